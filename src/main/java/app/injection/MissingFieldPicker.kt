/*
 * Chooses at random one profile field the user has left blank, for example to prompt for it next.
 * Null and empty strings both count as blank, and which fields are checked depends on the country
 * code.
 */
package app.injection

import app.injection.MissingFieldPrompt.MissingField
import dating.dine.dine.common.CODE_JP
import dating.dine.dine.common.CODE_US
import dating.dine.dine.data.users.DineUser

// Picks one random unfilled profile field, or null when every field is filled.
fun pickMissingField(user: DineUser, country: String): MissingField? {
    val missingFields: MutableList<MissingField> = mutableListOf()
    if (user.job.isNullOrEmpty()) {
        missingFields.add(MissingField.JOB)
    }
    if (user.income.isNullOrEmpty()) {
        missingFields.add(MissingField.INCOME)
    }
    if (user.education_type.isNullOrEmpty()) {
        missingFields.add(MissingField.EDUCATION_TYPE)
    }
    if (user.marriage.isNullOrEmpty()) {
        missingFields.add(MissingField.MARRIAGE)
    }
    if (user.body_shape.isNullOrEmpty()) {
        missingFields.add(MissingField.BODY_SHAPE)
    }
    // Blood type and sibling are checked only for CODE_JP, and religion and ethnicity only for
    // CODE_US; for any other country none of these four can be picked.
    if (country == CODE_JP && user.blood_type.isNullOrEmpty()) {
        missingFields.add(MissingField.BLOOD_TYPE)
    }
    if (country == CODE_JP && user.sibling.isNullOrEmpty()) {
        missingFields.add(MissingField.SIBLING)
    }
    if (user.roommate.isNullOrEmpty()) {
        missingFields.add(MissingField.ROOMMATE)
    }
    if (user.drinking.isNullOrEmpty()) {
        missingFields.add(MissingField.DRINKING)
    }
    if (user.smoking.isNullOrEmpty()) {
        missingFields.add(MissingField.SMOKING)
    }
    if (country == CODE_US && user.religion.isNullOrEmpty()) {
        missingFields.add(MissingField.RELIGION)
    }
    if (country == CODE_US && user.ethnicity.isNullOrEmpty()) {
        missingFields.add(MissingField.ETHNICITY)
    }
    if (user.relationship.isNullOrEmpty()) {
        missingFields.add(MissingField.RELATIONSHIP)
    }
    if (user.children.isNullOrEmpty()) {
        missingFields.add(MissingField.CHILDREN)
    }
    if (user.profile_text.isNullOrEmpty()) {
        missingFields.add(MissingField.DESCRIPTION)
    }
    if (missingFields.isEmpty()) {
        return null
    } else {
        // Shuffling and then taking the first gives each missing field equal odds: a JP user
        // missing only job and blood type gets JOB or BLOOD_TYPE with probability one half each.
        missingFields.shuffle()
        return missingFields.first()
    }
}
