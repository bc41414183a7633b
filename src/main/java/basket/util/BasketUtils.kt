/*
 * Turns an offer price into display text, using the sale price when it is set and non-zero and the
 * starting price otherwise, and picks between that text and a bar marker for discount labels.
 */
package basket.util

import com.cysanex.fid.android.domain.models.OfferPriceDomain
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType

object BasketUtils {
	fun formatOfferPrice(domain: OfferPriceDomain?) : String {
		val price = domain?.let {
			// A sale price of 0.0 counts as absent, so sale 0.0 with start 12.5 gives "12.5"; a
			// null domain gives "".
			if (it.salePriceValue == null || it.salePriceValue == 0.0){
				it.startingPriceValue.toString()
			} else {
				it.salePriceValue.toString()
			}
		}
		return price ?: ""
	}

	/** Returns "|" for an unlabelled PF discount, otherwise the formatted offer price. */
	fun buildDiscountLabel(label: String?, discountType: String, startingPrice: OfferPriceDomain?): String {
		return when {
			!label.isNullOrEmpty() || !discountType.equals(OfferDiscountType.PF.value, true) ->
				startingPrice?.let { formatOfferPrice(it) } ?: ""
			else -> "|"
		}
	}
}
