package app.mapping

import com.cysanex.fid.android.data.entities.APIMPaidVATEntity
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsVATDomain

/**
 * Maps a paid-VAT API section to the domain [OrdersOfflineDetailsVATDomain]. A VAT section without a
 * percentage is skipped (null); a missing with-tax amount maps to a null field.
 */
internal fun APIMPaidVATEntity.toVatDomain(): OrdersOfflineDetailsVATDomain?
{
    // Copied into a local so the null check below smart-casts it to non-null.
    val percentage = this.percentage
    return if (percentage != null)
    {
        // amount is always converted; amountWithTax is converted only when present.
        OrdersOfflineDetailsVATDomain(
            percentage,
            AmountConverter.toAmountValue(this.amount),
            this.amountWithTax?.let { AmountConverter.toAmountValue(it) }
        )
    }
    else
    {
        null
    }
}
