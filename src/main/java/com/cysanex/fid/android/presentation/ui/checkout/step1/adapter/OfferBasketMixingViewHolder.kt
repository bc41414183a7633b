/*
 * Binds one basket mixing offer into a two-text row. The subtitle is a pluralized, HTML-styled
 * discount line. The title is the total item count of the offers.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1.adapter

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.cysanex.fid.android.presentation.models.OfferMixingModel
import com.cysanex.fid.android.presentation.ui.product.list.adapter.BaseViewHolder
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import app.ui.binding3.TextPairBinding

class OfferBasketMixingViewHolder(val binding: TextPairBinding) : BaseViewHolder(binding.root) {
    companion object {
        const val MIXING_PADDING = 14
    }

    fun bind(offerMixing: OfferMixingModel) {
        val discount = offerMixing.discount

        // The plural form is picked by quantityOfTriggeredDiscountValue, which is also the first
        // format argument. The second argument is the amount, formatted as euros or a dash. The
        // result is parsed as compact HTML.
        val discountTitle = HtmlCompat.fromHtml(
            itemView.context.resources.getQuantityString(
                R.plurals.mixing_discount,
                discount.quantityOfTriggeredDiscountValue,
                discount.quantityOfTriggeredDiscountValue,
                formatEuroOrDash(discount.amountValue),
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        binding.subtitleText.setText(discountTitle)
        // The title sums the quantities of all offers. For example, quantities 2 and 3 give "5",
        // and an empty offer list gives "0".
        binding.titleText.setText(offerMixing.offers.map { it.quantity }.sum().toString())
        // The divider is hidden only on the row at adapter position 0, so no line is drawn above
        // the first entry.
        binding.divider.isVisible = bindingAdapterPosition != 0
    }
}
