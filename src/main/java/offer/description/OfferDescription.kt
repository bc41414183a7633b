/*
 * Picks a text formatter for an offer from its discount type; each subclass turns an offer model
 * into a localized description string.
 */
package offer.description

import android.content.Context
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.presentation.models.OfferProductModel

abstract class OfferDescription {
    abstract fun describe(offer: OfferProductModel): String

    companion object Factory {
        fun create(context: Context, discountType: OfferDiscountType): OfferDescription =
            when (discountType) {
                OfferDiscountType.RI -> QuantityDescription(context)
                OfferDiscountType.RD -> RebateDescription(context)
                // PROMO and PF share one formatter; any other type falls back to the plain text,
                // which holds only the end date.
                OfferDiscountType.PROMO, OfferDiscountType.PF -> PromoDescription(context)
                else -> PlainDescription(context)
            }
    }
}
