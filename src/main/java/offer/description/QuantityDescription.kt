/*
 * Builds a bundle offer text, where the bundle price is the starting price times the bundle size
 * minus the discount amount, followed by an optional end date.
 */
package offer.description

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.util.DateFormatter

class QuantityDescription(private val context: Context) : OfferDescription() {

    override fun describe(offer: OfferProductModel): String {

        val neededQuantity = offer.discount?.bundleValue
        val discountAmount = offer.discount?.discountAmountValue?.toDouble()
        val startingPrice = offer.price?.startingPriceValue?.toDouble()

        val emc = offer.discount?.gtinsValue
        // An offer with a non-empty gtins list gets no price text, only the end date if one is
        // set.
        val isEmcOffer = !emc.isNullOrEmpty()
        val dateEnd = offer.discount?.dateEndValue

//            startingPrice: 2$ amount: 1$ bundle: 2
//            2 X 2$ at the price of 3$ instead of 4$


        var result = ""

        // Quantity, discount and starting price must all be non-null; otherwise only the end date
        // part can appear, or the result is an empty string.
        if (!isEmcOffer && neededQuantity != null && discountAmount != null && startingPrice != null) {
            result += context.getString(
                R.string.quantity_offer_description,
                neededQuantity.toString(),
                ((startingPrice * neededQuantity) - discountAmount).formatEuroOrDash(),
                (startingPrice * neededQuantity).formatEuroOrDash()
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
