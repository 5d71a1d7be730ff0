/*
 * Holds the figures for one plan choice and compares by value: equals checks all eight fields, and
 * hashCode mixes the same fields, so equal instances hash alike.
 */
package dating.dine.dine.planSelect

class PlanSelectData(
    val month: Int,
    val paymentId: String,
    val monthFee: Int,
    val totalFee: Int?,
    val platinumMonth: Int,
    val platinumFee: Int,
    val platinumCardResId: Int,
    val planName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanSelectData) return false

        if (month != other.month) return false
        if (paymentId != other.paymentId) return false
        if (monthFee != other.monthFee) return false
        if (totalFee != other.totalFee) return false
        if (platinumMonth != other.platinumMonth) return false
        if (platinumFee != other.platinumFee) return false
        if (platinumCardResId != other.platinumCardResId) return false
        if (planName != other.planName) return false

        return true
    }

    override fun hashCode(): Int {
        // Builds the hash with a multiplier of 31; for example, month 1 followed by a paymentId
        // hash h gives 31 + h before the next field is added.
        var result = month
        result = 31 * result + paymentId.hashCode()
        result = 31 * result + monthFee
        // A null totalFee hashes as 0, so null and 0 give the same hash while equals still tells
        // them apart.
        result = 31 * result + (totalFee ?: 0)
        result = 31 * result + platinumMonth
        result = 31 * result + platinumFee
        result = 31 * result + platinumCardResId
        result = 31 * result + planName.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanSelectData(month=$month, paymentId=$paymentId, monthFee=$monthFee, totalFee=$totalFee, platinumMonth=$platinumMonth, platinumFee=$platinumFee, platinumCardResId=$platinumCardResId, planName=$planName)"
    }

}
