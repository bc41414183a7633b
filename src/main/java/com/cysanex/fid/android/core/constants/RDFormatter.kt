/*
 * Builds the RD label from the discount amount and the end date. The amount is left out when the
 * discount lists GTINs.
 */
package com.cysanex.fid.android.core.constants

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.util.DateUtil

class RDFormatter(private val context: Context) : DiscountFormatterType() {

    override fun format(offer: OfferProductModel): String {
        // This is true only for a non-null, non-empty gtins list. A null discount or a null gtins
        // list counts as false.
        val displayByRuptureKey = offer.discount?.gtins?.isNotEmpty() == true
        val discountAmount = offer.discount?.discountAmount
        val dateEnd = offer.discount?.dateEnd
        var discountString = ""
        if (!displayByRuptureKey && discountAmount != null) {
            discountString += context.getString(R.string.pdp_label_discount_rd, discountAmount.formatAsEuros())
        }
        // The end date is appended whether or not the amount was shown, so an offer with GTINs may
        // show only the date.
        if (dateEnd != null) {
            discountString += context.getString(
                R.string.pdp_label_discount_offer_available,
                DateUtil.stringToDateFormatSlash(dateEnd)
            )
        }

        return discountString
    }
}
