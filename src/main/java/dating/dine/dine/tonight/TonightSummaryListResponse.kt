/*
 * Parcelable response model that Gson fills from snake_case JSON keys through SerializedName. It
 * holds the tonight summary list, its timing values and the free-apply fields.
 */
package dating.dine.dine.tonight

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import dating.dine.dine.data.tonight.TonightSummary

import kotlinx.parcelize.Parcelize

@Parcelize
data class TonightSummaryListResponse (

        @SerializedName("tonight_summaries")
        val tonightSummaries: List<TonightSummary>,
        @SerializedName("updated_unixtime")
        val updatedUnixtime: Long,
        @SerializedName("created_unixtime")
        val createdUnixtime: Long,
        @SerializedName("expire_unixtime")
        val expireUnixtime: Long,
        @SerializedName("free_apply_num")
        val freeApplyNum: Long,
        @SerializedName("free_apply_button")
        val freeApplyButton: String?

)  : Parcelable
