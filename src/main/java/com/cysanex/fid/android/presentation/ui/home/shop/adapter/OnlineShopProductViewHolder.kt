package com.cysanex.fid.android.presentation.ui.home.shop.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.getMainImage
import com.cysanex.fid.android.databinding.ItemProductBasketBinding
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.util.ImageUtils

class OnlineShopProductViewHolder(
    val binding: ItemProductBasketBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Binds only the offer's main image. ic_product_placeholder is passed to ImageUtils as the
     * placeholder drawable.
     */
    fun bind(offer: OfferProductModel) {
        ImageUtils.loadImage(
            binding.root.context,
            offer.getMainImage(),
            binding.productImage,
            R.drawable.ic_product_placeholder
        )
    }
}
