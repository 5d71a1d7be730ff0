/*
 * Mutable Parcelable holder for a page of messages, with its match, an unpaid-cancel-fee URL and
 * paging fields; Gson maps the JSON keys, and unpaid_cancel_fee_url is mapped explicitly.
 */
package dating.dine.dine.data.matches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDetailResponse(
    var messages: List<MessageItem>? = null,
    var match: Match? = null,
    @SerializedName("unpaid_cancel_fee_url") var unpaidCancelFeeUrl: String? = null,
    var next_cursor: Long = 0L,
    var more: String? = null
) : Parcelable
