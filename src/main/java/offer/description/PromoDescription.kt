/*
 * Builds a promo offer text from the sale and starting prices plus an optional end date, appending
 * each piece only when its values are present.
 */
package offer.description

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.util.DateFormatter

class PromoDescription(private val context: Context) : OfferDescription() {

    override fun describe(offer: OfferProductModel): String {

        val currentPrice = offer.price?.salePriceValue?.toDouble()
        val normalPrice = offer.price?.startingPriceValue?.toDouble()
        val dateEnd = offer.discount?.dateEndValue

        var result = ""

        // Both prices are needed; if either is missing the price part is skipped, and the result
        // holds only the end date or is empty.
        if (currentPrice != null && normalPrice != null) {
            result += context.getString(
                R.string.offer_discount_description,
                currentPrice.formatEuroOrDash(),
                normalPrice.formatEuroOrDash()
            )
        }

        if (dateEnd != null) {
            result += context.getString(
                R.string.offer_valid_until,
                DateFormatter.formatDate(dateEnd)
            )
        }

        return result
    }

}
