/*
 * Picks a label formatter for an offer's promo type. Each formatter turns an offer into display
 * text, and any other type gets the shared formatter that returns an empty string.
 */
package app.product.presentation

import android.content.Context
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.offer.PromoType

sealed class DiscountLabelFormatter {
    abstract fun format(offer: OfferLegacy): String

    companion object {
        fun create(context: Context, discountType: PromoType): DiscountLabelFormatter =
            when (discountType) {
                PromoType.RI -> RiDiscountLabelFormatter(context)
                PromoType.RD -> RdDiscountLabelFormatter(context)
                // PROMO and PF share one formatter, so both types render identical label text.
                PromoType.PROMO, PromoType.PF -> PromoDiscountLabelFormatter(context)
                else -> DefaultDiscountLabelFormatter
            }
    }
}
