package com.cysanex.fid.android.presentation.ui.home.shop.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.getMainImage
import com.cysanex.fid.android.databinding.ItemProductBasketBinding
import com.cysanex.fid.android.presentation.models.OfferProductModel

class OnlineShopProductViewHolder(
    val binding: ItemProductBasketBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Binds only the offer's main image. ic_product_placeholder is shown as the placeholder
     * drawable while it loads.
     */
    fun bind(offer: OfferProductModel) {
        Glide.with(binding.root.context)
            .load(offer.getMainImage())
            .placeholder(R.drawable.ic_product_placeholder)
            .into(binding.productImage)
    }
}
