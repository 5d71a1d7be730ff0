/*
 * loadData must run first. It stores the server's Optimize summary, queues its images and calls
 * loadOptimize, which downloads the head of the queue through ImageLoader and shows it.
 * setSlideDirection then posts the answer for that image. Any failure is logged, kept in error and
 * reported, and it blocks further loadOptimize calls until clearError. Every request goes into one
 * CompositeDisposable, which destroy disposes.
 */
package dating.dine.dine.optimizes

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.optimizes.Optimize
import dating.dine.dine.data.optimizes.OptimizeImageItem
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.data.users.UserSelfProfileData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayDeque
import javax.inject.Inject

/**
 * Optimize screen: the smart tab shows the images of /image_preference one at a time and posts
 * whether each was liked (sheet slid up) or passed (slid down); the general tab edits the target
 * gender and ages of the profile.
 */
class OptimizeViewModel(
    private val subscriber: OptimizeSubscriber,
    component: OptimizeComponent,
    private val user: UserSelfProfileData
) : BaseObservable() {

    /**
     * Network results reach these methods on the main thread, because every chain here observes on
     * it.
     */
    interface OptimizeSubscriber {
        fun showTargetProperties(targetProperty: List<String>, selectedValue: String)
        fun showBitmap(bitmap: Bitmap)
        fun showMaxCount(maxCount: Int)
        fun openRestaurantEdit()
        fun showEmptyState()
        fun onSheetClosed()
        fun onSlideUp()
        fun onError(throwable: Throwable)
        fun onBack()
        fun reloadData()
    }

    @Inject lateinit var repository: OptimizeRepository
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var context: Context

    private val imageLoader = ImageLoader()
    private val disposables = CompositeDisposable()
    /**
     * Images still to show, in server order. current is the image on screen awaiting an answer, or
     * null when there is none.
     */
    private val queue = ArrayDeque<OptimizeImageItem>()
    private var current: OptimizeImageItem? = null
    private var optimize: Optimize? = null
    /**
     * Counts answers posted in this session. It is raised before the post returns, so a failed
     * post still adds to the title.
     */
    private var answered = 0
    private var error: Throwable? = null
    /**
     * The property whose picker is open. selectProperty ignores picks while this is null.
     */
    private var editing: String? = null
    private var gender = user.target_gender ?: GENDERS[0]
    private var minAge = user.target_min_age ?: AGES.first()
    private var maxAge = user.target_max_age ?: AGES.last()

    init {
        component.inject(this)
    }

    fun loadData() {
        disposables.add(repository.getImagePreference()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                optimize = response
                // Appends to anything still queued. A null image list adds nothing, so
                // loadOptimize goes straight to the empty state.
                queue.addAll(response.images.orEmpty())
                subscriber.showMaxCount(maxCount())
                notifyChange()
                loadOptimize()
            }, { onError(it) }))
    }

    /**
     * Shows the next queued image; with none left the empty state shows. Nothing loads while an
     * error is pending (clearError lifts it).
     */
    fun loadOptimize() {
        if (error != null) return
        val item = queue.pollFirst()
        current = item
        if (item == null) {
            subscriber.showEmptyState()
            return
        }
        disposables.add(imageLoader.downloadOneAsync(item)
            .subscribe({ loaded ->
                val bitmap = imageLoader.getCachedBitmap(loaded.localDir ?: "")
                if (bitmap != null) subscriber.showBitmap(bitmap) else onError(ImageLoader.ImageDownloadException(loaded.imageUrl))
            }, { onError(it) }))
    }

    fun hasOptimizeItems(): Boolean = queue.isNotEmpty()

    /**
     * 0: the sheet went up and the shown image is liked; 1: it went down and the image is passed.
     */
    fun setSlideDirection(direction: Int) {
        // Only the image on screen can be answered, and clearing current makes a second call for
        // it return early. Direction 0 sends like_or_dislike 1 and any other value sends 0. The
        // next image is not loaded here.
        val item = current ?: return
        current = null
        answered++
        val body = JSONObject()
            .put("user_key", item.userKey)
            .put("image_key", item.imageKey)
            .put("like_or_dislike", if (direction == 0) 1 else 0)
        disposables.add(repository.postImagePreference(RequestBody.create(MediaType.parse("application/json"), body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyChange() }, { onError(it) }))
    }

    /**
     * Only lifts the block; nothing reloads until loadOptimize is called again.
     */
    fun clearError() {
        error = null
    }

    /**
     * Targets, editing and any pending error stay as they were, and requests already running are
     * not disposed.
     */
    fun clearData() {
        queue.clear()
        current = null
        optimize = null
        answered = 0
        imageLoader.clearCache()
        notifyChange()
    }

    fun destroy() {
        // Any subscription added after this is disposed at once by the composite.
        disposables.dispose()
        imageLoader.clearCache()
    }

    /** Images already judged: those the server counts as used plus the ones answered here. */
    fun optimizeCount(): Int = (optimize?.let { it.max_image_num - it.rest_image_num } ?: 0) + answered

    /**
     * False until loadData succeeds, and false again after clearData.
     */
    fun hasMaxCount(): Boolean = maxCount() > 0

    fun maxCount(): Int = optimize?.max_image_num ?: 0

    /**
     * Stores the value picked for the property being edited and saves the targets to the profile.
     */
    fun selectProperty(value: String) {
        // The open picker decides which field takes the value. With none open, nothing is stored
        // or sent.
        when (editing) {
            GENDER -> gender = value
            MIN_AGE -> minAge = value
            MAX_AGE -> maxAge = value
            else -> return
        }
        editing = null
        notifyChange()
        // All three targets are sent together, whichever one changed. On success the returned
        // user, if present, is saved before the screen reloads.
        disposables.add(repository.updatePreference(minAge, maxAge, gender)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: UserResponse ->
                response.user?.let { saveSelfData(it, preference) }
                subscriber.reloadData()
            }, { onError(it) }))
    }

    /**
     * With max_image_num 30, rest_image_num 10 and 3 answers here, the title reads "23/30". Before
     * loadData it reads "0/0".
     */
    fun getTitle(): String = "${optimizeCount()}/${maxCount()}"

    fun getSubtitle(): String = optimize?.rest_time_for_next_preference_check_text ?: ""

    fun getSecondaryText(): String = gender

    fun getFooterText(): String = "$minAge - $maxAge"

    fun onBack(view: View) = subscriber.onBack()

    /**
     * This handler opens the gender picker; the next two open the minimum and maximum age pickers.
     */
    fun onTitleClick(view: View) = editProperty(GENDER, GENDERS, gender)

    fun onPriceClick(view: View) = editProperty(MIN_AGE, AGES, minAge)

    fun onSecondaryImageClick(view: View) = editProperty(MAX_AGE, AGES, maxAge)

    fun onPlayClick(view: View) = subscriber.onSlideUp()

    fun onOverlayClick(view: View) = subscriber.onSheetClosed()

    fun onImageClick(view: View) = subscriber.openRestaurantEdit()

    private fun editProperty(property: String, values: List<String>, selected: String) {
        editing = property
        subscriber.showTargetProperties(values, selected)
    }

    /**
     * Logs the error, latches it so loadOptimize stops, then tells the screen.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        error = throwable
        subscriber.onError(throwable)
    }

    /**
     * Do-nothing handlers in Kotlin function-type form; ErrorLogger only logs.
     */
    object IgnoreUserResponse : Function1<UserResponse,Unit> {
        override fun invoke(response: UserResponse) {}
    }

    object IgnoreError : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {}
    }

    object ErrorLogger : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            Timber.e(error)
        }
    }

    companion object {
        /**
         * Values of editing, naming which target a picked value replaces.
         */
        private const val GENDER = "gender"
        private const val MIN_AGE = "min_age"
        private const val MAX_AGE = "max_age"
        /** Display labels; OptimizeRepositoryImpl turns them into the API's values. */
        private val GENDERS = listOf("女性", "男性", "男性と女性")
        /**
         * The labels "18" to "60", 43 values in all, used both as picker entries and as stored
         * targets.
         */
        private val AGES = (18..60).map { it.toString() }
    }
}
