/*
 * Holds one product-details image item and loads a path into its image view with Glide, showing
 * the product placeholder until the image arrives.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.databinding.ItemProductDetailsImageBinding

class ProductImageViewHolder(
    val binding: ItemProductDetailsImageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each call replaces any earlier Glide request on the view.
     */
    fun bindView(path: String) {
        Glide.with(binding.imageProductDetails.context)
            .load(path)
            .apply(RequestOptions().placeholder(R.drawable.ic_product_placeholder))
            .into(binding.imageProductDetails)
    }
}
