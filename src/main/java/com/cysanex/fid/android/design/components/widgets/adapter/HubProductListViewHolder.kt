/*
 * Loads a product image into a row's ImageView through Glide, center-cropped and rounded by the
 * medium radius dimension. While the request runs, a shimmer drawable fills the view. If the load
 * fails, a padded, grey-tinted missing-image icon is shown instead. Both drawables are built anew
 * on every bind call from the row's context and resources.
 */
package com.cysanex.fid.android.design.components.widgets.adapter

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cysanex.fid.android.design.components.R
import app.ui.binding4.ItemImageBinding
import com.cysanex.fid.android.design.components.extension.addPadding
import com.cysanex.fid.android.design.components.utils.getRawDimensionInDp
import com.cysanex.fid.android.design.components.widgets.HubProduct
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class HubProductListViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun getErrorDrawable(): Drawable {
        val root = binding.root
        // checkNotNull throws IllegalStateException with the message below when the drawable
        // cannot be resolved or when addPadding yields null.
        return checkNotNull(
            ResourcesCompat.getDrawable(root.resources, R.drawable.ds_ic_missing_image, root.context.theme)?.addPadding(
                root.resources.getRawDimensionInDp(R.dimen.ds_component_image_error_inset_size_s).toInt(),
            )?.apply {
                val errorTintColor = ResourcesCompat.getColor(root.resources, R.color.ds_grey_20, binding.root.context.theme)
                setTint(errorTintColor)
            },
        ) {
            "Can't find drawable: R.drawable.ds_ic_missing_image"
        }
    }

    private fun getLoadingDrawable(): Drawable {
        val itemContext = binding.root.context

        // Base and highlight alphas are both 1.0, so the shimmer sweeps between two solid greys on
        // a 2000 ms cycle and starts on its own.
        val loadingDrawable =
            Shimmer
                .ColorHighlightBuilder()
                .setDuration(2000L)
                .setBaseAlpha(1.0f)
                .setHighlightAlpha(1.0f)
                .setBaseColor(ContextCompat.getColor(itemContext, R.color.ds_grey_80))
                .setHighlightColor(ContextCompat.getColor(itemContext, R.color.ds_grey_40))
                .setDirection(0)
                .setAutoStart(true)
                .build()

        return ShimmerDrawable()
            .apply {
                setShimmer(loadingDrawable)
            }
    }

    fun bind(product: HubProduct) {
        // The radius is read in pixels, as RoundedCorners expects. Glide applies the transforms in
        // the order given, so the corners are rounded on the already cropped bitmap.
        val itemCornerRadius = binding.root.context.resources.getDimensionPixelSize(R.dimen.ds_radius_m)
        Glide
            .with(binding.root.context)
            .load(product.image)
            .placeholder(getLoadingDrawable())
            .error(getErrorDrawable())
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(itemCornerRadius)))
            .into(binding.image)
    }
}
