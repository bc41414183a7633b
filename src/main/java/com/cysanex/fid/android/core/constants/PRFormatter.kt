/*
 * Builds the label for PROMO and PF offers from two optional parts, each added only when its data
 * is present: the sale price against the starting price, then the offer-available line with the
 * end date.
 */
package com.cysanex.fid.android.core.constants

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.util.DateUtil

class PRFormatter(private val context: Context) : DiscountFormatterType() {

    override fun format(offer: OfferProductModel): String {
        val priceDiscount = offer.price?.salePrice
        val priceBase = offer.price?.startingPrice
        val dateEnd = offer.discount?.dateEnd
        var discountString = ""
        // Both prices are needed. If either is missing, the price part stays empty and only the
        // date part, if any, is returned.
        if (priceDiscount != null && priceBase != null) {
            discountString = context.getString(
                R.string.pdp_label_discount_promo,
                priceDiscount.formatAsEuros(),
                priceBase.formatAsEuros()
            )
        }

        if (dateEnd != null) {
            // Appended with += so it follows the price text. With no prices and no end date the
            // result is an empty string.
            discountString += context.getString(
                R.string.pdp_label_discount_offer_available,
                DateUtil.stringToDateFormatSlash(dateEnd)
            )
        }

        return discountString
    }
}
