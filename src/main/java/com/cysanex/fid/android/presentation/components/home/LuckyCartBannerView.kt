/*
 * Shows a banner image loaded by Glide and reports taps on it. bind starts the load, which makes
 * the view visible only once a drawable arrives, and sets a click listener that calls back only
 * when the model has a non-blank query.
 */
package com.cysanex.fid.android.presentation.components.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.ItemImageTextBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cysanex.fid.android.presentation.models.LuckyCartBannerModel
import kotlin.jvm.JvmOverloads

class LuckyCartBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ItemImageTextBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: LuckyCartBannerModel?, clickCallback: () -> Unit) {
        val luckyCartBannerUrl = model?.imageUrl
        // All disk cache layers are kept (DiskCacheStrategy.ALL). The result goes to a custom
        // target rather than straight into the ImageView, so the success path can also change
        // visibility.
        Glide.with(context).load(luckyCartBannerUrl ?: "")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    binding.image.setImageDrawable(resource)
                    // Only this callback changes visibility here, so a failed or cleared load
                    // leaves it unchanged.
                    visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Not required
                }
            })
        binding.image.setOnClickListener {
            dispatchClick(model, clickCallback, it)
        }
    }

    private fun dispatchClick(
        model: LuckyCartBannerModel?, clickCallback: () -> Unit, view: View
    ) {
        val query = model?.query
        // A null model or a query such as "  " skips the callback, while "shoes" triggers it.
        if (!query.isNullOrBlank()) {
            clickCallback.invoke()
        }
    }


}
