/*
 * Adds checkout offer rows to a product-card list by wrapping another ProductCardAdapter. Each
 * method handles the four offer models, or the indices 11 to 14, itself and passes every other
 * model or index to nextViewBinder. Content types, diffing, divider specs, view holder creation
 * and the long-press handler all follow this pattern, so a chain of such adapters decides in order
 * which binder owns a row. The offer view holders are inflated against the given recyclerView, and
 * all of them except the mixing holder share basketCallback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.listing.ProductCardTypeResolver
import app.ui.binding3.ButtonGroupListBinding
import app.ui.binding3.ComposeConstraintBinding
import app.ui.binding3.ComposeViewBinding
import app.ui.binding3.TextPairBinding

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardAdapter
import com.cysanex.fid.android.presentation.models.OfferBasketContainAlcoholModel
import com.cysanex.fid.android.presentation.models.OfferClearModel
import com.cysanex.fid.android.presentation.models.OfferMixingModel
import com.cysanex.fid.android.presentation.models.OfferUnavailableModel
import com.cysanex.fid.android.presentation.ui.checkout.step1.adapter.CheckoutAdapter
import com.cysanex.fid.android.presentation.ui.checkout.step1.adapter.OfferBasketClearViewHolder
import com.cysanex.fid.android.presentation.ui.checkout.step1.adapter.OfferBasketContainAlcoholViewHolder
import com.cysanex.fid.android.presentation.ui.checkout.step1.adapter.OfferBasketMixingViewHolder
import com.cysanex.fid.android.presentation.ui.checkout.step1.adapter.OfferBasketUnavailableProductListViewHolder

import ui.divider.DividerSpec

class CheckoutViewBinder(
    private val recyclerView: RecyclerView,
    resources: Resources,
    theme: Resources.Theme,
    private val basketCallback: CheckoutAdapter.BasketCallback,
    private val nextViewBinder: ProductCardAdapter
) : ProductCardAdapter {

    /**
     * Pixel thickness of the spacing divider under offer rows, read once at construction.
     */
    private val itemSpacing = resources.getDimensionPixelSize(
        R.dimen.default_space_small
    )
    /**
     * Divider colour resolved once against the theme passed at construction.
     */
    private val backgroundColor = resources.getColor(
        R.color.grey_f0,
        theme
    )

    /**
     * All four offer models map to the same content type, 2; every other model is resolved by
     * nextViewBinder.
     */
    override fun getContentType(model: ProductCardTypeResolver): Int {
        return when (model) {
            is OfferClearModel, is OfferUnavailableModel, is OfferMixingModel, is OfferBasketContainAlcoholModel -> 2
            else -> nextViewBinder.getContentType(model)
        }
    }

    /**
     * A new callback object is built on each call, and each unmatched pair is delegated to a
     * callback freshly obtained from nextViewBinder.
     */
    override fun getDiffUtilCallback(): DiffUtil.ItemCallback<ProductCardTypeResolver> {
        return object : DiffUtil.ItemCallback<ProductCardTypeResolver>() {
            /**
             * Contents compare only the fields each offer row depends on: checked and error state
             * for alcohol, offers and expansion for unavailable items, and discount and offers for
             * mixing. A clear row is always treated as unchanged.
             */
            override fun areContentsTheSame(oldItem: ProductCardTypeResolver, newItem: ProductCardTypeResolver): Boolean {
                return when {
                    // same basket clear object
                    oldItem is OfferClearModel && newItem is OfferClearModel -> true

                    oldItem is OfferBasketContainAlcoholModel &&
                            newItem is OfferBasketContainAlcoholModel ->
                        oldItem.isChecked == newItem.isChecked && oldItem.showError == newItem.showError

                    oldItem is OfferUnavailableModel && newItem is OfferUnavailableModel ->
                        oldItem.offers == newItem.offers && oldItem.isExpanded == newItem.isExpanded

                    oldItem is OfferMixingModel && newItem is OfferMixingModel ->
                        oldItem.discount == newItem.discount && oldItem.offers == newItem.offers

                    else -> nextViewBinder.getDiffUtilCallback().areContentsTheSame(oldItem, newItem)
                }
            }

            /**
             * Two items of the same offer type always count as the same item whatever their
             * fields, so DiffUtil reports a changed offer row as an update rather than a removal
             * plus an insertion.
             */
            override fun areItemsTheSame(oldItem: ProductCardTypeResolver, newItem: ProductCardTypeResolver): Boolean {
                return when {
                    oldItem is OfferClearModel && newItem is OfferClearModel -> true

                    oldItem is OfferBasketContainAlcoholModel && newItem is OfferBasketContainAlcoholModel -> true

                    oldItem is OfferUnavailableModel && newItem is OfferUnavailableModel-> true

                    oldItem is OfferMixingModel && newItem is OfferMixingModel-> true

                    else -> nextViewBinder.getDiffUtilCallback().areItemsTheSame(oldItem, newItem)
                }
            }
        }
    }

    /**
     * Indices 11 to 14, the same numbers instantiateViewHolderAtIndex uses for the offer holders,
     * get a divider itemSpacing pixels thick in backgroundColor. Any other index takes
     * nextViewBinder's spec, which may be null.
     */
    override fun getItemSpecAtIndex(index: Int): DividerSpec? {
        return when (index) {
            // offer rows are separated by a spacing in the background colour
            11,
            12,
            13,
            14 ->
                DividerSpec.Builder()
                    .setThickness(itemSpacing)
                    .setColor(backgroundColor)
                    .build()

            else -> nextViewBinder.getItemSpecAtIndex(index)
        }
    }

    override fun instantiateViewHolderAtIndex(
        index: Int,
        context: Context
    ): RecyclerView.ViewHolder? {
        // Index 11 builds the unavailable-products list, 12 the alcohol confirmation, 13 the
        // basket clear row and 14 the mixing row. Each binding is inflated with recyclerView as
        // its parent but not attached, so the RecyclerView does the attaching. The context
        // parameter is only forwarded to nextViewBinder.
        return when (index) {
            11 -> {
                val binding = ButtonGroupListBinding.inflate(
                    LayoutInflater.from(recyclerView.context),
                    recyclerView,
                    false
                )
                OfferBasketUnavailableProductListViewHolder(binding, basketCallback)
            }


            12 -> {
                val binding = ComposeViewBinding.inflate(
                    LayoutInflater.from(recyclerView.context),
                    recyclerView,
                    false
                )
                OfferBasketContainAlcoholViewHolder(binding, basketCallback)
            }


            13 -> {
                val binding = ComposeConstraintBinding.inflate(
                    LayoutInflater.from(recyclerView.context),
                    recyclerView,
                    false
                )
                 OfferBasketClearViewHolder(binding, basketCallback)
            }


            14 -> {
                val binding = TextPairBinding.inflate(
                    LayoutInflater.from(recyclerView.context),
                    recyclerView,
                    false
                )
                // Unlike the other offer holders, the mixing row receives no basketCallback.
                OfferBasketMixingViewHolder(binding)
            }

            else -> nextViewBinder.instantiateViewHolderAtIndex(index, context)
        }
    }


    override fun onItemLongPress(
        model: ProductCardTypeResolver,
        holder: RecyclerView.ViewHolder,
        index: Int
    ): Boolean {
        // For offer models, the holder is cast to the matching offer holder type, bound to the
        // model, and true is returned; the clear row binds nothing. A holder of any other type
        // makes the cast throw ClassCastException.
        return when (model) {

            is OfferClearModel -> {
                true
            }

            is OfferBasketContainAlcoholModel -> {
                val vh = holder as OfferBasketContainAlcoholViewHolder
                vh.bind(model)
                true
            }

            is OfferUnavailableModel -> {
                val vh = holder as OfferBasketUnavailableProductListViewHolder
                // Only the unavailable-products holder also receives the row index.
                vh.bind(model, index)
                true
            }

            is OfferMixingModel -> {
                val vh = holder as OfferBasketMixingViewHolder
                vh.bind(model)
                true
            }

            else -> nextViewBinder.onItemLongPress(model, holder, index)
        }
    }
}
