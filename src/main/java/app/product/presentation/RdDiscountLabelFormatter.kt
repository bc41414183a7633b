/*
 * Builds the product-page label for RD offers by concatenating up to two parts: a discount
 * sentence carrying the discount amount, then an availability sentence with the formatted end
 * date. Each part is added only when its check passes, so the result can be empty, just one part,
 * or both. The parts are appended in that order with no separator between them.
 */
package app.product.presentation

import android.content.Context
import app.product.config.R
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.product.presentation.mapper.ProductPercentMapper
import com.cysanex.fid.android.shared.util.DateFormatter

class RdDiscountLabelFormatter(private val context: Context) : DiscountLabelFormatter() {

    override fun format(offer: OfferLegacy): String {
        val discount = offer.discount ?: return ""

        var discountLabel = ""

        if (discount.hasDiscountAmount()) {
            discountLabel += context.getString(
                R.string.pdp_label_discount_rd,
                discount.discountAmountValue?.let { ProductPercentMapper.formatPercent(it.amount) }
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
