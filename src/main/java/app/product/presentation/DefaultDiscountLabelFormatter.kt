/*
 * Fallback formatter that returns an empty label for any offer.
 */
package app.product.presentation

import com.cysanex.fid.android.domain.models.offer.OfferLegacy

object DefaultDiscountLabelFormatter : DiscountLabelFormatter() {
    override fun format(offer: OfferLegacy): String = ""
}
