/*
 * Holds an editable copy of a DineUser's profile fields so that a screen can change them and then
 * ask whether anything now differs from the user it was built from. The init block copies each
 * value from user and turns null lists into empty lists. Callers then change the public vars, read
 * the joined list strings, and call isChanged. That method compares the fields one by one against
 * user and returns at the first difference. Because user is a var, assigning a new user changes
 * the baseline for isChanged without recopying any field.
 */
package dating.dine.dine.data.users

/**
 * user is read twice: by init, to seed every field, and by isChanged, as the baseline. None of the
 * fields has an initializer, so each one must be assigned in init or the class will not compile.
 */
class EditUserProfile (
    var user: DineUser) {

    // PROFILE SETTINGS: These all mirror the original user object - for implementing .isChanged()
    var profile_text: String?
    var job: String?
    var company: String?
    var education: String?
    var height: String?
    var religion: String?
    var ethnicity: String?
    var relationship: String?
    var children: String?
    var future_children: String?
    var will_treat_flg: String?
    var with_friend_flg: Boolean
    /**
     * This field and with_friend_flg are non-null Booleans, so isChanged compares them directly,
     * with no null guard.
     */
    var auto_profile_image_sorting: Boolean
    /**
     * isChanged compares income directly. Clearing it to null therefore counts as a change when
     * user.income is set. The same holds for marriage through smoking, residence,
     * residence_location, work_location and educationType. The other String? fields are compared
     * only when they are non-null.
     */
    var income: String?
    var marriage: String?
    var nationality: String?
    var hometown: String?
    var bodyShape: String?
    var bloodType: String?
    var sibling: String?
    var roommate: String?
    var drinking: String?
    var smoking: String?
    var asset: String?
    var residence: String?
    var car: String?
    var last_break_up: String?
    var dates_before_lover: String?
    var contact_frequency: String?
    var date_frequency: String?
    var alone_time: String?
    var wedding: String?
    var work_after_marriage: String?
    var future_transference: String?
    var housework_after_marriage: String?
    var cooking: String?
    var cleaning: String?
    var money_management: String?
    var surname_after_marriage: String?
    var common_law_marriage: String?
    var roommate_after_marriage: String?
    var residence_location: String?
    var work_location: String?
    var educationType: String?

    // Multi choice settings
    var languages: List<String>
    /**
     * isChanged compares each list by both order and content, so putting the same entries in a
     * different order counts as a change.
     */
    var holidays: List<String>
    var drinkingTypes: List<String>
    var smokingTypes: List<String>
    var availableTimes: List<String>

    // Visibility/Blocking settings
    var hideEducation: Boolean
    /**
     * isChanged compares this against user.hide_company, and hideFB against user.block_facebook,
     * so the names on the two sides differ.
     */
    var hideCompany: Boolean
    var hideFB: Boolean
    var blockListing: Boolean

    /**
     * Joins availableTimes with separator. For ["morning","night"] and the default separator the
     * result is "morning,night", and an empty list gives "".
     */
    fun getAvailableTimesString(separator: String = ","): String {
        return if (availableTimes.isEmpty()) "" else availableTimes.joinToString(separator)
    }

    /**
     * Joins drinkingTypes with separator, and gives "" for an empty list.
     */
    fun getDrinkingTypesString(separator: String = ","): String {
        return if (drinkingTypes.isEmpty()) "" else drinkingTypes.joinToString(separator)
    }

    /**
     * Joins holidays with separator, and gives "" for an empty list.
     */
    fun getHolidaysString(separator: String = ","): String {
        return if (holidays.isEmpty()) "" else holidays.joinToString(separator)
    }

    /**
     * Joins languages with separator, and gives "" for an empty list.
     */
    fun getLanguagesString(separator: String = ","): String {
        return if (languages.isEmpty()) "" else languages.joinToString(separator)
    }

    /**
     * Joins smokingTypes with separator, and gives "" for an empty list.
     */
    fun getSmokingTypesString(separator: String = ","): String {
        return if (smokingTypes.isEmpty()) "" else smokingTypes.joinToString(separator)
    }

    /**
     * Returns true as soon as any checked field differs from user, and false only when every check
     * passes. The checks are read-only, so their order affects only which one returns first, not
     * the result.
     */
    fun isChanged(): Boolean {
        // Settings
        if(this.auto_profile_image_sorting != user.auto_profile_image_sorting) return true
        if(this.with_friend_flg != user.with_friend_flg) return true

        // NULLABLE - only compared when a value is set
        if(will_treat_flg != null && will_treat_flg != user.will_treat_flg) return true
        // A null here is treated as "not set". Setting profile_text to null is never reported as a
        // change, even when user.profile_text has a value. The same applies to every guarded line
        // down to future_children.
        if(profile_text != null && profile_text != user.profile_text) return true
        if(job != null && job != user.job) return true
        if(company != null && company != user.company) return true
        if(education != null && education != user.education) return true
        if(height != null && height != user.height) return true
        if(religion != null && religion != user.religion) return true
        if(ethnicity != null && ethnicity != user.ethnicity) return true
        if(relationship != null && relationship != user.relationship) return true
        if(children != null && children != user.children) return true
        if(future_children != null && future_children != user.future_children) return true

        // Visibility settings
        if(this.hideCompany != user.hide_company) return true
        if(this.hideEducation != user.hide_education) return true
        if(this.hideFB != user.block_facebook) return true
        if(this.blockListing != user.block_listing) return true
        if(this.income != user.income) return true
        if(this.educationType != user.education_type) return true
        // A null user list is treated as empty, just as init does. A user with null languages and
        // an untouched empty list therefore compares as unchanged.
        if(isListChanged(this.languages, user.languages ?: emptyList())) return true

        // Details
        if(this.marriage != user.marriage) return true
        if(this.nationality != user.nationality) return true
        if(this.hometown != user.hometown) return true
        if(this.bodyShape != user.body_shape) return true
        if(this.bloodType != user.blood_type) return true
        if(this.sibling != user.sibling) return true
        if(this.roommate != user.roommate) return true
        if(isListChanged(this.holidays, user.holidays ?: emptyList())) return true
        if(this.drinking != user.drinking) return true
        if(isListChanged(this.drinkingTypes, user.drinking_types ?: emptyList())) return true
        if(this.smoking != user.smoking) return true
        if(isListChanged(this.smokingTypes, user.smoking_types ?: emptyList())) return true
        if(isListChanged(this.availableTimes, user.available_times ?: emptyList())) return true
        if(this.residence_location != user.residence_location) return true
        if(this.work_location != user.work_location) return true

        // asset and car are guarded against null, but residence, between them, is compared
        // directly. Setting residence to null counts as a change when user.residence is set.
        if(this.asset != null && this.asset != user.asset) return true
        if(this.residence != user.residence) return true
        if(this.car != null && this.car != user.car) return true
        if(this.last_break_up != null && this.last_break_up != user.last_break_up) return true
        if(this.dates_before_lover != null && this.dates_before_lover != user.dates_before_lover) return true
        if(this.contact_frequency != null && this.contact_frequency != user.contact_frequency) return true
        if(this.date_frequency != null && this.date_frequency != user.date_frequency) return true
        if(this.alone_time != null && this.alone_time != user.alone_time) return true
        if(this.wedding != null && this.wedding != user.wedding) return true
        if(this.work_after_marriage != null && this.work_after_marriage != user.work_after_marriage) return true
        if(this.future_transference != null && this.future_transference != user.future_transference) return true
        if(this.housework_after_marriage != null && this.housework_after_marriage != user.housework_after_marriage) return true
        if(this.cooking != null && this.cooking != user.cooking) return true
        if(this.cleaning != null && this.cleaning != user.cleaning) return true
        if(this.money_management != null && this.money_management != user.money_management) return true
        if(this.surname_after_marriage != null && this.surname_after_marriage != user.surname_after_marriage) return true
        if(this.common_law_marriage != null && this.common_law_marriage != user.common_law_marriage) return true
        if(this.roommate_after_marriage != null && this.roommate_after_marriage != user.roommate_after_marriage) return true
        // Reached only when every check above found equal values.
        return false
    }

    /**
     * Compares two lists in order. For example, ["a","b"] against ["b","a"] has equal sizes, but
     * the entries differ at index 0, so the result is true. Two empty lists give false.
     */
    fun isListChanged(listA: List<String>, listB: List<String>): Boolean {
        val listA = listA.toList()
        val listB = listB.toList()
        // Checking the size first keeps listB[idx] in range, because the loop only walks listA's
        // indices.
        if(listA.size != listB.size) return true
        for ((idx, entry) in listA.withIndex()) {
            if(entry != listB[idx]) {
                return true
            }
        }
        // Sizes match and every position matched.
        return false
    }

    /**
     * Assigns every declared field from user. The mutable fields start out holding the values read
     * from user, so isChanged compares each one against the value it was copied from.
     */
    init {
        // region INITIALIZE
        profile_text = user.profile_text
        will_treat_flg = user.will_treat_flg
        with_friend_flg = user.with_friend_flg
        auto_profile_image_sorting = user.auto_profile_image_sorting
        company = user.company
        job = user.job
        education = user.education
        height = user.height
        religion = user.religion
        ethnicity = user.ethnicity
        relationship = user.relationship
        children = user.children
        future_children = user.future_children
        hideEducation = user.hide_education
        hideCompany = user.hide_company
        hideFB = user.block_facebook
        blockListing = user.block_listing
        income = user.income
        educationType = user.education_type
        // A null list becomes empty here, and isChanged uses the same ?: emptyList() fallback, so
        // both sides stay comparable.
        languages = user.languages ?: emptyList()

        // Details Settings
        marriage = user.marriage
        nationality = user.nationality
        hometown = user.hometown
        bodyShape = user.body_shape
        bloodType = user.blood_type
        sibling = user.sibling
        roommate = user.roommate
        // Null holidays become an empty list, for the same reason as languages.
        holidays = user.holidays ?: emptyList()
        drinking = user.drinking
        drinkingTypes = user.drinking_types ?: emptyList()
        smoking = user.smoking
        smokingTypes = user.smoking_types ?: emptyList()
        // Null available_times become an empty list, which getAvailableTimesString then turns into
        // "".
        availableTimes = user.available_times ?: emptyList()
        residence_location = user.residence_location
        work_location = user.work_location
        asset = user.asset
        residence = user.residence
        car = user.car
        last_break_up = user.last_break_up
        dates_before_lover = user.dates_before_lover
        contact_frequency = user.contact_frequency
        date_frequency = user.date_frequency
        alone_time = user.alone_time
        wedding = user.wedding
        work_after_marriage = user.work_after_marriage
        future_transference = user.future_transference
        housework_after_marriage = user.housework_after_marriage
        cooking = user.cooking
        cleaning = user.cleaning
        money_management = user.money_management
        surname_after_marriage = user.surname_after_marriage
        common_law_marriage = user.common_law_marriage
        // After this line every declared property has a value. This matters because the fields
        // have no initializers of their own.
        roommate_after_marriage = user.roommate_after_marriage
        // endregion
    }
}
