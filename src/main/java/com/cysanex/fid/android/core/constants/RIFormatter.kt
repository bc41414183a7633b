/*
 * Builds the RI label in two parts. The first gives the bundle size, the bundle price after the
 * discount and the full bundle price. The second is the end-date line.
 */
package com.cysanex.fid.android.core.constants

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.util.DateUtil

class RIFormatter(private val context: Context) : DiscountFormatterType() {

    override fun format(offer: OfferProductModel): String {
        val bundle = offer.discount?.bundle
        val discountAmount = offer.discount?.discountAmount
        val priceBase = offer.price?.startingPrice
        val displayByRuptureKey = offer.discount?.gtins?.isNotEmpty() == true
        val dateEnd = offer.discount?.dateEnd
        var discountString = ""
        // The bundle, amount and starting price must all be present, and the discount must list no
        // GTINs. Otherwise only the date part is built.
        if (!displayByRuptureKey && bundle != null && discountAmount != null && priceBase != null) {
            discountString += context.getString(
                R.string.pdp_label_discount_ri,
                bundle.toString(),
                ((priceBase * bundle) - discountAmount).formatAsEuros(),
                (priceBase * bundle).formatAsEuros()
            )
        }
        if (dateEnd != null) {
            discountString += context.getString(
                R.string.pdp_label_discount_offer_available,
                DateUtil.stringToDateFormatSlash(dateEnd)
            )
        }

        return discountString
    }
}
