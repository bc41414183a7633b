/*
 * Builds the product-page label for PROMO and PF offers. An offer without a discount gets an empty
 * label. A discount with no bundle prices but with a discount amount returns the promo text
 * straight away, filled with the display price and the forced price. Otherwise the only possible
 * content is the availability sentence.
 */
package app.product.presentation

import android.content.Context
import app.product.config.R
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.product.presentation.mapper.ProductPercentMapper
import com.cysanex.fid.android.shared.util.DateFormatter

class PromoDiscountLabelFormatter(private val context: Context) : DiscountLabelFormatter() {

    override fun format(offer: OfferLegacy): String {
        val discount = offer.discount ?: return ""

        // Stays empty when neither branch applies, so the caller gets an empty string back.
        var discountLabel = ""

        // The promo label is returned on its own, without the availability date.
        if (discount.hasNoBundlePrices() && discount.hasDiscountAmount()) {
            return context.getString(
                R.string.pdp_label_discount_promo,
                ProductPercentMapper.formatPercent(discount.displayPriceValue),
                discount.forcedPriceValue?.let { ProductPercentMapper.formatPercent(it.amount) }
            )
        }

        if (discount.hasFiniteEndDate()) {
            discountLabel += context.getString(
                R.string.pdp_label_discount_offer_available,
                DateFormatter.formatDate(discount.endDateValue.toDate())
            )
        }

        return discountLabel
    }
}
