/*
 * Binds a banner by loading its image URL into the image view with Glide and forwarding taps to
 * the list callback. VIEW_TYPE 5 identifies this holder.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.ui.binding3.SingleImageViewBinding

import com.cysanex.fid.android.presentation.models.LuckyCartBannerModel

class LuckyCartBannerViewHolder(
    val binding: SingleImageViewBinding,
    val callback: OfferListAdapter.Callback
) : BaseViewHolder(binding.root) {
    fun bind(banner: LuckyCartBannerModel){
        Glide.with(itemView.context).load(banner.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.a).apply {
                this.into(binding.rightImage)
            }

        // only banners with a query react to clicks
        binding.rightImage.setOnClickListener {
            // The listener is always set, but a tap on a banner whose query is empty does nothing.
            if(banner.query.isNotEmpty()){
                callback.onLuckyCartBannerClick(banner)
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 5
    }
}
