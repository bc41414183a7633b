/*
 * Shows up to two product thumbnails plus a "+N" count for any further products. The view stays
 * hidden until bindOffers is called. Taps on the other-flavors button are forwarded to
 * onMoreFlavorsClickListener. That listener is read at click time, so it can be set after
 * construction.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.databinding.ViewMixingProductDetailsBinding
import kotlin.jvm.JvmOverloads

/**
 * This view manages Flavors of the product
 */
internal class MixingProductDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Read on each click; while it is null, clicks do nothing.
     */
    var onMoreFlavorsClickListener: (() -> Unit)? = null

    /**
     * Although lazy, this is first touched from init through initListeners, so inflation still
     * happens during construction.
     */
    private val binding: ViewMixingProductDetailsBinding by lazy {
        ViewMixingProductDetailsBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        visibility = View.GONE
        initListeners()
    }

    private fun initListeners() {
        binding.otherFlavorsButton.setOnClickListener {
            onMoreFlavorsClickListener?.invoke()
        }
    }

    /**
     * The count text is built by string concatenation rather than from a resource, which is what
     * the suppression covers.
     */
    @SuppressLint("SetTextI18n")
    fun bindOffers(products: List<ProductPlp>) {
        visibility = View.VISIBLE
        // An empty list skips the first image entirely.
        products.firstOrNull()?.let {
            // A product without a small picture gets an empty path, so the load is still issued
            // with the placeholder set instead of being skipped.
            val firstOffersImagePath = it.pictures[PictureSize.Small]?.firstOrNull()?.path ?: ""
            Glide.with(context)
                .load(firstOffersImagePath)
                .apply(RequestOptions().placeholder(R.drawable.ic_product_placeholder))
                .into(binding.firstFlavorImage)
        }
        // The second thumbnail is revealed only when there are at least two products.
        if (products.size >= 2) {
            products[1].let {
                binding.secondFlavorImage.visibility = View.VISIBLE
                val secondOffersImagePath = it.pictures[PictureSize.Small]?.firstOrNull()?.path ?: ""
                Glide.with(context)
                    .load(secondOffersImagePath)
                    .apply(RequestOptions().placeholder(R.drawable.ic_product_placeholder))
                    .into(binding.secondFlavorImage)
            }
        }
        // Only products beyond the two thumbnails are counted; for example, 5 products give two
        // images and the text "+3".
        if (products.size > 2) {
            binding.leftPromoItems.visibility = View.VISIBLE
            var remainingItems = products.size - 2
            binding.leftPromoItems.text = "+$remainingItems"
        }
    }
}
