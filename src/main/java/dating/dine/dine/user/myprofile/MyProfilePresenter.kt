/*
 * Backs an editable profile screen through data binding. It holds a working copy of the user's
 * profile, builds option lists for pickers, formats each field for display, and sends edits, photo
 * changes and settings through the user repository. Most field edits follow one path: a click
 * handler hides the keyboard, records which field is being edited and asks the view to show
 * options. The chosen option comes back through setSelectedProperty or applySelectedItems, which
 * write to the working copy and call notifyChange so bound getters re-read. Every request shares
 * one CompositeDisposable and reports back to the MyProfileView on the main thread.
 */
package dating.dine.dine.user.myprofile

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getProfileValues
import dating.dine.dine.common.saveProfileValues
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.createScaledBitmap
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.login.LoginRepository
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.user.HometownList
import dating.dine.dine.user.ProfileConstant
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.injection.UserRepository
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import androidx.core.content.ContextCompat

/**
 * Presenter exposed to layouts as a BaseObservable, reporting to the nested MyProfileView.
 * Construction needs a component able to inject the four lateinit fields below, because the init
 * block reads context and preference right after injecting.
 */
class MyProfilePresenter(
    original: DineUser,
    userSelfView: MyProfileView,
    userSelfComponent: UserSelfInjector
) : BaseObservable() {

    /**
     * Filled by userSelfComponent.inject in init. Reading any of these four before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var loginManager: LoginRepository
    @Inject lateinit var context: Context
    @Inject lateinit var preference: SharedPreferences

    /**
     * Set by checkUnsavedChanges when nothing differs, and cleared again by reloadUser.
     */
    var isSaved: Boolean = false
    /**
     * Becomes true once an image list is sent by uploadUserImages. Nothing in this class resets
     * it, including reloadUser, so checkUnsavedChanges keeps reporting changes from then on.
     */
    var imagesChanged: Boolean = false
    /**
     * Flags for the two inline text editors. onTextClick and onEditTextClick set them; the
     * editor-action handlers and resetEditingItem clear them.
     */
    var isEditingText: Boolean = false
    var isEditingField: Boolean = false
    /**
     * Compared against modePhotos and modeTutorial by the mode helpers. The setter calls
     * notifyChange so every bound helper is evaluated again.
     */
    var mode: Int = 0
        set(value) {
            field = value
            notifyChange()
        }
    var isAdvancedShown: Boolean = false
    /**
     * Last URI passed to uploadFile or uploadProfileImage. It is kept even when uploadProfileImage
     * falls back to opening the picker.
     */
    var pendingFileUri: Uri? = null
    var photoEditing: Boolean = false
    var user: DineUser = original
    val view: MyProfileView = userSelfView
    private val modePhotos: Int = 4
    private val modeTutorial: Int = 5
    /**
     * Name of the blank first option that createProperties puts in every single-choice list.
     * setSelectedProperty turns a choice of it into an empty string, which clears the field.
     */
    private val notEnteredLabel = "記入しない"
    /**
     * Profile text length bounds used by the label, color and progress getters.
     * getProfileTextLabelRes shows how boundary lengths fall.
     */
    private val notBadLengthThreshold = 200
    private val popularLengthThreshold = 400
    private val emptyValueLabel = "--"
    /**
     * Decides which field setSelectedProperty and applySelectedItems write to. Each click handler
     * sets it before opening a picker, so a result always lands in the field opened last; it
     * starts as JOB.
     */
    private var editingType: ProfileField = ProfileField.JOB
    /**
     * Shared by every request the presenter starts. destroy clears it.
     */
    val disposables = CompositeDisposable()

    /**
     * Working copy built from user. Edits land here, saveProfile sends it, and reloadUser replaces
     * it.
     */
    var editUserProfile: EditUserProfile
    val filesDirPath: String
    /**
     * Option lists and lookups read from this. It can be null or stale until the refresh started
     * in init succeeds, and the build methods then fall back to empty lists.
     */
    var profileValues: ProfileValuesResponse?

    init {
        // Must run first: the next lines read context and preference, which are lateinit until
        // injected.
        userSelfComponent.inject(this)
        editUserProfile = EditUserProfile(this.user)
        filesDirPath = context.filesDir.absolutePath
        profileValues = getProfileValues(preference)
        // Cached profile values are reused until they expire
        if (profileValues == null || profileValues!!.isExpired()) {
            // The request runs on the computation scheduler and its result arrives on the main
            // thread, where it replaces profileValues and is written back to preferences. An
            // expired but non-null value stays in use until then. On failure the view gets the
            // error and the cached value is kept.
            disposables.add(
                userRepository.getProfileValues()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .subscribe(
                        {
                            profileValues = it
                            saveProfileValues(it, preference)
                        },
                        {
                            view.onError(it)
                        })
            )
        }
    }

    /**
     * Sends the whole working copy. On success the returned user is stored with setSelfData before
     * the view is told, so code reading preferences from onUserSaved sees the saved profile.
     */
    fun saveProfile() {
        disposables.add(userRepository.updateProfile(editUserProfile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({
                setSelfData(it.user, preference)
                view.onUserSaved(it)
            }, {
                view.onError(it)
            }))
    }

    /**
     * Success of an image-order update is only logged; the response is not applied to user or
     * editUserProfile.
     */
    private fun logImageOrderSuccess(response: UserResponse) {
        Timber.d("onImageOrderUpdateSuccess")
    }

    /**
     * Passes only the error to the view; the image list that failed is not used.
     */
    private fun onImageOrderError(images: ArrayList<ProfileImage>, error: Throwable) {
        view.onError(error)
    }

    /**
     * Calls deleteProfileImage with the given key and hands the response to onFileKeyFetched on
     * the main thread. Errors go to onError.
     */
    fun fetchUserByFileKey(fileKey: String) {
        disposables.add(userRepository.deleteProfileImage(fileKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({
                view.onFileKeyFetched(it)
            }, {
                view.onError(it)
            }))
    }

    /**
     * An empty list returns before anything is sent or flagged.
     */
    fun uploadUserImages(userImages: ArrayList<ProfileImage>) {
        if (userImages.isEmpty()) return

        // Set before the request, so it stays set even if the request later fails.
        imagesChanged = true
        disposables.add(userRepository.updateProfileImages(userImages)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({ logImageOrderSuccess(it) }, { error -> onImageOrderError(userImages, error)}))
    }

    /**
     * Uploads on the io scheduler. The view gets onPhotoUploaded with the response, or onError.
     */
    fun uploadFile(fileUri: Uri) {
        pendingFileUri = fileUri

        disposables.add(
            userRepository.uploadPicture(fileUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view.onPhotoUploaded(it)
                }, {
                    view.onError(it)
                })
        )
    }

    // Replaces the first profile image: deletes it, then uploads the new file
    fun uploadProfileImage(fileUri: Uri) {
        pendingFileUri = fileUri

        // With no existing image there is nothing to replace, so the view opens the picker instead
        // and no request is made.
        if (user.profile_images.isNullOrEmpty()) {
            view.openPhotoPicker()
            return
        }

        // The first image's key is forced non-null, so a first image without a key throws here
        // before any request. concatMap starts the upload only after the delete emits, one upload
        // per emitted delete response. An error in either step reaches onError, and a failed
        // delete never starts its upload.
        disposables.add(
            userRepository.deleteProfileImage(user.profile_images.first().image_key!!)
                .subscribeOn(Schedulers.io())
                .concatMap {
                    userRepository.uploadPicture(fileUri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onFileUploaded(it)
                }, {
                    view.onError(it)
                })
        )
    }

    // Writes the bitmap and a scaled copy to app storage and emits the scaled file's path
    private fun saveBitmap(bitmap: Bitmap, rect: Rect): Observable<Uri> {
        return Observable.create { emitter ->
            try {
                // Both files share one millisecond timestamp prefix, so the saved and scaled files
                // from one call pair up by name and calls made in different milliseconds do not
                // overwrite each other.
                val timestamp = System.currentTimeMillis().toString()
                val savedFile = File("$filesDirPath/${timestamp}_saved.png")
                val savedStream = FileOutputStream(savedFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, savedStream)
                savedStream.close()
                // The target size is the rect's height: a rect from top 100 to bottom 700 passes
                // 600f to createScaledBitmap.
                val scaledBitmap = createScaledBitmap(context, bitmap, (rect.bottom - rect.top).toFloat())
                val decodedFile = File("$filesDirPath/${timestamp}_decoded.png")
                val decodedStream = FileOutputStream(decodedFile)
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, decodedStream)
                decodedStream.close()
                // The Uri is parsed from a plain filesystem path, so it carries no scheme;
                // uploadPicture receives it in that form.
                emitter.onNext(Uri.parse(decodedFile.absolutePath))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Saves the bitmap on the io scheduler, then on the main thread replaces the first profile
     * image with the scaled file through uploadProfileImage, which deletes before uploading.
     */
    fun replaceMainPhoto(bitmap: Bitmap, rect: Rect) {
        disposables.add(saveBitmap(bitmap, rect)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ uploadProfileImage(it) }, { view.onError(it) }))
    }

    /**
     * Same save step as replaceMainPhoto, but the scaled file is added as a new photo through
     * uploadFile with nothing deleted.
     */
    fun addPhoto(bitmap: Bitmap, rect: Rect) {
        disposables.add(saveBitmap(bitmap, rect)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ uploadFile(it) }, { view.onError(it) }))
    }

    /**
     * Returns the repository call without subscribing. It is not added to disposables, so the
     * caller subscribes and disposes it.
     */
    fun saveRestaurants(restaurants: List<Restaurant>): Observable<UserResponse> {
        return userRepository.setFavoriteRestaurants(restaurants)
    }

    /**
     * Writes the given user to preferences with saveSelfData; no network call is made.
     */
    fun storeSelfData(selfData: DineUser) {
        saveSelfData(selfData, preference)
    }

    /**
     * Drops unsaved field edits: the working copy is rebuilt from the given user and bindings
     * refresh. imagesChanged is left as it was.
     */
    fun reloadUser(original: DineUser) {
        isSaved = false
        this.user = original
        editUserProfile = EditUserProfile(original)
        notifyChange()
    }

    /**
     * Returns true while the working copy differs from its source or an image list has been sent.
     * Only when neither holds is isSaved set to true.
     */
    fun checkUnsavedChanges(): Boolean {
        if (editUserProfile.isChanged()) {
            return true
        } else if (imagesChanged) {
            return true
        }

        isSaved = true
        return false
    }

    /**
     * In photos mode answers whether the user has at least one image, treating a null list as
     * none. Tutorial mode always counts as having photos, and every other mode never does.
     */
    fun hasVisiblePhotos(): Boolean {
        return when (mode) {
            modePhotos -> {
                if (user.profile_images == null) return false
                user.profile_images.isNotEmpty()
            }
            modeTutorial -> true
            else -> false
        }
    }

    /**
     * Does nothing unless hasVisiblePhotos is true. The mode then picks the gallery or the
     * tutorial photos.
     */
    fun onPhotoActionClick(view: View) {
        if (!hasVisiblePhotos()) return

        when (mode) {
            modePhotos -> this.view.openPhotoGallery()
            modeTutorial -> this.view.openTutorialPhotos()
        }
    }

    /**
     * Bound text-change callback; only the text is used. Every keystroke notifies bindings, so the
     * length-based label, color, progress and counter update as the user types.
     */
    fun onProfileTextChanged(text : CharSequence, cursor: Int, before: Int, count: Int){
        editUserProfile.profile_text = text.toString()
        notifyChange()
    }

    /**
     * Gives an empty string when no profile text is set.
     */
    fun getDescription(): String = editUserProfile.profile_text ?:""

    fun onEditFinished(view: View) {
        this.view.dismissEditor()
    }

    /**
     * Typical picker handler. The order matters: editingType must name the field before the picker
     * opens, since the choice comes back through setSelectedProperty, which writes to whatever
     * editingType names.
     */
    fun onJobClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.JOB
        this.view.showSelectableProperties(buildJobItems(), false)
    }

    /**
     * The value getters all go through formatValueText, so a null or empty field shows the
     * placeholder instead of blank text.
     */
    fun getJobText(): SpannableString {
        return formatValueText(editUserProfile.job)
    }

    /**
     * Company and education are free text set directly, not through a picker, and each set
     * notifies bindings.
     */
    fun setCompany(text: String) {
        editUserProfile.company = text

        notifyChange()
    }

    fun getCompanyText(): SpannableString {
        return formatValueText(editUserProfile.company)
    }

    fun setEducation(text: String) {
        editUserProfile.education = text

        notifyChange()
    }

    fun getEducationText(): SpannableString {
        return formatValueText(editUserProfile.education)
    }

    fun onEducationTypeClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.EDUCATION_TYPE
        this.view.showSelectableProperties(buildEducationTypeItems(), false)
    }

    fun getEducationTypeText(): SpannableString {
        return formatValueText(editUserProfile.educationType)
    }

    fun onHeightClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.HEIGHT
        this.view.showSelectableProperties(heightItems, false)
    }

    /**
     * Its third argument differs from the other items. setSelectedProperty recognizes this item by
     * its name or label equalling notEnteredLabel.
     */
    fun createEmptyItem(): SelectableProperty {
        return SelectableProperty(notEnteredLabel, false, "")
    }

    /**
     * Heights 120 to 250 inclusive give 131 entries such as "120cm". With the blank option added
     * by createProperties, the list has 132 items.
     */
    fun buildHeightItems(): List<SelectableProperty> {
        val list = ArrayList<String>()

        for (i in 120..250) {
            list.add("$i" + "cm")
        }
        return createProperties(list, editUserProfile.height)
    }

    /**
     * Rebuilt on every read, so each picker opening reflects the current height.
     */
    val heightItems: List<SelectableProperty>
        get() = buildHeightItems()

    fun getHeightText(): SpannableString {
        val value = editUserProfile.height
        // Null, "0" and an empty value all show the placeholder. A value without the unit gets
        // "cm" appended, so "170" and "170cm" both display as "170cm".
        if (value != null && value != "0" && value != "") {
            return if (value.contains("cm")) {
                formatValueText(editUserProfile.height)
            } else {
                formatValueText(editUserProfile.height + "cm")
            }
        }
        return formatValueText(null)
    }

    fun getBodyShapeText(): SpannableString {
        return formatValueText(editUserProfile.bodyShape)
    }

    fun getBloodTypeText(): SpannableString {
        return formatValueText(editUserProfile.bloodType)
    }

    fun getResidenceText(): SpannableString {
        return formatValueText(editUserProfile.residence)
    }

    fun getResidenceLocationText(): SpannableString {
        return formatValueText(editUserProfile.residence_location)
    }

    fun getMarriageText(): SpannableString {
        return formatValueText(editUserProfile.marriage)
    }

    fun getChildrenText(): SpannableString {
        return formatValueText(editUserProfile.children)
    }

    fun getRelationshipText(): SpannableString {
        return formatValueText(editUserProfile.relationship)
    }

    fun getEducationValue(): String? {
        return editUserProfile.education
    }

    fun getCompanyValue(): String? {
        return editUserProfile.company
    }

    fun getGenderText(): String {
        // A null gender is treated as female, and any value other than "female" gives the male
        // label.
        return if ((user.gender ?: "female") == "female") {
            context.getString(R.string.tutorial_gender_female)
        } else {
            context.getString(R.string.tutorial_gender_male)
        }
    }

    fun onFutureChildrenClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.FUTURE_CHILDREN
        this.view.showSelectableProperties(buildFutureChildrenItems(), false)
    }

    fun onAssetClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.ASSET
        this.view.showSelectableProperties(buildAssetItems(), false)
    }

    /**
     * Asset options come from the incomes list, the same source as buildIncomeItems, but the
     * selection is matched against asset.
     */
    fun buildAssetItems(): List<SelectableProperty> {
        return createProperties(profileValues?.incomes ?: emptyList(), editUserProfile.asset)
    }

    fun getAssetText(): SpannableString {
        return formatValueText(editUserProfile.asset)
    }

    fun onSiblingClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.SIBLING
        this.view.showSelectableProperties(buildSiblingItems(), false)
    }

    fun getSiblingText(): SpannableString {
        return formatValueText(editUserProfile.sibling)
    }

    fun onRoommateClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.ROOMMATE
        this.view.showSelectableProperties(buildRoommateItems(), false)
    }

    fun getRoommateText(): SpannableString {
        return formatValueText(editUserProfile.roommate)
    }

    fun getRoommateAfterMarriageText(): SpannableString {
        return formatValueText(editUserProfile.roommate_after_marriage)
    }

    fun onIncomeClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.INCOME
        this.view.showSelectableProperties(buildIncomeItems(), false)
    }

    /**
     * Always starts with the blank option from createEmptyItem, then adds one item per entry,
     * selected where it equals field exactly; a null field selects nothing. For example, list
     * ["a", "b"] with field "b" gives blank, a, then b selected. An empty list yields only the
     * blank option.
     */
    fun createProperties(
        list: List<String>,
        field: String?
    ): ArrayList<SelectableProperty> {
        val selectableItems = ArrayList<SelectableProperty>()
        selectableItems.add(createEmptyItem())
        list.forEach { selectableItems.add(SelectableProperty(it, it == field)) }

        return selectableItems
    }

    /**
     * Multi-select variant: there is no blank option, and every entry contained in field is marked
     * selected, in the order of list.
     */
    fun buildSelectableItems(list: List<String>, field: List<String>): ArrayList<SelectableProperty> {
        val selectableItems = ArrayList<SelectableProperty>()

        list.forEach { selectableItems.add(SelectableProperty(it, field.contains(it))) }

        return selectableItems
    }

    /**
     * Items come from each constant's toState. Selection is decided afresh by whether field
     * contains the state's label, overriding whatever toState set.
     */
    fun buildConstantItems(list: List<ProfileConstant>, field: List<String>): ArrayList<SelectableProperty> {
        val selectableItems = ArrayList<SelectableProperty>()

        list.forEach {
            val state = it.toState()
            state.selected = field.contains(state.getLabel())
            selectableItems.add(state)
        }

        return selectableItems
    }

    fun buildMarriageItems(): List<SelectableProperty> {
        return createProperties(profileValues?.marriages ?: emptyList(), editUserProfile.marriage)
    }

    /**
     * Children, relationship and future-children options come from string resources rather than
     * from profileValues, so they are available before the profile values load.
     */
    fun buildChildrenItems(): List<SelectableProperty> {
        return createProperties(context.resources.getStringArray(R.array.childrens).asList(), editUserProfile.children)
    }

    fun buildRelationshipItems(): List<SelectableProperty> {
        return createProperties(context.resources.getStringArray(R.array.relationships).asList(), editUserProfile.relationship)
    }

    fun buildBodyShapeItems(): List<SelectableProperty> {
        return createProperties(profileValues?.bodyShapes ?: emptyList(), editUserProfile.bodyShape)
    }

    fun buildBloodTypeItems(): List<SelectableProperty> {
        return createProperties(profileValues?.bloodTypes ?: emptyList(), editUserProfile.bloodType)
    }

    fun buildDrinkingItems(): List<SelectableProperty> {
        return createProperties(profileValues?.drinkings ?: emptyList(), editUserProfile.drinking)
    }

    fun buildDatesBeforeLoverItems(): List<SelectableProperty> {
        return createProperties(profileValues?.datesBeforeLover ?: emptyList(), editUserProfile.dates_before_lover)
    }

    fun buildContactFrequencyItems(): List<SelectableProperty> {
        return createProperties(profileValues?.contactFrequency ?: emptyList(), editUserProfile.contact_frequency)
    }

    fun buildDateFrequencyItems(): List<SelectableProperty> {
        return createProperties(profileValues?.dateFrequency ?: emptyList(), editUserProfile.date_frequency)
    }

    fun buildAloneTimeItems(): List<SelectableProperty> {
        return createProperties(profileValues?.aloneTime ?: emptyList(), editUserProfile.alone_time)
    }

    fun buildSmokingItems(): List<SelectableProperty> {
        return createProperties(profileValues?.smokings ?: emptyList(), editUserProfile.smoking)
    }

    fun buildIncomeItems(): List<SelectableProperty> {
        return createProperties(profileValues?.incomes ?: emptyList(), editUserProfile.income)
    }

    fun onResidenceClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.RESIDENCE
        this.view.showSelectableProperties(buildResidenceItems(), false)
    }

    fun onBloodTypeClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.BLOOD_TYPE
        this.view.showSelectableProperties(buildBloodTypeItems(), false)
    }

    fun onBodyShapeClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.BODY_SHAPE
        this.view.showSelectableProperties(buildBodyShapeItems(), false)
    }

    fun onMarriageClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.MARRIAGE
        this.view.showSelectableProperties(buildMarriageItems(), false)
    }

    fun onRelationshipClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.RELATIONSHIP
        this.view.showSelectableProperties(buildRelationshipItems(), false)
    }

    fun onChildrenClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.CHILDREN
        this.view.showSelectableProperties(buildChildrenItems(), false)
    }

    fun getDatesBeforeLoverText(): SpannableString {
        return formatValueText(editUserProfile.dates_before_lover)
    }

    fun onDatesBeforeLoverClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.DATES_BEFORE_LOVER
        this.view.showSelectableProperties(buildDatesBeforeLoverItems(), false)
    }

    fun onTextEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Either the IME done action or an Enter key-down closes the inline field editor and hides
        // the keyboard.
        val done = actionId == EditorInfo.IME_ACTION_DONE
        val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN

        if (done || enterPressed) {
            isEditingField = false
            notifyChange()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        // Returns false, so the event is not consumed and the text view's default handling still
        // runs.
        return false
    }

    fun onDrinkingClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.DRINKING
        this.view.showSelectableProperties(buildDrinkingItems(), false)
    }

    fun onCloseClick(view: View) {
        this.view.closeProfile()
    }

    /**
     * photoEditing marks that the photo editor is open; cancel and done both clear it.
     */
    fun onPhotoEditStart(view: View) {
        photoEditing = true
        this.view.openPhotoEdit()
    }

    fun onPhotoEditCancel(view: View) {
        photoEditing = false

        this.view.closePhotoEditor()
    }

    /**
     * Finishing photo editing goes straight to the picker rather than closing the editor.
     */
    fun onPhotoEditDone(view: View) {
        photoEditing = false
        this.view.openPhotoPicker()
    }

    fun onLastBreakUpClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.LAST_BREAK_UP
        this.view.showSelectableProperties(buildLastBreakUpItems(), false)
    }

    /**
     * Opens the secret editor with isEditingText set; onSecondaryEditorAction or resetEditingItem
     * clears it.
     */
    fun onTextClick(view: View) {
        resetEditingItem(view)
        isEditingText = true
        notifyChange()
        this.view.openSecretEditor()
    }

    /**
     * Opens the inline field editor with isEditingField set; onTextEditorAction or
     * resetEditingItem clears it.
     */
    fun onEditTextClick(view: View) {
        resetEditingItem(view)
        isEditingField = true
        notifyChange()

        this.view.showEditor()
    }

    fun onPreviewClick(view: View) {
        resetEditingItem(view)
        this.view.openProfilePreview()
    }

    fun onAloneTimeClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.ALONE_TIME
        this.view.showSelectableProperties(buildAloneTimeItems(), false)
    }

    fun onContactFrequencyClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.CONTACT_FREQUENCY
        this.view.showSelectableProperties(buildContactFrequencyItems(), false)
    }

    fun onDateFrequencyClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.DATE_FREQUENCY
        this.view.showSelectableProperties(buildDateFrequencyItems(), false)
    }

    fun getDrinkingText(): SpannableString {
        return formatValueText(editUserProfile.drinking)
    }

    /**
     * Only hides the keyboard and opens the editor. Restaurant choices are saved through
     * saveRestaurants, which the caller subscribes to.
     */
    fun onRestaurantEdit(view: View) {
        resetEditingItem(view)
        this.view.openRestaurantEditor()
    }

    fun isBlockListing(): Boolean {
        return editUserProfile.blockListing
    }

    /**
     * Bound inverse of the user's platinum flag.
     */
    val isNotPlatinum: Boolean
        get() = !user.isPlatinum

    fun onSecretSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Non-platinum users are ignored: the working copy keeps its blockListing value, and this
        // method does not reset the switch itself.
        if (!user.isPlatinum) return
        Timber.d("onSecretChanged")
        this.editUserProfile.blockListing = isChecked
        notifyChange()
    }

    /**
     * Turning sorting on applies at once. Turning it off asks for confirmation in a dialog that
     * cannot be cancelled: OK stores false, and Cancel stores true again. Either way
     * applyAutoSorting pushes the stored value to the view so the switch matches it.
     */
    fun onAutoSortSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        resetEditingItem(buttonView)
        if (!isChecked) {
            AlertDialog.Builder(buttonView.context)
                .setTitle(buttonView.context.resources.getString(R.string.alert_sample_text_title))
                .setMessage(buttonView.context.resources.getString(R.string.alert_auto_adjust_message))
                .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                    applyAutoSorting(
                        true,
                        dialog
                    )
                }
                .setPositiveButton(R.string.button_ok) { dialog, _ ->
                    applyAutoSorting(
                        false,
                        dialog
                    )
                }
                .setCancelable(false)
                .create()
                .show()
        } else {
            editUserProfile.auto_profile_image_sorting = isChecked
            notifyChange()
        }
    }

    /**
     * Dismisses the dialog, then updates the working copy and passes the stored value to the view,
     * so the switch shows what will be saved.
     */
    private fun applyAutoSorting(checked: Boolean, dialog: DialogInterface) {
        dialog.dismiss()
        editUserProfile.auto_profile_image_sorting = checked
        notifyChange()
        view.setAutoSorting(editUserProfile.auto_profile_image_sorting)
    }

    fun isAutoProfileImageSorting(): Boolean {
        return editUserProfile.auto_profile_image_sorting
    }

    /**
     * Same trigger rule as onTextEditorAction, but for the secret editor, so it clears
     * isEditingText. It also returns false to leave the event unconsumed.
     */
    fun onSecondaryEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val done = actionId == EditorInfo.IME_ACTION_DONE
        val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN

        if (done || enterPressed) {
            isEditingText = false
            notifyChange()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        return false
    }

    /**
     * Called at the start of most click handlers so that at most one editor stays open. A null
     * view skips hiding the keyboard, but the method still clears both flags and notifies.
     */
    fun resetEditingItem(view: View?) {
        isEditingText = false
        isEditingField = false

        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        notifyChange()
    }

    fun onSectionHeaderClick(view: View) {
        // Scrolling is skipped when nothing is missing, signalled by a negative id.
        val sectionId = firstMissingSectionId
        if (sectionId < 0) return
        this.view.scrollToSection(sectionId)
    }

    /**
     * Gives -1 when nothing is missing. ABOUT_YOU is checked first in getMissingProfileItems, so
     * it leads whenever the profile text is empty and maps to the about-you header. Any other
     * first item maps to the details header.
     */
    val firstMissingSectionId: Int
        get() {
            val missingItems = getMissingProfileItems()
            if (missingItems.isEmpty()) return -1
            return when (missingItems.first()) {
                ProfileField.ABOUT_YOU -> R.id.about_your_section_header
                else -> R.id.details_section_header
            }
        }

    /**
     * The order of checks sets the order in missingItemsMessage and which section
     * firstMissingSectionId picks. TextUtils.isEmpty treats null and empty as missing, so a field
     * cleared through the not-entered option counts as missing. Holidays and languages are lists
     * and count as missing when they are empty.
     */
    fun getMissingProfileItems(): List<ProfileField> {
        val items = ArrayList<ProfileField>()
        if (TextUtils.isEmpty(this.editUserProfile.profile_text)) {
            items.add(ProfileField.ABOUT_YOU)
        }
        if (TextUtils.isEmpty(this.editUserProfile.job)) {
            items.add(ProfileField.JOB)
        }
        if (TextUtils.isEmpty(this.editUserProfile.company)) {
            items.add(ProfileField.COMPANY)
        }
        if (TextUtils.isEmpty(this.editUserProfile.income)) {
            items.add(ProfileField.INCOME)
        }
        if (TextUtils.isEmpty(this.editUserProfile.education)) {
            items.add(ProfileField.SCHOOL)
        }
        if (TextUtils.isEmpty(this.editUserProfile.educationType)) {
            items.add(ProfileField.EDUCATION_TYPE)
        }
        if (TextUtils.isEmpty(this.editUserProfile.height)) {
            items.add(ProfileField.HEIGHT)
        }
        if (TextUtils.isEmpty(this.editUserProfile.bodyShape)) {
            items.add(ProfileField.BODY_SHAPE)
        }
        if (TextUtils.isEmpty(this.editUserProfile.bloodType)) {
            items.add(ProfileField.BLOOD_TYPE)
        }
        // Ethnicity and religion are required only outside JP. For JP users they are never listed
        // as missing.
        if (isJapanCountry.not() && TextUtils.isEmpty(this.editUserProfile.ethnicity)) {
            items.add(ProfileField.ETHNICITY)
        }
        if (isJapanCountry.not() && TextUtils.isEmpty(this.editUserProfile.religion)) {
            items.add(ProfileField.RELIGION)
        }
        if (TextUtils.isEmpty(this.editUserProfile.relationship)) {
            items.add(ProfileField.RELATIONSHIP)
        }
        if (TextUtils.isEmpty(this.editUserProfile.children)) {
            items.add(ProfileField.CHILDREN)
        }
        if (TextUtils.isEmpty(this.editUserProfile.future_children)) {
            items.add(ProfileField.FUTURE_CHILDREN)
        }
        if (TextUtils.isEmpty(this.editUserProfile.marriage)) {
            items.add(ProfileField.MARRIAGE)
        }
        if (TextUtils.isEmpty(this.editUserProfile.sibling)) {
            items.add(ProfileField.SIBLING)
        }
        if (TextUtils.isEmpty(this.editUserProfile.roommate)) {
            items.add(ProfileField.ROOMMATE)
        }
        if (this.editUserProfile.holidays.isEmpty()) {
            items.add(ProfileField.HOLIDAYS)
        }
        if (TextUtils.isEmpty(this.editUserProfile.drinking)) {
            items.add(ProfileField.DRINKING)
        }
        if (TextUtils.isEmpty(this.editUserProfile.smoking)) {
            items.add(ProfileField.SMOKING)
        }
        if (this.editUserProfile.languages.isEmpty()) {
            items.add(ProfileField.LANGUAGES)
        }
        return items
    }

    fun destroy() {
        // clear disposes every pending request but leaves the container usable.
        disposables.clear()
        // Deletion goes through java.io.File: delete removes a directory only when it is empty,
        // and deleteOnExit registers the same attempt for when the JVM exits.
        val directory: File = context.filesDir
        directory.delete()
        directory.deleteOnExit()
    }

    companion object

    /**
     * Screen contract. Every subscription here observes on the main thread, so the result and
     * error callbacks arrive there. The presenter applies multi-select results in
     * applySelectedItems and single choices in setSelectedProperty.
     */
    interface MyProfileView {
        fun setSortingEnabled(value: Boolean)
        fun openPhotoGallery()
        fun closePhotoEditor()
        fun openPhotoEdit()
        fun onFileKeyFetched(userResponse: UserResponse)
        fun onError(error: Throwable)
        fun closeProfile()
        /**
         * Called with multiSelection true only for holidays, drinking types, smoking types and
         * languages. The label is passed only for the first three of these.
         */
        fun showSelectableProperties(
            items: List<SelectableProperty>,
            multiSelection: Boolean = false,
            label: String? = null
        )

        fun dismissEditor()
        fun showEditor()
        /**
         * childItems is indexed in parallel with items: index 0 holds only the blank option, which
         * matches the blank parent that createProperties puts first.
         */
        fun showHometownPicker(
            items: List<SelectableProperty>,
            childItems: List<List<SelectableProperty>>
        )

        fun onUserSaved(userResponse: UserResponse)
        fun onFileUploaded(file: UserResponse)
        fun onPhotoUploaded(userResponse: UserResponse)
        fun openRestaurantEditor()
        fun openTutorialPhotos()
        fun scrollToSection(sectionId: Int)
        fun openSecretEditor()
        fun setAutoSorting(autoProfileImageSorting: Boolean)
        fun showUnlockDialog(unlockType: UnlockType)
        fun goBack()
        fun openProfilePreview()
        fun openPhotoPicker()
    }

    /**
     * The view is updated only after the repository call succeeds. On failure the error goes to
     * the view through reportSaveError, which ignores the isAutoSort argument.
     */
    fun updateSortingPreference(isSorting: Boolean) {
        disposables.add(userRepository.setVisibility(isSorting)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({
                view.setSortingEnabled(isSorting)
            }, {
                reportSaveError(isSorting, it)
            }))
    }

    private fun reportSaveError(isAutoSort: Boolean, throwable: Throwable) {
        view.onError(throwable)
    }

    /**
     * Opens the two-level picker for hometown. The same parsing and list building is repeated for
     * the residence and work addresses.
     */
    fun onHometownClick(itemView: View) {
        resetEditingItem(itemView)
        editingType = ProfileField.HOMETOWN
        var prefIndex: String? = null
        var childPrefIndex: String? = null
        // The stored value is "category value" separated by a space, so "A B" gives prefIndex "A"
        // and childPrefIndex "B". An empty first token leaves prefIndex null, and a null hometown
        // leaves both null.
        editUserProfile.hometown?.split(" ")?.let {
            it.getOrNull(0)?.takeIf { str -> str != "" }?.let { parent -> prefIndex = parent }
            childPrefIndex = it.getOrNull(1)
        }

        // Without loaded hometown data no picker is shown, although the keyboard was already
        // hidden and editingType already changed.
        if (hometowns.isEmpty()) return
        val towns = hometowns.map { it.category }
        val items = createProperties(towns, prefIndex)

        // Each child's label is "category value". setSelectedProperty stores that label for
        // address and hometown fields, so the stored form splits back the same way the next time
        // the picker opens.
        val childItems = hometowns.map { location ->
            val hometown = location.category
            location.values.map {
                val label = "$hometown $it"
                SelectableProperty(it, it == childPrefIndex, label)
            }
        }

        // createProperties put the blank option first in items, so a one-element blank list is
        // inserted at index 0 to keep child list i aligned with parent item i.
        val mutalbeChildItems = childItems.toMutableList()
        mutalbeChildItems.add(0, listOf(createEmptyItem()))

        view.showHometownPicker(items, mutalbeChildItems)
    }

    /**
     * Same parsing and picker as onHometownClick, but it reads and marks residence_location.
     */
    fun onResidenceAddressClick(itemView: View) {
        resetEditingItem(itemView)
        editingType = ProfileField.RESIDENCE_ADDRESS
        var prefIndex: String? = null
        var childPrefIndex: String? = null
        editUserProfile.residence_location?.split(" ")?.let {
            it.getOrNull(0)?.takeIf { str -> str != "" }?.let { parent -> prefIndex = parent }
            childPrefIndex = it.getOrNull(1)
        }

        if (hometowns.isEmpty()) return
        val towns = hometowns.map { it.category }
        val items = createProperties(towns, prefIndex)

        val childItems = hometowns.map { location ->
            val hometown = location.category
            location.values.map {
                val label = "$hometown $it"
                SelectableProperty(it, it == childPrefIndex, label)
            }
        }

        val mutalbeChildItems = childItems.toMutableList()
        mutalbeChildItems.add(0, listOf(createEmptyItem()))

        view.showHometownPicker(items, mutalbeChildItems)
    }

    /**
     * Same parsing and picker as onHometownClick, but it reads and marks work_location.
     */
    fun onWorkAddressClick(itemView: View) {
        resetEditingItem(itemView)
        editingType = ProfileField.WORK_ADDRESS
        var prefIndex: String? = null
        var childPrefIndex: String? = null
        editUserProfile.work_location?.split(" ")?.let {
            it.getOrNull(0)?.takeIf { str -> str != "" }?.let { parent -> prefIndex = parent }
            childPrefIndex = it.getOrNull(1)
        }

        if (hometowns.isEmpty()) return
        val towns = hometowns.map { it.category }
        val items = createProperties(towns, prefIndex)

        val childItems = hometowns.map { location ->
            val hometown = location.category
            location.values.map {
                val label = "$hometown $it"
                SelectableProperty(it, it == childPrefIndex, label)
            }
        }

        val mutalbeChildItems = childItems.toMutableList()
        mutalbeChildItems.add(0, listOf(createEmptyItem()))

        view.showHometownPicker(items, mutalbeChildItems)
    }

    fun getHometownText(): SpannableString {
        return formatValueText(editUserProfile.hometown)
    }

    fun getIncomeText(): SpannableString {
        return formatValueText(editUserProfile.income)
    }

    fun setSelectedProperty(item: SelectableProperty) {
        // A null propertyName ignores the selection entirely. Otherwise the not-entered option
        // becomes an empty string, which clears the chosen field. Types not listed, including the
        // multi-select ones, change nothing but still notify.
        var profileValue = item.propertyName ?: return
        if (profileValue == notEnteredLabel) {
            profileValue = ""
        }
        when (editingType) {
            ProfileField.JOB -> editUserProfile.job = profileValue
            ProfileField.COMPANY -> editUserProfile.company = profileValue
            ProfileField.SCHOOL -> editUserProfile.education = profileValue
            // The unit is stripped before storing, so choosing "170cm" stores "170"; getHeightText
            // adds the unit back for display.
            ProfileField.HEIGHT -> editUserProfile.height = profileValue.replace("cm", "")
            ProfileField.RELATIONSHIP -> editUserProfile.relationship = profileValue
            ProfileField.CHILDREN -> editUserProfile.children = profileValue
            ProfileField.FUTURE_CHILDREN -> editUserProfile.future_children = profileValue
            // Address and hometown fields store the item's label, the parent and child joined by a
            // space, rather than its name. The not-entered label still clears the field.
            ProfileField.RESIDENCE_ADDRESS -> editUserProfile.residence_location = if (item.getLabel() == notEnteredLabel) "" else item.getLabel()
            ProfileField.WORK_ADDRESS -> editUserProfile.work_location = if (item.getLabel() == notEnteredLabel) "" else item.getLabel()
            ProfileField.HOMETOWN -> editUserProfile.hometown = if (item.getLabel() == notEnteredLabel) "" else item.getLabel()
            ProfileField.INCOME -> editUserProfile.income = profileValue
            ProfileField.EDUCATION_TYPE -> editUserProfile.educationType = profileValue
            ProfileField.BODY_SHAPE -> editUserProfile.bodyShape = profileValue
            ProfileField.BLOOD_TYPE -> editUserProfile.bloodType = profileValue
            ProfileField.SIBLING -> editUserProfile.sibling = profileValue
            ProfileField.ROOMMATE -> editUserProfile.roommate = profileValue
            ProfileField.MARRIAGE -> editUserProfile.marriage = profileValue
            ProfileField.DRINKING -> editUserProfile.drinking = profileValue
            ProfileField.SMOKING -> editUserProfile.smoking = profileValue
            ProfileField.ASSET -> editUserProfile.asset = profileValue
            ProfileField.RESIDENCE -> editUserProfile.residence = profileValue
            // The year suffix is stripped, so a year item is stored as its number;
            // getLastBreakUpText and buildLastBreakUpItems add it back.
            ProfileField.LAST_BREAK_UP -> editUserProfile.last_break_up = profileValue.replace("年", "")
            ProfileField.DATES_BEFORE_LOVER -> editUserProfile.dates_before_lover = profileValue
            ProfileField.CONTACT_FREQUENCY -> editUserProfile.contact_frequency = profileValue
            ProfileField.DATE_FREQUENCY -> editUserProfile.date_frequency = profileValue
            ProfileField.ALONE_TIME -> editUserProfile.alone_time = profileValue
            ProfileField.WEDDING -> editUserProfile.wedding = profileValue
            ProfileField.WORK_AFTER_MARRIAGE -> editUserProfile.work_after_marriage = profileValue
            ProfileField.FUTURE_TRANSFERENCE -> editUserProfile.future_transference = profileValue
            ProfileField.HOUSEWORK_AFTER_MARRIAGE -> editUserProfile.housework_after_marriage = profileValue
            ProfileField.COOKING -> editUserProfile.cooking = profileValue
            ProfileField.CLEANING -> editUserProfile.cleaning = profileValue
            ProfileField.MONEY_MANAGEMENT -> editUserProfile.money_management = profileValue
            ProfileField.SURNAME_AFTER_MARRIAGE -> editUserProfile.surname_after_marriage = profileValue
            ProfileField.COMMON_LAW_MARRIAGE -> editUserProfile.common_law_marriage = profileValue
            ProfileField.ROOMMATE_AFTER_MARRIAGE -> editUserProfile.roommate_after_marriage = profileValue
            ProfileField.CAR -> editUserProfile.car = profileValue
            else -> {}
        }
        notifyChange()
    }

    fun applySelectedItems(items: List<SelectableProperty>) {
        // Stores the labels of the chosen items for the five list fields; any other editingType
        // ignores them. An empty selection stores an empty list, which getMissingProfileItems
        // counts as missing for holidays and languages.
        val itemToList = items.map { it.getLabel() }
        when (this.editingType) {
            ProfileField.HOLIDAYS -> editUserProfile.holidays = itemToList
            ProfileField.AVAILABLE_TIMES -> editUserProfile.availableTimes = itemToList
            ProfileField.DRINKING_TYPES -> editUserProfile.drinkingTypes = itemToList
            ProfileField.SMOKING_TYPES -> editUserProfile.smokingTypes = itemToList
            ProfileField.LANGUAGES -> editUserProfile.languages = itemToList
            else -> {}
        }
        notifyChange()
    }

    fun getLastBreakUpText(): SpannableString {
        // A numeric stored value shows as the number plus the year suffix, and parsing normalizes
        // it, so "05" shows as 5 with the suffix. A null value makes the forced unwrap throw
        // inside runCatching, and non-numeric text fails to parse. Both cases fall back to the raw
        // value, and a null raw value shows the placeholder.
        val breakUpYearText = runCatching { Integer.parseInt(editUserProfile.last_break_up!!).toString() + "年" }
        val breakUpYear = editUserProfile.last_break_up
        return formatValueText(if (breakUpYearText.isFailure) breakUpYear else breakUpYearText.getOrNull() )
    }

    fun buildLastBreakUpItems(): List<SelectableProperty> {
        // The current year comes from a Calendar in the Japan locale.
        val currentYear = Calendar.getInstance(Locale.JAPAN).get(Calendar.YEAR)
        val brithYear = user.birthday.split('/')
        // minYear is the third '/'-separated part of the birthday. When the birthday has fewer
        // than three parts, it is 30 years before the current year, which yields exactly 30 year
        // entries. A non-numeric third part makes toInt throw.
        val minYear = if (brithYear.size < 3) currentYear - 30 else brithYear[2].toInt()
        // A fixed first entry precedes the years. createProperties then adds the blank option in
        // front of it.
        val items = mutableListOf("恋人がいたことはない")
        // Most recent year first
        items.addAll((minYear + 1..currentYear).reversed().map { "${it}年" }.toList())
        // The stored value has no suffix after setSelectedProperty, so the suffix is added here
        // before comparing with the year items.
        return createProperties(items, "${editUserProfile.last_break_up}年")
    }

    fun getMoneyManagementText(): SpannableString {
        return formatValueText(editUserProfile.money_management)
    }

    /**
     * Empty until profile values load, and the address and hometown pickers return early in that
     * case.
     */
    val hometowns: List<HometownList>
        get() = profileValues?.hometowns ?: emptyList()

    fun getDrinkingTypesText(): SpannableString {
        if (editUserProfile.drinkingTypes.isEmpty()) return formatValueText(null)
        // Each stored key is looked up among the loaded constants by getProfileKey and shown by
        // its constant text. An unknown key contributes an empty string, so with only the first of
        // two keys known the text is that key's text followed by ", ". When profile values have
        // not loaded, the text is null and the placeholder shows.
        val text = profileValues?.drinkingTypes?.let {
            val texts = editUserProfile.drinkingTypes.map { field ->
                val constant = it.firstOrNull { value ->
                    value.getProfileKey() == field
                }

                constant?.constant ?: ""
            }
            texts.joinToString(", ")
        }
        return formatValueText(text)
    }

    fun getSmokingTypesText(): SpannableString {
        if (editUserProfile.smokingTypes.isEmpty()) return formatValueText(null)
        // Same lookup as getDrinkingTypesText, but over the smoking-type constants and keys.
        val text = profileValues?.smokingTypes?.let {
            val texts = editUserProfile.smokingTypes.map { field ->
                val constant = it.firstOrNull { value ->
                    value.getProfileKey() == field
                }

                constant?.constant ?: ""
            }
            texts.joinToString(", ")
        }
        return formatValueText(text)
    }

    fun getHolidaysText(): SpannableString {
        // An empty list shows the placeholder; otherwise the entries are joined with ", " by
        // getHolidaysString.
        return formatValueText(if (editUserProfile.holidays.isEmpty()) null else editUserProfile.getHolidaysString(", "))
    }

    fun getLanguagesText(): SpannableString {
        // An empty list shows the placeholder; otherwise the entries are joined with ", " by
        // getLanguagesString.
        return formatValueText(if (editUserProfile.languages.isEmpty()) null else editUserProfile.getLanguagesString(", "))
    }

    fun buildFutureChildrenItems(): List<SelectableProperty> {
        return createProperties(context.resources.getStringArray(R.array.future_childrens).asList(), editUserProfile.future_children)
    }

    fun buildEducationTypeItems(): List<SelectableProperty> {
        return createProperties(profileValues?.educationTypes ?: emptyList(), editUserProfile.educationType)
    }

    fun buildCarItems(): List<SelectableProperty> {
        return createProperties(profileValues?.car ?: emptyList(), editUserProfile.car)
    }

    fun buildCommonLawMarriageItems(): List<SelectableProperty> {
        return createProperties(profileValues?.commonLawMarriage ?: emptyList(), editUserProfile.common_law_marriage)
    }

    fun buildSurnameItems(): List<SelectableProperty> {
        return createProperties(profileValues?.surnameAfterMarriage ?: emptyList(), editUserProfile.surname_after_marriage)
    }

    fun buildMoneyManagementItems(): List<SelectableProperty> {
        return createProperties(profileValues?.moneyManagement ?: emptyList(), editUserProfile.money_management)
    }

    fun buildJobItems(): List<SelectableProperty> {
        return createProperties(profileValues?.jobs ?: emptyList(), editUserProfile.job)
    }

    fun buildCleaningItems(): List<SelectableProperty> {
        return createProperties(profileValues?.cleaning ?: emptyList(), editUserProfile.cleaning)
    }

    fun buildCookingItems(): List<SelectableProperty> {
        return createProperties(profileValues?.cooking ?: emptyList(), editUserProfile.cooking)
    }

    fun buildHouseworkItems(): List<SelectableProperty> {
        return createProperties(profileValues?.houseworkAfterMarriage ?: emptyList(), editUserProfile.housework_after_marriage)
    }

    fun buildWorkAfterMarriageItems(): List<SelectableProperty> {
        return createProperties(profileValues?.workAfterMarriage ?: emptyList(), editUserProfile.work_after_marriage)
    }

    fun buildFutureTransferenceItems(): List<SelectableProperty> {
        return createProperties(profileValues?.futureTransference ?: emptyList(), editUserProfile.future_transference)
    }

    fun buildWeddingItems(): List<SelectableProperty> {
        return createProperties(profileValues?.wedding ?: emptyList(), editUserProfile.wedding)
    }

    fun buildRoommateItems(): List<SelectableProperty> {
        return createProperties(profileValues?.roommates ?: emptyList(), editUserProfile.roommate)
    }

    fun buildRoommateAfterMarriageItems(): List<SelectableProperty> {
        return createProperties(profileValues?.roommateAfterMarriage ?: emptyList(), editUserProfile.roommate_after_marriage)
    }

    fun buildSiblingItems(): List<SelectableProperty> {
        return createProperties(profileValues?.siblings ?: emptyList(), editUserProfile.sibling)
    }

    fun buildResidenceItems(): List<SelectableProperty> {
        return createProperties(profileValues?.residences ?: emptyList(), editUserProfile.residence)
    }

    fun onFutureTransferenceClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.FUTURE_TRANSFERENCE
        this.view.showSelectableProperties(buildFutureTransferenceItems(), false)
    }

    fun onSurnameClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.SURNAME_AFTER_MARRIAGE
        this.view.showSelectableProperties(buildSurnameItems(), false)
    }

    fun onHouseworkClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.HOUSEWORK_AFTER_MARRIAGE
        this.view.showSelectableProperties(buildHouseworkItems(), false)
    }

    fun onWeddingClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.WEDDING
        this.view.showSelectableProperties(buildWeddingItems(), false)
    }

    fun onRoommateAfterMarriageClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.ROOMMATE_AFTER_MARRIAGE
        this.view.showSelectableProperties(buildRoommateAfterMarriageItems(), false)
    }

    fun onWorkAfterMarriageClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.WORK_AFTER_MARRIAGE
        this.view.showSelectableProperties(buildWorkAfterMarriageItems(), false)
    }

    fun onCommonLawClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.COMMON_LAW_MARRIAGE
        this.view.showSelectableProperties(buildCommonLawMarriageItems(), false)
    }

    fun onCarClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.CAR
        this.view.showSelectableProperties(buildCarItems(), false)
    }

    fun onCleaningClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.CLEANING
        this.view.showSelectableProperties(buildCleaningItems(), false)
    }

    fun onCookingClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.COOKING
        this.view.showSelectableProperties(buildCookingItems(), false)
    }

    fun onMoneyManagementClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.MONEY_MANAGEMENT
        this.view.showSelectableProperties(buildMoneyManagementItems(), false)
    }

    fun onSmokingClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.SMOKING
        this.view.showSelectableProperties(buildSmokingItems(), false)
    }

    fun onHolidaysClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.HOLIDAYS
        // Multi-select pickers pass the field's label as a title; the choice returns through
        // applySelectedItems.
        this.view.showSelectableProperties(buildHolidayItems(), true, profileTypeLabel(editingType))
    }

    fun onDrinkingTypesClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.DRINKING_TYPES
        this.view.showSelectableProperties(buildDrinkingTypesItems(), true, profileTypeLabel(editingType))
    }

    fun onSmokingTypesClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.SMOKING_TYPES
        this.view.showSelectableProperties(buildSmokingTypesItems(), true, profileTypeLabel(editingType))
    }

    fun onLanguagesClick(view: View) {
        resetEditingItem(view)
        editingType = ProfileField.LANGUAGES
        // Multi-select like holidays, but opened without a title.
        this.view.showSelectableProperties(buildLanguageItems(), true)
    }

    fun onBack(view: View) {
        this.view.goBack()
    }

    fun onSecretUnlockClick(view: View) {
        this.view.showUnlockDialog(UnlockType.SECRET)
    }

    /**
     * Asks before overwriting the profile text. OK replaces it through resetProfileText, and
     * Cancel only dismisses.
     */
    fun onSampleTextClick(view: View) {
        resetEditingItem(view)
        AlertDialog.Builder(view.context)
            .setTitle(view.context.resources.getString(R.string.alert_sample_text_title))
            .setMessage(view.context.resources.getString(R.string.alert_sample_text_message))
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.button_ok) { dialog, _ -> resetProfileText(dialog) }
            .create()
            .show()
    }

    private fun resetProfileText(dialog: DialogInterface) {
        dialog.dismiss()
        // Reads the sample text saved in preferences under a fixed key, using the default in the
        // call if none is saved. The result replaces the current text entirely rather than being
        // appended.
        this.editUserProfile.profile_text = preference.getString("dating.dine.dine.common.EXTRA_SAMPLE_TEXT", "")
        notifyChange()
    }

    /**
     * Mode helpers bound by layouts. isTutorial covers both photos and tutorial modes, and each
     * edit-mode variant is its negation.
     */
    fun isPhotosMode(): Boolean = mode == modePhotos

    fun isTutorialMode(): Boolean = mode == modeTutorial

    fun isEditMode(): Boolean = !isTutorial

    fun isEditModeHeader(): Boolean = !isTutorial

    fun isEditModeDetails(): Boolean = !isTutorial

    fun isEditModeFooter(): Boolean = !isTutorial

    fun isNotPhotosMode(): Boolean = !isPhotosMode()

    fun isNotPhotosModeFooter(): Boolean = !isPhotosMode()

    fun isNotTutorialMode(): Boolean = !isTutorialMode()

    /**
     * Shown only for JP users and only outside photos and tutorial modes.
     */
    fun isJapanDetailsVisible(): Boolean {
        if (!isJapanCountry) return false
        if (!isEditModeDetails()) return false
        return true
    }

    fun onAdvancedShow(view: View) {
        // Once set, nothing in this class clears it.
        isAdvancedShown = true
        notifyChange()
    }

    val missingItemsMessage: String
        get() {
            // Empty in photos or tutorial mode and when nothing is missing. Otherwise the labels
            // of the missing fields, in check order, are joined by ", " into the format string, so
            // missing about-you and job text gives those two labels separated by a comma.
            if (isTutorial) return ""
            val missingItems: List<ProfileField> = getMissingProfileItems()
            if (missingItems.isEmpty()) return ""
            val missingItemsString: String = missingItems.map {
                profileTypeLabel(it)
            }.joinToString(", ")

            if (missingItemsString.isEmpty()) return ""
            return String.format(context.getString(R.string.profile_missing_notification), missingItemsString)
        }

    val missingSectionVisibility: Int
        get() = when {
            isTutorial -> View.GONE
            getMissingProfileItems().isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }

    fun getProfileTextLabelRes(): Int {
        // when takes the first matching range, so a boundary length falls into the lower band: 0
        // to 200 is unpopular (200 matches the first range), 201 to 400 is not bad, and above 400
        // is popular. Null text counts as length 0.
        return when (editUserProfile.profile_text?.length ?: 0) {
            in 0..notBadLengthThreshold -> R.string.about_you_unpopular
            in notBadLengthThreshold..popularLengthThreshold -> R.string.about_you_not_bad
            else -> R.string.about_you_popular
        }
    }

    /**
     * Same bands as getProfileTextLabelRes, returning a color resource id.
     */
    fun getProfileTextColorRes(): Int {
        return when (editUserProfile.profile_text?.length ?: 0) {
            in 0..notBadLengthThreshold -> R.color.profile_unpopular
            in notBadLengthThreshold..popularLengthThreshold -> R.color.profile_not_bad
            else -> R.color.profile_popular
        }
    }

    fun getProfileTextColorValue(): Int {
        // Same bands again, but resolved to a color int through the injected context.
        val colorRes:Int = when (editUserProfile.profile_text?.length ?: 0) {
            in 0..notBadLengthThreshold -> R.color.profile_unpopular
            in notBadLengthThreshold..popularLengthThreshold -> R.color.profile_not_bad
            else -> R.color.profile_popular
        }
        return ContextCompat.getColor(context, colorRes)
    }

    fun getProfileTextProgress(): Int {
        // Percent of the popular threshold using integer division: 150 characters give 37, 400
        // give 100 and 600 give 150, so the value can exceed 100.
        return (editUserProfile.profile_text?.length ?: 0) * 100 / popularLengthThreshold
    }

    /**
     * 250 characters give "250/1000". The 1000 is only fixed text and is not enforced here.
     */
    fun getProfileTextCounter(): String = "${editUserProfile.profile_text?.length ?: 0}/1000"

    /**
     * Fills R.string.profile_popular: 50 for male users, otherwise 65.
     */
    val maxAge: Int
        get() = if (user.isMale) 50 else 65

    fun getPopularText(): String {
        return context.getString(R.string.profile_popular, maxAge)
    }

    /**
     * Fills R.string.profile_not_bad: 25 for male users, otherwise 35.
     */
    val minAge: Int
        get() = if (user.isMale) 25 else 35

    fun getPopularAgeText(): String {
        return context.getString(R.string.profile_not_bad, minAge)
    }

    /**
     * True only when the country value saved in preferences equals "JP". It drives the ethnicity
     * and religion checks and the JP-only details.
     */
    val isJapanCountry: Boolean get() = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") == "JP"

    /**
     * Same result as isJapanCountry.
     */
    val isJapan: Boolean get() = if (isJapanCountry) true else false

    val isTutorial: Boolean get() = isPhotosMode() || isTutorialMode()

    /**
     * Languages and holidays are plain string lists with no blank option. Drinking and smoking
     * types are built from constants through buildConstantItems.
     */
    fun buildLanguageItems(): List<SelectableProperty> {
        return buildSelectableItems(profileValues?.languages ?: emptyList(), editUserProfile.languages)
    }

    fun buildHolidayItems(): List<SelectableProperty> {
        return buildSelectableItems(profileValues?.holidays ?: emptyList(), editUserProfile.holidays)
    }

    fun buildSmokingTypesItems(): List<SelectableProperty> {
        return buildConstantItems(profileValues?.smokingTypes ?: emptyList(), editUserProfile.smokingTypes)
    }

    fun buildDrinkingTypesItems(): List<SelectableProperty> {
        return buildConstantItems(profileValues?.drinkingTypes ?: emptyList(), editUserProfile.drinkingTypes)
    }

    fun getFutureChildrenText(): SpannableString {
        return formatValueText(editUserProfile.future_children)
    }

    fun getFutureTransferenceText(): SpannableString {
        return formatValueText(editUserProfile.future_transference)
    }

    fun getCarText(): SpannableString {
        return formatValueText(editUserProfile.car)
    }

    fun getCommonLawMarriageText(): SpannableString {
        return formatValueText(editUserProfile.common_law_marriage)
    }

    fun getSurnameText(): SpannableString {
        return formatValueText(editUserProfile.surname_after_marriage)
    }

    fun getHouseworkText(): SpannableString {
        return formatValueText(editUserProfile.housework_after_marriage)
    }

    fun getCookingText(): SpannableString {
        return formatValueText(editUserProfile.cooking)
    }

    fun getCleaningText(): SpannableString {
        return formatValueText(editUserProfile.cleaning)
    }

    fun getContactFrequencyText(): SpannableString {
        return formatValueText(editUserProfile.contact_frequency)
    }

    fun getDateFrequencyText(): SpannableString {
        return formatValueText(editUserProfile.date_frequency)
    }

    fun getAloneTimeText(): SpannableString {
        return formatValueText(editUserProfile.alone_time)
    }

    fun getSmokingText(): SpannableString {
        return formatValueText(editUserProfile.smoking)
    }

    fun getWeddingText(): SpannableString {
        return formatValueText(editUserProfile.wedding)
    }

    fun getWorkAfterMarriageText(): SpannableString {
        return formatValueText(editUserProfile.work_after_marriage)
    }

    fun getWorkLocationText(): SpannableString {
        return formatValueText(editUserProfile.work_location)
    }

    /**
     * The span covers the whole string. A null or empty value becomes the placeholder in the error
     * color, and any other value keeps its text in the primary label color.
     */
    fun formatValueText(value: String?): SpannableString {
        if (value.isNullOrEmpty()) {
            val spannable = SpannableString("記入する")
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannable
        }

        val spannable = SpannableString(value)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun profileTypeLabel(profileType: ProfileField): String {
        // Used as an expression without else, this when must cover every ProfileField constant, so
        // adding a constant requires a label here. RESIDENCE_ADDRESS and RESIDENCE share one
        // label.
        val labelRes = when (profileType) {
            ProfileField.ABOUT_YOU -> R.string.profile_about_you
            ProfileField.JOB -> R.string.profile_job
            ProfileField.COMPANY -> R.string.profile_company
            ProfileField.SCHOOL -> R.string.profile_education
            ProfileField.HEIGHT -> R.string.profile_height
            ProfileField.RELIGION -> R.string.profile_religion
            ProfileField.ETHNICITY -> R.string.profile_ethnicity
            ProfileField.RELATIONSHIP -> R.string.profile_relationship
            ProfileField.CHILDREN -> R.string.profile_children
            ProfileField.FUTURE_CHILDREN -> R.string.profile_future_children
            ProfileField.RESIDENCE_ADDRESS, ProfileField.RESIDENCE -> R.string.profile_residence
            ProfileField.WORK_ADDRESS -> R.string.profile_work_address
            ProfileField.HOMETOWN -> R.string.profile_home_town
            ProfileField.INCOME -> R.string.profile_income
            ProfileField.EDUCATION_TYPE -> R.string.profile_education_type
            ProfileField.BODY_SHAPE -> R.string.profile_body_shape
            ProfileField.BLOOD_TYPE -> R.string.profile_blood_type
            ProfileField.SIBLING -> R.string.profile_sibling
            ProfileField.ROOMMATE -> R.string.profile_roommate
            ProfileField.MARRIAGE -> R.string.profile_marriage
            ProfileField.HOLIDAYS -> R.string.profile_holidays
            ProfileField.AVAILABLE_TIMES -> R.string.profile_available_times
            ProfileField.DRINKING -> R.string.profile_drinking
            ProfileField.DRINKING_TYPES -> R.string.profile_drinking_types
            ProfileField.SMOKING -> R.string.profile_smoking
            ProfileField.SMOKING_TYPES -> R.string.profile_smoking_types
            ProfileField.LANGUAGES -> R.string.profile_languages
            ProfileField.NATIONALITY -> R.string.profile_nationality
            ProfileField.ASSET -> R.string.profile_asset
            ProfileField.LAST_BREAK_UP -> R.string.profile_last_break_up
            ProfileField.DATES_BEFORE_LOVER -> R.string.profile_dates_before_lover
            ProfileField.CONTACT_FREQUENCY -> R.string.profile_contact_frequency
            ProfileField.DATE_FREQUENCY -> R.string.profile_date_frequency
            ProfileField.ALONE_TIME -> R.string.profile_alone_time
            ProfileField.WEDDING -> R.string.profile_wedding
            ProfileField.WORK_AFTER_MARRIAGE -> R.string.profile_work_after_marriage
            ProfileField.FUTURE_TRANSFERENCE -> R.string.profile_future_transference
            ProfileField.HOUSEWORK_AFTER_MARRIAGE -> R.string.profile_housework_after_marriage
            ProfileField.COOKING -> R.string.profile_cooking
            ProfileField.CLEANING -> R.string.profile_cleaning
            ProfileField.MONEY_MANAGEMENT -> R.string.profile_money_management
            ProfileField.SURNAME_AFTER_MARRIAGE -> R.string.profile_surname_after_marriage
            ProfileField.COMMON_LAW_MARRIAGE -> R.string.profile_common_law_marriage
            ProfileField.ROOMMATE_AFTER_MARRIAGE -> R.string.profile_roommate_after_marriage
            ProfileField.CAR -> R.string.profile_car
        }
        return context.getString(labelRes)
    }
}
