/*
 * Drives a four-page snack tutorial through data binding. The click handlers only forward to
 * SnackTutorialView. submit checks the name and description pages, registers the snack and hands
 * its key to navigateToSnack. The component passed in must fill repository and preference before
 * submit runs. isLoading stays raised while the request runs, and its setter refreshes every bound
 * property.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.saveSelfData
import java.io.IOException
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SnackTutorialPresenter(
    private val context: Context,
    private val tutorialView: SnackTutorialView,
    component: OnlineSnackTutorialComponent
) : BaseObservable() {
    /**
     * Implemented by the hosting screen; the presenter never navigates by itself and only calls
     * these methods.
     */
    interface SnackTutorialView {
        fun goNext()
        fun finish()
        fun skip()
        fun onError(e: Throwable)
        fun navigateToSnack(key: String)
    }

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var repository: OnlineSnackTutorialRepository

    @Inject
    lateinit var preference: SharedPreferences

    /**
     * The caller keeps the page index here. Assigning it does not call notifyChange, so buttonText
     * and hasStep rebind only when something else notifies, such as the isLoading setter.
     */
    var step: Int = 0
    var isLoading: Boolean = false
        private set(value) {
            field = value
            notifyChange()
        }

    /**
     * Step 3 is the last of the four items (indices 0 to 3), so only that page shows the finish
     * label.
     */
    val buttonText: String
        get() = context.getString(
            if (step == 3) R.string.snack_tutorial_button_finish
            else R.string.snack_tutorial_button_next
        )

    val hasStep: Boolean
        get() = step != 0

    /**
     * Held as fields so that submit can read what was typed on pages 2 and 3 of items.
     */
    private val nameInput: SnackNameStep = SnackNameStep()
    private val descriptionInput: SnackDescriptionStep = SnackDescriptionStep()
    val items: List<TutorialStep> = listOf(
        TutorialStep1(),
        TutorialStep2(context),
        nameInput,
        descriptionInput
    )

    init {
        component.inject(this)
    }

    fun onNextClick(view: View) {
        tutorialView.goNext()
    }

    fun onFinishClick(view: View) {
        tutorialView.finish()
    }

    fun onSkipClick(view: View) {
        tutorialView.skip()
    }

    fun onDestroy() {
        disposables.dispose()
    }

    fun submit() {
        // The name is checked first, so with both fields empty only the missing-name message
        // reaches onError and no request is sent.
        if (nameInput.value.isEmpty()) {
            return tutorialView.onError(IOException(context.getString(R.string.online_snack_tutorial_error_message_none_snack_name)))
        }
        if (descriptionInput.value.isEmpty()) {
            return tutorialView.onError(IOException(context.getString(R.string.online_snack_tutorial_error_message_none_snack_description)))
        }

        val name = nameInput.value
        val description = descriptionInput.value

        isLoading = true

        // Converted to an Observable so that onComplete can clear isLoading. The map runs after
        // observeOn, so the returned user is saved on the main thread before navigateToSnack
        // receives the value.
        val req = repository.registerSnack(name, description).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map({ res ->
                saveSelfData(res.user, preference)
                res
            })

        // On error, isLoading is cleared before the view hears of it. On success, navigation
        // happens first and onComplete clears isLoading afterwards.
        disposables.add(
            req.subscribe(
                { res -> tutorialView.navigateToSnack(res.snack.key) },
                { e -> this.onRequestDone(); tutorialView.onError(e) },
                { this.onRequestDone() }
            )
        )
    }

    private fun onRequestDone() {
        isLoading = false
    }
}
