package app.injection

/**
 * Prompt for one unfilled profile field; pickMissingField chooses which.
 */
object MissingFieldPrompt {
    enum class MissingField {
        JOB,
        INCOME,
        EDUCATION_TYPE,
        MARRIAGE,
        BODY_SHAPE,
        BLOOD_TYPE,
        SIBLING,
        ROOMMATE,
        DRINKING,
        SMOKING,
        RELIGION,
        ETHNICITY,
        RELATIONSHIP,
        CHILDREN,
        DESCRIPTION
    }
}
