/*
 * Backs a data-bound screen for editing the detail fields of the signed-in user's profile. On
 * construction it shows the user cached in SharedPreferences, then fetches the current user and
 * the server's option lists, keeping a mutable EditUserProfile copy as the single source for every
 * displayed value. Each row click records which ProfileField is being edited and hands the view a
 * list of SelectableProperty options, built from server lists, string-array resources or generated
 * ranges. The view reports the choice back through setSelectedProperty, which writes into the copy
 * and calls notifyChange so the bound text getters re-read it. saveProfile sends the copy and
 * stores the returned user, and destroy clears the outstanding subscriptions.
 */
package dating.dine.dine.user.editprofile.detail

import android.content.Context
import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.injection.UserRepository
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.saveProfileValues
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.user.myprofile.ProfileField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

/**
 * Extends BaseObservable so each notifyChange makes bound layouts re-query every getter below,
 * instead of tracking individual properties.
 */
class EditProfileDetailPresenter(private val detailView: DetailView, component: ProfileEditDetailComponent) : BaseObservable() {

    /**
     * Callbacks the presenter drives: opening the option picker, reporting save results and
     * errors, navigation, and progress display.
     */
    interface DetailView {
        /**
         * Every call in this class passes only the list, so isSingleCheck stays false and
         * textNothing stays null.
         */
        fun onSelectableProperty(
            selectableProperties: List<SelectableProperty>,
            isSingleCheck: Boolean = false,
            textNothing: String? = null
        )

        fun onSaveSuccess(res: UserResponse)

        fun onError(throwable: Throwable)

        fun close()

        fun finishEditing()

        fun showProgress()

        fun hideProgress()
    }

    /**
     * Injected in the init block by component.inject; touching any lateinit field before that
     * throws.
     */
    @Inject
    lateinit var context: Context
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var preference: SharedPreferences

    /**
     * Last known user, first from preferences, then from the server, then from the save response;
     * its birthday drives the last-break-up year range.
     */
    private var user: DineUser? = null
    /**
     * Working copy that all text and item getters read and setSelectedProperty writes; while null,
     * texts show the prompt and both setSelectedProperty and saveProfile return without acting.
     */
    private var editProfile: EditUserProfile? = null
    /**
     * Server-provided option lists; while null, each item getter falls back to an empty list, so
     * pickers hold only the 記入しない entry.
     */
    private var profileValues: dating.dine.dine.data.users.ProfileValuesResponse? = null
    /**
     * Which field the next selection writes; it starts as HEIGHT, so a selection arriving before
     * any row click would be written to height.
     */
    private var editingProperty: ProfileField = ProfileField.HEIGHT
    private var noChanges = false

    /**
     * Property initializers above run before this block, so disposables and the state fields
     * already exist when loadProfile uses them; moving this block above them would break that.
     */
    init {
        component.inject(this)
        loadProfile()
    }

    /**
     * Loads in two phases so the screen fills at once from the cache, then refreshes from the
     * network.
     */
    private fun loadProfile() {
        // Try loading current user
        user = getSelfData(preference)
        // With no cached user the copy stays null until the request succeeds.
        editProfile = user?.let { EditUserProfile(it) }
        notifyChange()

        detailView.showProgress()
        // Fetch latest user and then profile values
        val disposable = userRepository.getCurrentUser()
            .flatMap { res ->
                user = res.user
                // Runs on the io thread inside the chain, replacing the copy with one built from
                // the fresh user before the option lists are requested; any selection made before
                // this point is discarded.
                editProfile = EditUserProfile(user!!)
                userRepository.getProfileValues()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    detailView.hideProgress()
                    // Option lists arrive after the copy has been replaced, so one notifyChange
                    // refreshes both the values and the pickers' sources.
                    profileValues = res
                    // Cached in preferences through the shared helper alongside the user data.
                    saveProfileValues(res, preference)
                    notifyChange()
                },
                { error ->
                    detailView.hideProgress()
                    // A failure of either request ends here; the cached copy, if any, stays on
                    // screen.
                    detailView.onError(error)
                }
            )
        // Tracked so destroy can dispose it if the screen goes away mid-request.
        disposables.add(disposable)
    }

    /**
     * Leading entry of every picker, never marked selected; choosing it clears the field in
     * setSelectedProperty.
     */
    private fun notEnteredItem(): SelectableProperty {
        return SelectableProperty("記入しない", false, "")
    }

    /**
     * Builds the picker list: the 記入しない entry first, then one entry per item, selected only on an
     * exact string match; for items A and B with selected B the result is 記入しない (off), A (off), B
     * (on), and a null selected marks none.
     */
    private fun createProperties(items: List<String>, selected: String?): ArrayList<SelectableProperty> {
        val properties = ArrayList<SelectableProperty>()
        properties.add(notEnteredItem())
        items.forEach { item ->
            properties.add(SelectableProperty(item, item == selected))
        }
        return properties
    }

    /**
     * Null or empty values render as the 記入する prompt in the error colour; any other value renders
     * as itself in the primary label colour, the span always covering the whole text.
     */
    fun formatValue(value: String?): SpannableString {
        return if (value.isNullOrEmpty()) {
            // Show red "記入する" text
            val text = "記入する"
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)),
                0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else {
            // Show primary color text
            val spannable = SpannableString(value)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)),
                0, value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        }
    }

    /**
     * Each item getter pairs one server list with the copy's current value for that field, so the
     * picker opens with the stored choice checked.
     */
    fun cleaningItems(): List<SelectableProperty> =
        createProperties(profileValues?.cleaning ?: emptyList(), editProfile?.cleaning)

    fun incomeItems(): List<SelectableProperty> = createProperties(profileValues?.incomes ?: emptyList(), editProfile?.income)

    fun cookingItems(): List<SelectableProperty> = createProperties(profileValues?.cooking ?: emptyList(), editProfile?.cooking)

    fun assetItems(): List<SelectableProperty> = createProperties(profileValues?.incomes ?: emptyList(), editProfile?.asset)

    fun bloodTypeItems(): List<SelectableProperty> = createProperties(profileValues?.bloodTypes ?: emptyList(), editProfile?.bloodType)

    fun bodyShapeItems(): List<SelectableProperty> = createProperties(profileValues?.bodyShapes ?: emptyList(), editProfile?.bodyShape)

    fun siblingItems(): List<SelectableProperty> = createProperties(profileValues?.siblings ?: emptyList(), editProfile?.sibling)

    fun residenceItems(): List<SelectableProperty> = createProperties(profileValues?.residences ?: emptyList(), editProfile?.residence)

    fun datesBeforeLoverItems(): List<SelectableProperty> =
        createProperties(profileValues?.datesBeforeLover ?: emptyList(), editProfile?.dates_before_lover)

    fun contactFrequencyItems(): List<SelectableProperty> =
        createProperties(profileValues?.contactFrequency ?: emptyList(), editProfile?.contact_frequency)

    fun dateFrequencyItems(): List<SelectableProperty> =
        createProperties(profileValues?.dateFrequency ?: emptyList(), editProfile?.date_frequency)

    fun aloneTimeItems(): List<SelectableProperty> = createProperties(profileValues?.aloneTime ?: emptyList(), editProfile?.alone_time)

    /**
     * Options come from a string-array resource, not from the server lists, so they are available
     * before loading finishes.
     */
    fun relationshipItems(): List<SelectableProperty> {
        val items = context.resources.getStringArray(R.array.relationships).toList()
        return createProperties(items, editProfile?.relationship)
    }

    fun marriageItems(): List<SelectableProperty> = createProperties(profileValues?.marriages ?: emptyList(), editProfile?.marriage)

    fun weddingItems(): List<SelectableProperty> = createProperties(profileValues?.wedding ?: emptyList(), editProfile?.wedding)

    fun workAfterMarriageItems(): List<SelectableProperty> =
        createProperties(
            profileValues?.workAfterMarriage ?: emptyList(),
            editProfile?.work_after_marriage
        )

    fun futureTransferenceItems(): List<SelectableProperty> =
        createProperties(
            profileValues?.futureTransference ?: emptyList(),
            editProfile?.future_transference
        )

    fun houseworkAfterMarriageItems(): List<SelectableProperty> =
        createProperties(
            profileValues?.houseworkAfterMarriage ?: emptyList(),
            editProfile?.housework_after_marriage
        )

    fun rooomateAfterMarriageItems(): List<SelectableProperty> =
        createProperties(
            profileValues?.roommateAfterMarriage ?: emptyList(),
            editProfile?.roommate_after_marriage
        )

    fun moneyManagementItems(): List<SelectableProperty> =
        createProperties(profileValues?.moneyManagement ?: emptyList(), editProfile?.money_management)

    fun surnameAfterMarriageItems(): List<SelectableProperty> =
        createProperties(
            profileValues?.surnameAfterMarriage ?: emptyList(),
            editProfile?.surname_after_marriage
        )

    fun commonLawMarriageItems(): List<SelectableProperty> =
        createProperties(
            profileValues?.commonLawMarriage ?: emptyList(),
            editProfile?.common_law_marriage
        )

    fun roommateItems(): List<SelectableProperty> = createProperties(profileValues?.roommates ?: emptyList(), editProfile?.roommate)

    /**
     * Generates 131 entries from 120cm to 250cm inclusive, which with the leading 記入しない entry
     * gives 132.
     */
    fun heightOptions(): List<SelectableProperty> {
        val list = mutableListOf<String>()
        var height = 120
        while (height <= 250) {
            list.add("${height}cm")
            height++
        }
        return createProperties(list, editProfile?.height)
    }

    fun heightItems(): List<SelectableProperty> = heightOptions()

    fun carItems(): List<SelectableProperty> = createProperties(profileValues?.car ?: emptyList(), editProfile?.car)

    /**
     * Uses a string-array resource like relationshipItems.
     */
    fun childrenItems(): List<SelectableProperty> {
        val items = context.resources.getStringArray(R.array.childrens).toList()
        return createProperties(items, editProfile?.children)
    }

    fun futureChildrenItems(): List<SelectableProperty> {
        val items = context.resources.getStringArray(R.array.future_childrens).toList()
        return createProperties(items, editProfile?.future_children)
    }

    /**
     * Offers the never-had-a-partner entry, then one entry per year from the year after the birth
     * year up to the current year, newest first.
     */
    fun lastBreakUpItems(): List<SelectableProperty> {
        val items = mutableListOf<String>()
        val now = Calendar.getInstance(Locale.JAPAN)
        val currentYear = now[Calendar.YEAR]
        // Takes the third slash-separated part of the birthday as the birth year; a null birthday
        // or fewer than three parts falls back to 30 years before now, which yields 30 year
        // entries ending at the current year, while a non-numeric third part throws from toInt.
        val birthYear = user?.birthday?.split('/')
            ?.let { if (it.size >= 3) it[2].toInt() else currentYear - 30 }
            ?: (currentYear - 30)
        items.add("恋人がいたことはない")
        (birthYear + 1..currentYear).reversed().forEach { items.add("${it}年") }
        // The stored value holds the year without its suffix, so it is re-suffixed here to match
        // the generated entries.
        return createProperties(items, "${editProfile?.last_break_up}年")
    }

    /**
     * Height is stored without its unit, so the unit is added for display; 170 shows as 170cm, and
     * a value already containing cm is shown unchanged.
     */
    fun heightText(): SpannableString {
        val height = editProfile?.height
        // Null, empty and 0 all count as unset and fall through to the prompt.
        if (height != null && height != "0" && height != "") {
            // Append the unit unless the stored value already carries it
            val spannable = if (height.contains("cm")) SpannableString(height) else SpannableString(height + "cm")
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.dine_label_primary)),
                0, spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
        val spannable = SpannableString("記入する")
        // The span end of 4 is the length of the four-character prompt.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)),
            0, 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * These text getters all delegate to formatValue, so an empty field shows the red prompt and a
     * filled one shows its value.
     */
    fun bodyShapeText() = formatValue(editProfile?.bodyShape)

    fun siblingText() = formatValue(editProfile?.sibling)

    fun aloneTimeText() = formatValue(editProfile?.alone_time)

    fun workAfterMarriageText() = formatValue(editProfile?.work_after_marriage)

    fun bloodTypeText() = formatValue(editProfile?.bloodType)

    fun assetText() = formatValue(editProfile?.asset)

    fun surnameAfterMarriageText() = formatValue(editProfile?.surname_after_marriage)

    fun commonLawMarriageText() = formatValue(editProfile?.common_law_marriage)

    fun roommateAfterMarriageText() = formatValue(editProfile?.roommate_after_marriage)

    fun houseworkAfterMarriageText() = formatValue(editProfile?.housework_after_marriage)

    fun residenceText() = formatValue(editProfile?.residence)

    fun roommateText() = formatValue(editProfile?.roommate)

    fun dateFrequencyText() = formatValue(editProfile?.date_frequency)

    fun contactFrequencyText() = formatValue(editProfile?.contact_frequency)

    fun datesBeforeLoverText() = formatValue(editProfile?.dates_before_lover)

    fun relationshipText() = formatValue(editProfile?.relationship)


    fun cleaningText() = formatValue(editProfile?.cleaning)

    fun marriageText() = formatValue(editProfile?.marriage)

    fun weddingText() = formatValue(editProfile?.wedding)

    fun moneyManagementText() = formatValue(editProfile?.money_management)

    fun futureTransferenceText() = formatValue(editProfile?.future_transference)

    fun carText() = formatValue(editProfile?.car)

    fun incomeText() = formatValue(editProfile?.income)

    fun cookingText() = formatValue(editProfile?.cooking)

    fun childrenText() = formatValue(editProfile?.children)

    fun futureChildrenText() = formatValue(editProfile?.future_children)

    /**
     * A numeric stored value gains the year suffix, so 12 shows as 12年; a null value throws at the
     * non-null assertion and a non-numeric one at toInt, and both fall back to the raw text, so
     * null still reaches formatValue and becomes the prompt.
     */
    fun lastBreakUpText(): SpannableString {
        val text = editProfile?.last_break_up
        val localText = try {
            val year = text!!.toInt()
            "${year}年"
        } catch (e: Throwable) {
            text
        }
        return formatValue(localText)
    }

    fun isCountryJapan(): Boolean {
        // A missing key reads as the empty string and so returns false; only the exact string JP
        // returns true.
        return preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") == "JP"
    }

    /**
     * Each click handler follows the same order: refresh bindings, record the edited field, then
     * open the picker; the field must be set before the view can call back into
     * setSelectedProperty.
     */
    fun onBloodTypeClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.BLOOD_TYPE
        detailView.onSelectableProperty(bloodTypeItems())
    }

    fun onBodyShapeClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.BODY_SHAPE
        detailView.onSelectableProperty(bodyShapeItems())
    }

    fun onHeightClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.HEIGHT
        detailView.onSelectableProperty(heightItems())
    }

    fun onSiblingClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.SIBLING
        detailView.onSelectableProperty(siblingItems())
    }

    fun onAloneTimeClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.ALONE_TIME
        detailView.onSelectableProperty(aloneTimeItems())
    }

    fun onWorkAfterMarriageClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.WORK_AFTER_MARRIAGE
        detailView.onSelectableProperty(workAfterMarriageItems())
    }

    fun onAssetClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.ASSET
        detailView.onSelectableProperty(assetItems())
    }

    fun onSurnameAfterMarriageClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.SURNAME_AFTER_MARRIAGE
        detailView.onSelectableProperty(surnameAfterMarriageItems())
    }

    fun onCommonLawMarriageClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.COMMON_LAW_MARRIAGE
        detailView.onSelectableProperty(commonLawMarriageItems())
    }

    fun onRoommateAfterMarriageClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.ROOMMATE_AFTER_MARRIAGE
        detailView.onSelectableProperty(rooomateAfterMarriageItems())
    }

    fun onHouseworkAfterMarriageClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.HOUSEWORK_AFTER_MARRIAGE
        detailView.onSelectableProperty(houseworkAfterMarriageItems())
    }

    fun onResidenceClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.RESIDENCE
        detailView.onSelectableProperty(residenceItems())
    }

    fun onRoommateClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.ROOMMATE
        detailView.onSelectableProperty(roommateItems())
    }

    fun onLastBreakUpClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.LAST_BREAK_UP
        detailView.onSelectableProperty(lastBreakUpItems())
    }

    fun onContactFrequencyClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.CONTACT_FREQUENCY
        detailView.onSelectableProperty(contactFrequencyItems())
    }

    fun onDateFrequencyClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.DATE_FREQUENCY
        detailView.onSelectableProperty(dateFrequencyItems())
    }

    fun onDatesBeforeLoverClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.DATES_BEFORE_LOVER
        detailView.onSelectableProperty(datesBeforeLoverItems())
    }

    fun onRelationshipClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.RELATIONSHIP
        detailView.onSelectableProperty(relationshipItems())
    }

    fun onMarriageClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.MARRIAGE
        detailView.onSelectableProperty(marriageItems())
    }

    fun onChildrenClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.CHILDREN
        detailView.onSelectableProperty(childrenItems())
    }

    fun onWeddingClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.WEDDING
        detailView.onSelectableProperty(weddingItems())
    }

    fun onMoneyManagementClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.MONEY_MANAGEMENT
        detailView.onSelectableProperty(moneyManagementItems())
    }

    fun onCarClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.CAR
        detailView.onSelectableProperty(carItems())
    }

    fun onFutureChildrenClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.FUTURE_CHILDREN
        detailView.onSelectableProperty(futureChildrenItems())
    }

    fun onFutureTransferenceClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.FUTURE_TRANSFERENCE
        detailView.onSelectableProperty(futureTransferenceItems())
    }

    fun onCookingClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.COOKING
        detailView.onSelectableProperty(cookingItems())
    }

    fun onCleaningClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.CLEANING
        detailView.onSelectableProperty(cleaningItems())
    }

    fun onIncomeClick(view: View) {
        resetEditingItem(view)
        editingProperty = ProfileField.INCOME
        detailView.onSelectableProperty(incomeItems())
    }

    /**
     * Only asks the view to finish editing; the update request itself is sent by saveProfile.
     */
    fun onSaveClick(v: View) {
        detailView.finishEditing()
    }

    /**
     * A null copy counts as unchanged, as does any copy whose isChanged returns false.
     */
    fun hasProfileChanges(): Boolean {
        if (editProfile?.isChanged() == true) {
            return true
        }
        noChanges = true
        return false
    }

    fun onBack(v: View) {
        detailView.close()
    }

    /**
     * Ignores its view argument; it only triggers a binding refresh.
     */
    private fun resetEditingItem(v: View?) {
        notifyChange()
    }

    /**
     * Writes the picked option into the field recorded by the last click handler; a null option
     * name or a missing copy leaves everything untouched.
     */
    fun setSelectedProperty(item: SelectableProperty) {
        val selected = item.propertyName ?: return
        val profile = editProfile ?: return
        // The placeholder entry is stored as an empty string, which the text getters then show as
        // the prompt.
        val value = if (selected == "記入しない") "" else selected
        when (editingProperty) {
            ProfileField.CLEANING -> profile.cleaning = value
            ProfileField.INCOME -> profile.income = value
            ProfileField.COOKING -> profile.cooking = value
            ProfileField.ASSET -> profile.asset = value
            ProfileField.BLOOD_TYPE -> profile.bloodType = value
            ProfileField.BODY_SHAPE -> profile.bodyShape = value
            // Strips the display unit so 170cm is stored as 170, matching the form heightText
            // expects.
            ProfileField.HEIGHT -> profile.height = value.replace("cm", "")
            ProfileField.SIBLING -> profile.sibling = value
            ProfileField.ROOMMATE -> profile.roommate = value
            ProfileField.RESIDENCE -> profile.residence = value
            ProfileField.DATE_FREQUENCY -> profile.date_frequency = value
            ProfileField.CONTACT_FREQUENCY -> profile.contact_frequency = value
            ProfileField.DATES_BEFORE_LOVER -> profile.dates_before_lover = value
            ProfileField.RELATIONSHIP -> profile.relationship = value
            ProfileField.MARRIAGE -> profile.marriage = value
            ProfileField.CHILDREN -> profile.children = value
            ProfileField.FUTURE_CHILDREN -> profile.future_children = value
            ProfileField.WORK_AFTER_MARRIAGE -> profile.work_after_marriage = value
            ProfileField.HOUSEWORK_AFTER_MARRIAGE -> profile.housework_after_marriage = value
            ProfileField.ROOMMATE_AFTER_MARRIAGE -> profile.roommate_after_marriage = value
            ProfileField.MONEY_MANAGEMENT -> profile.money_management = value
            ProfileField.FUTURE_TRANSFERENCE -> profile.future_transference = value
            ProfileField.WEDDING -> profile.wedding = value
            ProfileField.CAR -> profile.car = value
            ProfileField.ALONE_TIME -> profile.alone_time = value
            // Strips the year suffix so 12年 is stored as 12; the never-had-a-partner entry has no
            // suffix and is stored whole.
            ProfileField.LAST_BREAK_UP -> profile.last_break_up = value.replace("年", "")
            ProfileField.SURNAME_AFTER_MARRIAGE -> profile.surname_after_marriage = value
            ProfileField.COMMON_LAW_MARRIAGE -> profile.common_law_marriage = value
            else -> {}
        }
        // Makes the bound text getters re-read the updated copy.
        notifyChange()
    }

    /**
     * Ignores the list it receives and only refreshes bindings.
     */
    fun onItemsUpdated(items: List<SelectableProperty>) {
        notifyChange()
    }

    /**
     * Sends the working copy; with no copy it returns before showing progress, so no hideProgress
     * is owed.
     */
    fun saveProfile() {
        val profile = editProfile ?: return
        detailView.showProgress()
        val disposable = userRepository.updateProfile(profile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { updated ->
                    detailView.hideProgress()
                    user = updated.user
                    // The key returned beside the user, when present, is copied onto the stored
                    // user before it is persisted.
                    updated.user_key?.let { user?.key = it }
                    // Success is reported only once the user is written to preferences; a failed
                    // write is reported as an error with a bare Throwable.
                    if (saveSelfData(user!!, preference)) {
                        detailView.onSaveSuccess(updated)
                    } else {
                        detailView.onError(Throwable())
                    }
                },
                { error ->
                    detailView.hideProgress()
                    detailView.onError(error)
                }
            )
        disposables.add(disposable)
    }

    fun destroy() {
        // Disposes every tracked subscription so no callback reaches the view after teardown;
        // clear, unlike dispose, leaves the container usable for later calls.
        disposables.clear()
    }

    companion object
}
