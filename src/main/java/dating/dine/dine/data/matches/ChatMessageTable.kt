/*
 * Flat record of one chat message keyed by match and message id; sender, recipient, body and
 * option may be null.
 */
package dating.dine.dine.data.matches

data class ChatMessageTable(
        val match_id: String,
        val message_id: String,
        val to_user_key: String? = null,
        val from_user_key: String? = null,
        val body: String? = null,
        var created_time_mill: Long = 0,
        val created_unixtime: Long = 0,
        val updated_unixtime: Long = 0,
        val option: String? = null
)
