/*
 * Builds a two-layer drawable to place over a product image. The bottom layer is a translucent
 * fill in the theme's ds_primary_alternative colour, and on top sits a white-tinted cart-check
 * icon. The icon is inset from every edge by a dimension chosen from the image size.
 * getOverlayDrawable is the entry point, and the private helpers supply the fill and the inset.
 */
package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.content.res.ResourcesCompat
import com.cysanex.fid.android.design.components.R

/**
 * 63 of 255 is about 24.7 percent opacity.
 */
private const val ALPHA_25_PERCENT: Int = 63

private fun getOverlayBackground(view: View): Drawable {
    val color: Int = view.resources.getColor(
        R.color.ds_primary_alternative,
        view.context.theme
    )

    // setAlphaComponent replaces only the alpha byte and keeps the RGB channels, so any alpha in
    // the resource colour is discarded.
    return ColorDrawable(ColorUtils.setAlphaComponent(color, ALPHA_25_PERCENT))
}

fun View.getOverlayDrawable(imageSize: ImageComponent.Size): Drawable {
    val overlayInset = getOverlayInsetDimensionPixelSize(imageSize, resources)
    val cartDrawable: Drawable = ResourcesCompat.getDrawable(
        resources,
        R.drawable.ds_ic_cart_check,
        context.theme
    ) ?: throw IllegalStateException("Can't find drawable: R.drawable.ds_ic_cart_check")
    cartDrawable.setTint(
        ResourcesCompat.getColor(
            resources,
            R.color.ds_grey_white,
            context.theme
        )
    )

    // LayerDrawable draws layers in array order, so the fill at index 0 sits beneath the icon.
    val layeredDrawable = LayerDrawable(
        arrayOf(
            getOverlayBackground(this),
            cartDrawable
        )
    )
    // Inset the cart icon layer (index 1) over the background
    layeredDrawable.setLayerInset(
        1,
        overlayInset,
        overlayInset,
        overlayInset,
        overlayInset
    )

    return layeredDrawable
}

private fun getOverlayInsetDimensionPixelSize(imageSize: ImageComponent.Size, resources: Resources): Int {
    val resId = when (imageSize) {
        ImageComponent.Size.XL -> R.dimen.ds_component_atc_overlay_inset_size_xl
        ImageComponent.Size.L -> R.dimen.ds_component_atc_overlay_inset_size_l
        ImageComponent.Size.M -> R.dimen.ds_component_atc_overlay_inset_size_m
        // S reuses the M inset.
        ImageComponent.Size.S -> R.dimen.ds_component_atc_overlay_inset_size_m
    }

    // The value is converted to whole pixels for the current display density.
    return resources.getDimensionPixelSize(resId)
}
