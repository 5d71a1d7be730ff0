/*
 * Runs the standard profile edit screen through data binding. It loads the signed-in user's
 * profile and shows each field as coloured summary text. Each field opens a picker or an inline
 * input through StandardView, and the value chosen is written into an EditUserProfile working
 * copy, which saveProfile sends to the server. On creation, the init block injects dependencies
 * and then loadProfile shows the cached user before replacing it with the server user and option
 * lists. Each click handler sets editingField before opening a picker, so the picker callback
 * knows which field to write. Every change ends with notifyChange so bound views re-read the
 * getters.
 */
package dating.dine.dine.user.editprofile.standard

import android.content.Context
import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.saveProfileValues
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.user.HometownList
import dating.dine.dine.user.ProfileConstant
import dating.dine.dine.user.myprofile.ProfileField
import javax.inject.Inject
import app.injection.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat

/**
 * Depends on the component injecting the three lateinit fields below before any method reads them.
 */
class StandardProfileViewModel(
  private val standardView: StandardView,
  component: ProfileEditStandardComponent
) : BaseObservable() {

  /**
   * Filled by component.inject in init. Reading any of these before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var userRepository: UserRepository
  @Inject lateinit var preference: SharedPreferences
  @Inject lateinit var context: Context

  /**
   * Holds the load and save subscriptions so that destroy can dispose them together.
   */
  private val disposables = CompositeDisposable()

  /**
   * Flags that switch the company and education rows into inline text editing. resetEditingItem
   * clears both, so at most one of them is set after any click handler.
   */
  private var editingCompany: Boolean = false
  private var editingEducation: Boolean = false
  /**
   * Stays null until the second request in loadProfile succeeds. Until then, every item list is
   * empty and the type summaries show the placeholder.
   */
  private var profileValues: ProfileValuesResponse? = null
  private var user: DineUser? = null
  /**
   * Working copy that the setters and picker callbacks write into. It is null only when there is
   * no cached user and the server load has not finished, and every writer returns early in that
   * case.
   */
  private var editProfile: EditUserProfile? = null
  /**
   * Remembers which picker was opened last. setSelectedProperty and applyItemSelection read it, so
   * it must be set before the picker is shown, and it keeps its value until the next click.
   */
  private var editingField: ProfileField = ProfileField.JOB
  /**
   * Set only by hasUnsavedChanges when it reports no changes.
   */
  private var discardPrompted: Boolean = false

  /**
   * Injection must come first because loadProfile immediately reads preference and userRepository.
   */
  init {
    component.inject(this)
    loadProfile()
  }

  fun isEditingCompany() = editingCompany
  /**
   * Company falls back to an empty string, while education can return null to the binding.
   */
  fun getCompany() = editProfile?.company ?: ""
  fun isEditingEducation() = editingEducation
  fun getEducation() = editProfile?.education
  fun getHometowns(): List<HometownList> = profileValues?.hometowns ?: emptyList()
  fun getWorkLocations(): List<HometownList> = profileValues?.workLocation ?: emptyList()
  fun getResidenceLocations(): List<HometownList> = profileValues?.residenceLocation ?: emptyList()

  // Locations are stored as "<category> <value>"; only the value part is shown when present.
  fun getHometownSummary(): SpannableString {
    // Splits a stored location such as "Kanto Tokyo" into ["Kanto", "Tokyo"] and shows only
    // "Tokyo". A value with more spaces shows only its second token.
    val parts = editProfile?.hometown?.split(" ")
    if (!parts.isNullOrEmpty() && parts.size > 1) {
      return buildSummary(parts[1])
    }
    // A value with no space gives one part and is shown whole. An empty or null value shows the
    // placeholder.
    return buildSummary(editProfile?.hometown)
  }

  fun getResidenceSummary(): SpannableString {
    val parts = editProfile?.residence_location?.split(" ")
    if (!parts.isNullOrEmpty() && parts.size > 1) {
      return buildSummary(parts[1])
    }
    return buildSummary(editProfile?.residence_location)
  }

  fun getWorkSummary(): SpannableString {
    val parts = editProfile?.work_location?.split(" ")
    if (!parts.isNullOrEmpty() && parts.size > 1) {
      return buildSummary(parts[1])
    }
    return buildSummary(editProfile?.work_location)
  }
  fun getCompanySummary(): SpannableString = buildSummary(editProfile?.company)
  fun getEducationTypeSummary(): SpannableString = buildSummary(editProfile?.educationType)
  fun getEducationSummary(): SpannableString = buildSummary(editProfile?.education)
  fun getJobSummary(): SpannableString = buildSummary(editProfile?.job)
  fun getDrinkingSummary(): SpannableString = buildSummary(editProfile?.drinking)
  fun getSmokingSummary(): SpannableString = buildSummary(editProfile?.smoking)
  /**
   * Uses the same two styles as buildSummary. An empty or null list shows the red placeholder, and
   * otherwise the comma-joined languages are shown in the label colour.
   */
  fun getLanguagesSummary(): SpannableString {
    return if (editProfile?.languages.isNullOrEmpty()) {
      SpannableString("記入する").apply {
        // The span end 4 is the length of the "記入する" placeholder. If the placeholder text
        // changes, this end index must change with it, in every copy of this block.
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    } else {
      SpannableString(editProfile?.getLanguagesString(", ") ?: "").apply {
        setSpan(
          ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)),
          0,
          length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }
  }

  fun getHolidaysSummary(): SpannableString {
    return if (editProfile?.holidays.isNullOrEmpty()) {
      SpannableString("記入する").apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    } else {
      SpannableString(editProfile?.getHolidaysString(", ") ?: "").apply {
        setSpan(
          ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)),
          0,
          length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }
  }

  fun getDrinkingTypesSummary(): SpannableString {
    // Shows the placeholder if either list is empty. Saved selections therefore stay hidden until
    // profileValues has loaded.
    if (editProfile?.drinkingTypes.isNullOrEmpty() || profileValues?.drinkingTypes.isNullOrEmpty()) {
      return SpannableString("記入する").apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    // Both are non-null here because of the check above. Each stored key is looked up by
    // ProfileConstant.key. For example, keys [a, x] where only a maps to the constant "Beer" give
    // "Beer, ", because an unmatched key still adds an empty entry.
    val drinkingTypes = profileValues!!.drinkingTypes!!
    // Selected keys are shown with the labels of the matching constants.
    val summary = editProfile?.drinkingTypes?.joinToString { key ->
      drinkingTypes.firstOrNull { it.key == key }?.constant ?: ""
    } ?: ""
    return SpannableString(summary).apply {
      setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  fun getSmokingTypesSummary(): SpannableString {
    if (editProfile?.smokingTypes.isNullOrEmpty() || profileValues?.smokingTypes.isNullOrEmpty()) {
      return SpannableString("記入する").apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    val smokingTypes = profileValues!!.smokingTypes!!
    val summary = editProfile?.smokingTypes?.joinToString { key ->
      smokingTypes.firstOrNull { it.key == key }?.constant ?: ""
    } ?: ""
    return SpannableString(summary).apply {
      setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  /**
   * Shared by most getters. Null or empty gives the red placeholder spanning its four characters,
   * and anything else is coloured whole with the primary label colour.
   */
  fun buildSummary(value: String?): SpannableString {
    if (value.isNullOrEmpty()) {
      return SpannableString("記入する").apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    return SpannableString(value).apply {
      setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  /**
   * The when has no else branch, so it must cover every ProfileField entry. Adding an entry to
   * ProfileField fails compilation until a label is added here.
   */
  fun getFieldLabel(field: ProfileField): String {
    return context.getString(when (field) {
      ProfileField.JOB -> R.string.profile_job
      ProfileField.COMPANY -> R.string.profile_company
      ProfileField.SCHOOL -> R.string.profile_education
      ProfileField.EDUCATION_TYPE -> R.string.profile_education_type
      ProfileField.DRINKING -> R.string.profile_drinking
      ProfileField.SMOKING -> R.string.profile_smoking
      // Both residence fields share one label.
      ProfileField.RESIDENCE_ADDRESS, ProfileField.RESIDENCE -> R.string.profile_residence
      ProfileField.WORK_ADDRESS -> R.string.profile_work_address
      ProfileField.HOMETOWN -> R.string.profile_home_town
      ProfileField.LANGUAGES -> R.string.profile_languages
      ProfileField.HOLIDAYS -> R.string.profile_holidays
      ProfileField.DRINKING_TYPES -> R.string.profile_drinking_types
      ProfileField.SMOKING_TYPES -> R.string.profile_smoking_types
      ProfileField.HEIGHT -> R.string.profile_height
      ProfileField.RELIGION -> R.string.profile_religion
      ProfileField.ETHNICITY -> R.string.profile_ethnicity
      ProfileField.RELATIONSHIP -> R.string.profile_relationship
      ProfileField.CHILDREN -> R.string.profile_children
      ProfileField.FUTURE_CHILDREN -> R.string.profile_future_children
      ProfileField.INCOME -> R.string.profile_income
      ProfileField.BODY_SHAPE -> R.string.profile_body_shape
      ProfileField.BLOOD_TYPE -> R.string.profile_blood_type
      ProfileField.SIBLING -> R.string.profile_sibling
      ProfileField.ROOMMATE -> R.string.profile_roommate
      ProfileField.MARRIAGE -> R.string.profile_marriage
      ProfileField.AVAILABLE_TIMES -> R.string.profile_available_times
      ProfileField.NATIONALITY -> R.string.profile_nationality
      ProfileField.ABOUT_YOU -> R.string.profile_about_you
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
    })
  }

  fun getGenderLabel(): String {
    // A missing gender counts as female. Any value other than "female" gets the male label.
    val gender = user?.gender ?: "female"
    return context.getString(if (gender == "female") {
      R.string.tutorial_gender_female
    } else {
      R.string.tutorial_gender_male
    })
  }

  /**
   * Both onDone and onBack hand control to the view. Neither saves nor checks for changes.
   */
  fun onDone(v: View) {
    standardView.dismiss()
  }

  /**
   * Closes any other inline editor and hides the keyboard first, then marks company as being
   * edited. notifyChange makes the binding swap the row into its input.
   */
  fun onCompanyClick(view : View) {
    resetEditingItem(view)
    editingCompany = true
    notifyChange()
    standardView.showTextInput()
  }

   fun onEducationClick(view : View) {
     resetEditingItem(view)
    editingEducation = true
    notifyChange()
    standardView.showEducationInput()
  }

   /**
    * The single-choice pickers follow this pattern: reset, record the field, then show the
    * options. The choice comes back through setSelectedProperty.
    */
   fun onJobClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.JOB
    standardView.onSelectableProperty(array = jobItems())
  }

   fun onEducationTypeClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.EDUCATION_TYPE
      standardView.onSelectableProperty(array = educationTypeItems())
   }

   fun onDrinkingClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.DRINKING
      standardView.onSelectableProperty(array = drinkingItems())
   }

   fun onSmokingClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.SMOKING
      standardView.onSelectableProperty(array = smokingItems())
   }

   fun onResidenceClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.RESIDENCE_ADDRESS
    // The stored value has the form "<category> <value>", so the first token picks the category
    // and the second picks the entry inside it.
    val selectedResidence = editProfile?.residence_location?.split(" ")
    // The let runs even when the list is null. An empty first token becomes null so that
    // createProperties matches no category.
    val selectedCategory = selectedResidence?.getOrNull(0)
      .let {
        if (it == "") null
        else it
      }
    val selectedValue = selectedResidence?.getOrNull(1)

    // With no loaded locations the picker is not opened, although editingField has already
    // changed.
    val residenceLocations = getResidenceLocations().takeUnless { it.isEmpty() } ?: return
    // createProperties puts the none entry at index 0, so category i in the list here lines up
    // with the real group i - 1.
    val categories = residenceLocations.map { it.category }
      .createProperties(selectedCategory)
    // Each entry keeps "<category> <location>" as its label. That full string is what
    // setSelectedProperty stores, so the summary and this picker can split it again.
    val items = residenceLocations.map { group ->
      val categoryName = group.category
      group.values.map { location ->
        SelectableProperty(location, location == selectedValue, "$categoryName $location")
      }
    }.toMutableList()
    // Inserting the none group at index 0 keeps items[i] aligned with categories[i]. Without it,
    // every category would show the locations of the next one.
    items.add(0, listOf(createNoneItem()))
      standardView.showHometownPicker(array = categories, items = items)
   }

   /**
    * Same flow as onResidenceClick, applied to work_location.
    */
   fun onWorkClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.WORK_ADDRESS
    val selectedWork = editProfile?.work_location?.split(" ")
    val selectedCategory = selectedWork?.getOrNull(0)
      .let {
        if (it == "") null
        else it
      }
    val selectedValue = selectedWork?.getOrNull(1)

    val workLocations = getWorkLocations().takeUnless { it.isEmpty() } ?: return
    val categories = workLocations.map { it.category }
      .createProperties(selectedCategory)
    val items = workLocations.map { group ->
      val categoryName = group.category
      group.values.map { location ->
        SelectableProperty(location, location == selectedValue, "$categoryName $location")
      }
    }.toMutableList()
    items.add(0, listOf(createNoneItem()))
      standardView.showHometownPicker(array = categories, items = items)
   }

   /**
    * Same flow as onResidenceClick, applied to hometown.
    */
   fun onHometownClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.HOMETOWN
    val selectedHome = editProfile?.hometown?.split(" ")
    val selectedCategory = selectedHome?.getOrNull(0)
      .let {
        if (it == "") null
        else it
      }
    val selectedValue = selectedHome?.getOrNull(1)

    val hometowns = getHometowns().takeUnless { it.isEmpty() } ?: return
    val categories = hometowns.map { it.category }
      .createProperties(selectedCategory)
    val items = hometowns.map { group ->
      val categoryName = group.category
      group.values.map { location ->
        SelectableProperty(location, location == selectedValue, "$categoryName $location")
      }
    }.toMutableList()
    items.add(0, listOf(createNoneItem()))
      standardView.showHometownPicker(array = categories, items = items)
   }

   /**
    * Multi-choice picker whose result comes back through applyItemSelection. Unlike the other
    * multi pickers, it passes no title.
    */
   fun onLanguagesClick(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.LANGUAGES
      standardView.onSelectableProperty(array = languageItems(), multi = true)
   }

   fun onHolidays(view : View) {
     resetEditingItem(view)
    editingField = ProfileField.HOLIDAYS
      standardView.onSelectableProperty(array = holidayItems(), multi = true, title = getFieldLabel(editingField))
   }

  fun onDrinkingTypesClick(view : View) {
    resetEditingItem(view)
    editingField = ProfileField.DRINKING_TYPES
      standardView.onSelectableProperty(array = drinkingTypeItems(), multi = true, title = getFieldLabel(editingField))
  }

  fun onSmokingTypesClick(view : View) {
    resetEditingItem(view)
    editingField = ProfileField.SMOKING_TYPES
      standardView.onSelectableProperty(array = smokingTypeItems(), multi = true, title = getFieldLabel(editingField))
  }

  /**
   * Finishes company editing when Enter is pressed down or the keyboard reports Done. The elvis
   * operator binds tighter than ||, so a null event still allows the Done check.
   */
  fun onCompanyEditorAction(v : TextView, actionId : Int, event : KeyEvent?) : Boolean {
    if (event?.let { it.keyCode == KeyEvent.KEYCODE_ENTER && it.action == KeyEvent.ACTION_DOWN }
        ?: false || actionId == EditorInfo.IME_ACTION_DONE) {
      editingCompany = false
      notifyChange()
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          v.windowToken, 0)
    }
    // Returning false leaves the action unconsumed, so the TextView's default handling still runs.
    return false
  }

  /**
   * Mirrors onCompanyEditorAction for the education input.
   */
  fun onEducationEditorAction(v : TextView, actionId : Int, event : KeyEvent?) : Boolean {
    if (event?.let { it.keyCode == KeyEvent.KEYCODE_ENTER && it.action == KeyEvent.ACTION_DOWN }
        ?: false || actionId == EditorInfo.IME_ACTION_DONE) {
      editingEducation = false
      notifyChange()
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          v.windowToken, 0)
    }
    return false
  }

  /**
   * Writes straight into the working copy. Nothing reaches the server until saveProfile.
   */
  fun setCompany(company : String) {
    editProfile?.company = company
    notifyChange()
  }

  fun setEducation(education : String) {
    editProfile?.education = education
    notifyChange()
  }

  /**
   * Handles the single-value pickers, routing the chosen item by editingField.
   */
  fun setSelectedProperty(item : SelectableProperty) {
    // Returns without effect when the item has no name or no profile is loaded.
    var value = item.propertyName ?: return
    val profile = editProfile ?: return
    // Choosing the none entry clears the field by storing an empty string.
    if (value == "記入しない") {
      value = ""
    }

    when (editingField) {
      ProfileField.JOB -> profile.job = value
      ProfileField.COMPANY -> profile.company = value
      ProfileField.SCHOOL -> profile.education = value
      ProfileField.EDUCATION_TYPE -> profile.educationType = value
      ProfileField.DRINKING -> profile.drinking = value
      ProfileField.SMOKING -> profile.smoking = value
      // Location fields store the item's label, which holds the category and the value, rather
      // than the bare name.
      ProfileField.RESIDENCE_ADDRESS -> {
        val moving = item.getLabel()
        profile.residence_location = if (moving != "記入しない") moving else ""
      }
      ProfileField.WORK_ADDRESS -> {
        val refreshing = item.getLabel()
        profile.work_location = if (refreshing != "記入しない") refreshing else ""
      }
      ProfileField.HOMETOWN -> {
        val home = item.getLabel()
        profile.hometown = if (home != "記入しない") home else ""
      }
      else -> {
        // No need to handle any other field here. Anything that isn't singular should be handled in the callback instead.
      }
    }

    notifyChange()
  }

  /**
   * Replaces the whole list for the active multi-choice field with the labels of the items passed
   * in. Any other editingField leaves the profile untouched but still notifies.
   */
  fun applyItemSelection(items : List<SelectableProperty>) {
    val labels = items.map { it.getLabel() }
    val profile = editProfile ?: return
    when (editingField) {
      ProfileField.HOLIDAYS -> profile.holidays = labels
      ProfileField.LANGUAGES -> profile.languages = labels
      ProfileField.DRINKING_TYPES -> profile.drinkingTypes = labels
      ProfileField.SMOKING_TYPES -> profile.smokingTypes = labels
      else -> {
        // Do nothing
      }
    }
    notifyChange()
  }

  fun onBack(v : View) {
    standardView.close()
  }

  /**
   * Reports whatever EditUserProfile.isChanged says.
   */
  fun hasUnsavedChanges(): Boolean {
    if (editProfile?.isChanged() == true) {
      return true
    }
    discardPrompted = true
    return false
  }

  /**
   * Does nothing without a working copy. Loading is shown until either callback runs, and each
   * callback hides it first.
   */
  fun saveProfile() {
    val profile = editProfile ?: return
    standardView.showLoading()
    // The request is subscribed on the computation scheduler, and its result is delivered on the
    // main thread before it touches views.
    disposables.add(userRepository.updateProfile(profile)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.computation())
        .subscribe({ userUpdate ->
          standardView.hideLoading()
          // The returned user replaces the held user. editProfile is not rebuilt from it.
          user = userUpdate.user
          // A user key returned with the response overrides the key on the user.
          val userKey = userUpdate.user_key
          if (userKey != null) {
            user?.key = userKey
          }
          // Success is reported only after saveSelfData reports that the updated user was stored
          // in preferences.
          if (saveSelfData(user!!, preference)) {
            standardView.onSaveSuccess(userUpdate)
          } else {
            // A failed local save is reported as an error with a bare Throwable that carries no
            // message.
            standardView.onError(Throwable())
          }
        }, { e ->
          standardView.hideLoading()
          standardView.onError(e)
        }))
  }

  /**
   * Runs in two stages. The cached user is shown at once, then the server user and option lists
   * replace it.
   */
  fun loadProfile() {
    // The cached user from preferences may be absent, which leaves editProfile null until the
    // server responds.
    user = getSelfData(preference)
    editProfile = user?.let { EditUserProfile(it) }
    notifyChange()

    standardView.showLoading()
    val request = userRepository.getCurrentUser()
        .flatMap {
          user = it.user
          editProfile = EditUserProfile(it.user)
          return@flatMap userRepository.getProfileValues()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response -> // next
          standardView.hideLoading()
          // The option lists are also saved to preferences before notifyChange redraws every
          // summary. A failure in either request goes to onError instead.
          profileValues = response
          saveProfileValues(response, preference)
          notifyChange()
        }, { e -> // Error
          standardView.hideLoading()
          standardView.onError(e)
        })

    disposables.add(request)
  }

  /**
   * Disposing stops pending load or save callbacks from reaching the view after the screen is
   * gone.
   */
  fun destroy() {
    disposables.clear()
  }

  /**
   * Called first by every click handler. With a non-null view it also hides the keyboard using
   * that view's window token.
   */
  fun resetEditingItem(view : View?) {
    editingCompany = false
    editingEducation = false

    if (view != null) {
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          view.windowToken, 0)
    }

    notifyChange()
  }

  /**
   * Its name equals the string that setSelectedProperty treats as a request to clear the field.
   */
  fun createNoneItem(): SelectableProperty {
    return SelectableProperty("記入しない", false, "")
  }

  // The "none" entry always comes first.
  fun List<String>.createProperties(selected: String?): ArrayList<SelectableProperty> {
    val properties = ArrayList<SelectableProperty>()
    properties.add(createNoneItem())
    for (value in this) {
      // A null selection matches no value. As a result, only the none entry can appear unselected
      // with no other item selected.
      properties.add(SelectableProperty(value, value == selected))
    }
    return properties
  }

  /**
   * Multi-choice variant with no none entry. Every value contained in the selection is marked, so
   * several items can be selected.
   */
  fun List<String>.buildItems(selected: List<String>): ArrayList<SelectableProperty> {
    val properties = ArrayList<SelectableProperty>()
    for (value in this) {
      properties.add(SelectableProperty(value, selected.contains(value)))
    }
    return properties
  }

  /**
   * Each constant is converted with toState. It is marked selected when its label is among the
   * stored entries, which the summary getters also match against ProfileConstant.key.
   */
  fun List<ProfileConstant>.buildConstantItems(selected: List<String>): ArrayList<SelectableProperty> {
    val properties = ArrayList<SelectableProperty>()
    for (constant in this) {
      val property = constant.toState()
      property.selected = selected.contains(property.getLabel())
      properties.add(property)
    }
    return properties
  }

  /**
   * These builders return an empty list until profileValues loads. They read the current selection
   * from the working copy, so reopening a picker reflects edits that have not been saved.
   */
  fun jobItems(): List<SelectableProperty> {
    val items = profileValues?.jobs ?: emptyList()
    val selectedJob = editProfile?.job
    return items.createProperties(selectedJob)
  }

  fun educationTypeItems(): List<SelectableProperty> {
    val items = profileValues?.educationTypes ?: emptyList()
    val selectedEducation = editProfile?.educationType
    return items.createProperties(selectedEducation)
  }

  fun drinkingItems(): List<SelectableProperty> {
    val items = profileValues?.drinkings ?: emptyList()
    val selectedDrinking = editProfile?.drinking ?: ""
    return items.createProperties(selectedDrinking)
  }

  fun smokingItems(): List<SelectableProperty> {
    val items = profileValues?.smokings ?: emptyList()
    val selectedSmoking = editProfile?.smoking ?: ""
    return items.createProperties(selectedSmoking)
  }

  /**
   * Languages and holidays use plain strings and may have several items selected.
   */
  fun languageItems(): List<SelectableProperty> {
    val items = profileValues?.languages ?: emptyList()
    val selectedLanguages = editProfile?.languages ?: emptyList()
    return items.buildItems(selectedLanguages)
  }

  fun holidayItems(): List<SelectableProperty> {
    val items = profileValues?.holidays ?: emptyList()
    val selectedHolidays = editProfile?.holidays ?: emptyList()
    return items.buildItems(selectedHolidays)
  }

  /**
   * Drinking and smoking types come from constants, so their items use the labels from toState.
   */
  fun drinkingTypeItems(): List<SelectableProperty> {
    val items = profileValues?.drinkingTypes ?: emptyList()
    val selectedTypes = editProfile?.drinkingTypes ?: emptyList()
    return items.buildConstantItems(selectedTypes)
  }

  fun smokingTypeItems(): List<SelectableProperty> {
    val items = profileValues?.smokingTypes ?: emptyList()
    val selectedTypes = editProfile?.smokingTypes ?: emptyList()
    return items.buildConstantItems(selectedTypes)
  }

  companion object

  /**
   * Implemented by the screen. The view model drives loading, errors, navigation and every picker
   * through it.
   */
  interface StandardView {
    fun showLoading()
    fun hideLoading()
    fun onSaveSuccess(userUpdate: UserResponse)
    fun onError(e: Throwable)
    fun dismiss()
    fun close()
    fun showEducationInput()
    fun showTextInput()
    /**
     * Shows a flat option list. multi chooses between one answer and several, and the title is
     * optional.
     */
    fun onSelectableProperty(
      array : List<SelectableProperty>, multi : Boolean = false,
      title : String?= null
    )
    /**
     * Shows a two-level picker. items[i] holds the entries for categories[i], so both lists must
     * keep the same order and length.
     */
    fun showHometownPicker(
      array : List<SelectableProperty>, items : List<List<SelectableProperty>>
    )
  }
}
