/*
 * Fallback formatter for any discount type without its own class, and it shows only the offer end
 * date.
 */
package com.cysanex.fid.android.core.constants

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared_core.util.DateUtil

class TAFormatter(private val context: Context) : DiscountFormatterType() {

    override fun format(offer: OfferProductModel): String {
        val dateEnd = offer.discount?.dateEnd
        var discountString = ""
        // Without an end date the label is empty. The date goes into pdp_label_discount_ta, not
        // the shared offer-available string.
        if (dateEnd != null) {
            discountString = context.getString(
                R.string.pdp_label_discount_ta,
                DateUtil.stringToDateFormatSlash(dateEnd)
            )
        }

        return discountString
    }
}
