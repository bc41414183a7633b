package app.mapping

import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.cysanex.fid.android.data.entities.extension.amountWithScale

/**
 * Turns the APIs' scaled amounts (an unscaled integer and its scale, e.g. 1234 and 2) into their
 * decimal value (12.34).
 */
object AmountConverter {

    fun toDouble(amount: Amount): Double = amount.amountWithScale()

    /** A missing amount stays missing. */
    fun toNullableDouble(amount: Amount?): Double? = amount?.amountWithScale()

    /** A missing amount counts as 0.0. */
    fun toAmountValue(amount: Amount?): Double = amount.amountWithScale()
}
