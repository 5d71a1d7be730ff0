/*
 * Gson maps each JSON key to a list of message strings, and a missing key leaves that list null.
 */
package dating.dine.dine.data.users

import com.google.gson.annotations.SerializedName

data class SpecialRequestMessagesResponse(
    @SerializedName("sample_offer_messages")
    val sampleOfferMessages : List<String>? ,
    @SerializedName("biz_sp_req_messages")
    val bizSpReqMessages : List<String>?,
)
