package dating.dine.dine.data.users

/**
 * A mutable holder whose four fields are all nullable and default to null.
 */
data class SubmitInviteCodeResponse(
    var user_key: String? = null,
    var user: DineUser? = null,
    var title: String? = null,
    var message: String? = null
)
