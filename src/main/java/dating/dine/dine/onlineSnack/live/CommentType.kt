package dating.dine.dine.onlineSnack.live

/**
 * The comment_type values of a live room's comments.
 */
enum class CommentType(val value: String) {
    USER("text"),
    ADMIN("admin"),
    SYSTEM("system"),
    ENTER("enter"),
    GIFT("gift"),
    OWNER("owner"),
    FOLLOW("follow"),
    QUESTION("question"),
    SPEAKER("speaker")
}
