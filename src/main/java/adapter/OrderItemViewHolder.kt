/*
 * Binds one product line of an order's details into a four-text row. bind takes one of two
 * layouts. Coupon lines show only the discount amount. Other products can show a weight or
 * quantity line with the unit price in the fourth text, and a tinted immediate-discount badge in
 * the second text, but only when the discount is non-zero. The visibility of the second and fourth
 * texts is set on every path, so a recycled row does not keep the visibility left by an earlier
 * item.
 */
package adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BarrierTextBinding
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import p9.OrdersOfflineDetailsProductModel

class OrderItemViewHolder(
    val binding: BarrierTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * View type value for product rows; note that both VAT view holders use 5.
         */
        const val VIEW_TYPE_ITEM = 1
    }

    fun bind(item: OrdersOfflineDetailsProductModel) {
        // The name is set first on every bind; the free-item branch below may overwrite it.
        binding.thirdText.text = item.productNameText
        // Coupon lines only show the discount amount
        if (item.productNameText.contains("COUPON")) {
            binding.firstText.text = item.productAmountImmediateDiscountValue.formatEuroOrDash()
            binding.secondText.visibility = View.GONE
            binding.fourthText.visibility = View.GONE
        } else {
            binding.firstText.text = item.productAmountText
            when {
                // Weight wins over quantity: an item with both a weight and a non-zero quantity
                // shows only the weight line.
                item.weightValue.isNotEmpty() -> {
                    binding.fourthText.visibility = View.VISIBLE
                    binding.fourthText.text = itemView.context.getString(
                        R.string.orders_offline_details_product_internal_weight_text,
                        item.weightValue, item.productAmountUnitPriceText
                    )
                }

                // Shows quantity only when it is non-zero and the amount text is not "0.00€" (case
                // ignored). For example, quantity 3 with amount "0.00€" falls through to the else
                // branch and hides the line.
                item.quantityValue != 0 && !item.productAmountText.equals("0.00€", ignoreCase = true) -> {
                    binding.fourthText.visibility = View.VISIBLE
                    binding.fourthText.text = itemView.context.getString(
                        R.string.orders_offline_details_product_internal_quantity_text,
                        item.quantityValue, item.productAmountUnitPriceText
                    )
                }

                else -> {
                    binding.fourthText.visibility = View.GONE
                }
            }

            // Exact comparison, so only a discount of exactly 0.0 hides the badge.
            if (item.productAmountImmediateDiscountValue == 0.0) {
                binding.secondText.visibility = View.GONE
            } else {
                // Free items carry the quantity in their name
                if (item.productAmountText.equals("0.00€", ignoreCase = true)) {
                    // Rebuilds the name from a resource taking the quantity and then the name,
                    // replacing the plain name set at the top of bind.
                    val name = itemView.context.getString(
                        R.string.orders_offline_details_product_internal_name_multiply_text,
                        item.quantityValue, item.productNameText
                    )
                    binding.thirdText.text = name
                }
                binding.secondText.visibility = View.VISIBLE

                val immediateDiscountText = itemView.context.getString(
                    R.string.orders_offline_details_product_immediate_discount_text,
                    item.productAmountImmediateDiscountValue.formatEuroOrDash()
                )
                binding.secondText.text = immediateDiscountText
                binding.secondText.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.bg_gamma)
                    )
            }
        }
    }
}
