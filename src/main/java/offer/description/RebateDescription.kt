/*
 * Builds a rebate offer text from the discount amount, then appends the end date when one is set.
 */
package offer.description

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.util.DateFormatter

class RebateDescription(private val context: Context) : OfferDescription() {

    override fun describe(offer: OfferProductModel): String {

        val emc = offer.discount?.gtinsValue
        // A non-empty gtins list keeps the rebate amount out of the text, as the quantity
        // formatter does.
        val isEmcOffer = !emc.isNullOrEmpty()
        val dateEnd = offer.discount?.dateEndValue
        val rebateAmount = offer.discount?.discountAmountValue?.toDouble()

        var result = ""

        // A missing amount also drops this part; the end date is still added on its own.
        if (!isEmcOffer && rebateAmount != null) {
            result += context.getString(
                R.string.rebate_offer_description,
                rebateAmount.formatEuroOrDash()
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
