/*
 * Chooses and runs the label formatter for an offer's discount. getFromDiscountType maps an
 * OfferDiscountType to a subclass built with the caller's Context, and format then turns an offer
 * into its text.
 */
package com.cysanex.fid.android.core.constants

import android.content.Context
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.presentation.models.OfferProductModel

sealed class DiscountFormatterType {
    companion object {
        fun getFromDiscountType(context: Context, discountType: OfferDiscountType): DiscountFormatterType =
            when (discountType) {
                OfferDiscountType.RI -> RIFormatter(context)
                OfferDiscountType.RD -> RDFormatter(context)
                // PROMO and PF share one formatter, and every type not listed here falls to
                // TAFormatter.
                OfferDiscountType.PROMO, OfferDiscountType.PF -> PRFormatter(context)
                else -> TAFormatter(context)
            }
    }

    abstract fun format(offer: OfferProductModel): String
}
