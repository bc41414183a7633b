/*
 * Fills one product row of an online order from an OrdersOnlineProductDetails: the image with a
 * placeholder, the name, packaging, position, unit count, weight and amount. Each value comes from
 * the product, so a recycled holder is fully rewritten on the next bind; the amount view's
 * visibility is set in both branches for the same reason.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import androidx.core.view.isVisible
import app.ui.binding3.ItemProductDetailBinding
import com.cysanex.fid.android.shared.extension.setTextOrHide
import com.cysanex.fid.android.shared.extension.show
import com.cysanex.fid.android.shared.util.ImageUtils
import domain.orders.OrdersOnlineProductDetails

class OrderProductViewHolder(val binding: ItemProductDetailBinding) :
    OrdersOnlineViewHolder(binding.root) {

    fun bind(product: OrdersOnlineProductDetails) {
        with(product) {
            ImageUtils.loadUrlWithPlaceholder(
                context = itemView.context,
                imageUrl = imageUrl,
                imageView = binding.imageHolderOrderDetailsProduct,
                placeholderRes = R.drawable.ic_placeholder
            )
            // A blank name, whether empty or only whitespace, falls back to the unknown-product
            // string.
            binding.sixthText.text = name.ifBlank {
                binding.sixthText.context.getString(R.string.online_order_product_unknown)
            }
            binding.fifthText.text = packaging
            // The index is both the plural selector and the format argument, so index 1 picks the
            // singular form and shows 1.
            binding.fourthText.text = binding.secondText.resources.getQuantityString(
                R.plurals.one_app_online_order_products_index,
                index, index
            )
            // A null count picks the plural form for 0 and is shown as 0.
            binding.secondText.text = binding.secondText.resources.getQuantityString(
                R.plurals.one_app_online_order_units_count,
                count ?: 0, count ?: 0
            )
            binding.thirdText.setTextOrHide(weight)
            binding.thirdText.show()

            // Only an explicit 0 hides the amount; a null count is not equal to 0, so the amount
            // still shows while the units line reads 0.
            if (count != 0) {
                binding.textHolderOrderDetailsNewProductAmount.setTextOrHide(quantity)
                binding.textHolderOrderDetailsNewProductAmount.isVisible = true
            } else {
                //hide and clear space
                binding.textHolderOrderDetailsNewProductAmount.isVisible = false
            }
        }
    }

    companion object {
        const val viewType = 4
    }
}
