/*
 * Shows an offer image as a rounded card. The card creates its only child, an image view, in code,
 * so it needs no layout file. loadImage fills that image with Glide.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide

/**
 * A current offer: a rounded card showing the offer's visual, loaded from its URL by [loadImage].
 */
class CurrentOfferComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * CENTER_CROP fills the card's width. adjustViewBounds with a WRAP_CONTENT height lets the
     * card's height follow the image's aspect ratio.
     */
    private val image = AppCompatImageView(context).apply {
        scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    init {
        // The radius is in pixels: 8dp times the screen density, so a density of 3 gives 24px.
        radius = 8 * resources.displayMetrics.density
        addView(image, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun loadImage(url: String) {
        // The Glide request is tied to the image view. A later call for the same view replaces a
        // load that is still pending.
        Glide.with(image).load(url).into(image)
    }
}
