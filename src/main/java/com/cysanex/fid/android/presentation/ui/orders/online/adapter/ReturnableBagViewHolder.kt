/*
 * Fills a returnable-bag notice row in the online order details list. The title, subtitle and icon
 * are fixed resources, the price comes from the model, and tapping the close button calls the
 * adapter's optional onCloseClicked. The quantity line is only built when the quantity is above
 * zero. In that line, the text up to and including the first "x" is set in bold and in the same
 * color resource that the price uses.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.view.isInvisible
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.extension.setTextOrGone
import androidx.core.content.ContextCompat
import databinding.ReturnableBagBinding
import orders.ReturnableBagModel

class ReturnableBagViewHolder(val binding: ReturnableBagBinding) :
    OrdersOnlineViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 9
    }

    fun bind(returnableBagModel: ReturnableBagModel, callback: OrdersOnlineDetailsAdapter.Dsl?) {
        val context = binding.root.context

        binding.header.apply {
            // isInvisible keeps the divider's layout space while hiding it, so the header height
            // does not change.
            divider.isInvisible = true
            title.text = context.getString(R.string.no_more_returnable_bag_title)
        }

        binding.content.apply {
            subtitle.text = context.getString(R.string.no_more_returnable_bag_subtitle)
            icon.setImageDrawable(
                context.getDrawable(com.cysanex.fid.android.design.R.drawable.ic_carrefour_digital)
            )
        }

        // A null callback makes the close tap do nothing.
        binding.closeButton.setOnClickListener {
            callback?.onCloseClicked()
        }

        binding.content.price.apply {
            // This raw color resource id is the same one used for the quantity highlight span
            // below, so the price and the highlighted quantity match.
            setTextColor(context.getColor(2131099845))
            setTextOrGone(returnableBagModel.price)
        }

        binding.content.quantity.apply {
            // A quantity of zero or less leaves the quantity text empty instead of formatting it.
            text = if (returnableBagModel.quantity > 0) {
                SpannableString(
                    context.getString(
                        R.string.no_more_returnable_bag_detail_format,
                        returnableBagModel.quantity,
                        returnableBagModel.unit
                    )
                ).apply {
                    // Highlight the quantity prefix up to and including the "x"
                    val endIndex = this.indexOf("x") + 1
                    // If the text were "3x bags", indexOf gives 1, so endIndex is 2 and "3x" is
                    // styled. With no "x", indexOf gives -1, endIndex becomes 0 and the spans
                    // cover nothing.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        endIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // INCLUSIVE_INCLUSIVE means text inserted at either edge of the range also
                    // takes the color and bold style.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, 2131099845)
                        ),
                        0,
                        endIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                ""
            }
        }
    }
}
