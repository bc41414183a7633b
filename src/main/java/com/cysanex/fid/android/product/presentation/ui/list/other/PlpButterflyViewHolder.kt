/*
 * Binds one ad cell in a product list that shows a single selected product card, framed by a
 * background and a logo, with a grid of buttons built from the item's button names. bind checks
 * the item type and wires the logo and background taps to click tracking. When rendering data is
 * present, it builds a ButterflyAdapter and applies the visuals through bindRendering. It then
 * fills the card for the selected position through bindItemData, and only after that reports the
 * cell through oneAdCellCreating. Button taps in the grid go to onProductSelectedCallback with the
 * tapped position.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.product.presentation.mapper.toProductCardS
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.ImageUtils
import app.binding.OfferCriteoButterflyProductBinding
import decoration.GridSpacingItemDecoration
import app.plp.model.FeedItem
import app.product.listable.ListablePlpButterfly
import listable.PlpProductCardCallbacks
import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.R as AppR

class PlpButterflyViewHolder(
    private val binding: OfferCriteoButterflyProductBinding,
    private val oneAddClickTracking: (rendering: OneAdFormatRendering?, imageUrl: String, linkUrl: String, subtitle: String, title: String, onLoadBeacon: String) -> Unit,
    private val oneAdCellCreating: (item: MarketingItemData, position: Int) -> Unit,
    private val productCardCallbacks: PlpProductCardCallbacks,
    private val onProductSelectedCallback: (item: PlpButterflyItemData, position: Int) -> Unit
) : BaseViewHolder(binding.root) {
    companion object {
        const val DEFAULT_SPAN_COUNT = 7
        const val MIN_SPAN_COUNT = 1
    }

    init {
        // The decoration is added once, when the holder is created, because bind runs again on
        // every recycle and each added RecyclerView decoration adds its spacing on top of the
        // previous ones.
        binding.butterflyButtons.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                itemView.resources.getDimensionPixelSize(AppR.dimen.ds_spacing_xs),
                false
            )
        )
    }

    override fun bind(listable: ProductCardTypeResolver, position: Int) {
        if (listable is ListablePlpButterfly) {

            val from = listable.butterflyAlias
            // Nothing to show when the selected position is outside the product list
            if (from.items?.let { it.size <= listable.selectedProductPositionAlias } == true) {
                // A null item list does not return here, and bindItemData then finds no product
                // and leaves the card as it was. With three items, position 3 returns here and
                // position 2 is bound.
                return
            }

            // The cast to BaseCallbacks throws if the callbacks are of another kind. The mixing
            // callbacks are optional and become null, so the three mixing promotion clicks in
            // bindItemData then do nothing.
            val baseCallback = (productCardCallbacks as PlpProductCardCallbacks.BaseCallbacks)
            val mixupCallback =
                (productCardCallbacks as? PlpProductCardCallbacks.MixingCallbacks?)

            binding.run {

                // Clearing layout transitions keeps the root and the card from animating size
                // changes each time a recycled holder is filled with new data.
                root.layoutTransition = null
                productCard.layoutTransition = null

                // Logo and background taps forward the same item fields to the click-tracking
                // callback, with the item type's value passed in the onLoadBeacon slot.
                butterflyLogo.setOnClickListener {
                    onFirstButtonClick(from, it)
                }

                butterflyBackground.setOnClickListener {
                    onSecondButtonClick(from, it)
                }

                // Without rendering data, no adapter is built, and the background, logo and button
                // grid are not updated during this bind.
                from.rendering?.let { rendering ->

                    val tmpAdapter = ButterflyAdapter(
                        titleList = from.buttonNamesList?.map { it ?: "" } ?: emptyList(),
                        oneAdFormatRendering = rendering,
                        selectedProductPosition = listable.selectedProductPositionAlias,
                        onClickListener = {
                            onProductSelectedCallback(from, it)
                        }
                    )
                    // Null button names become empty strings, so the adapter keeps one title per
                    // name. Grid visibility depends on the product count, which is 0 when items is
                    // null, not on the number of names.
                    bindRendering(rendering = rendering, adapter = tmpAdapter, itemCount = from.items?.size ?: 0)
                }

                bindItemData(
                    from,
                    position = listable.selectedProductPositionAlias,
                    baseCallback,
                    mixupCallback
                )

                // Called last, once the card holds the selected product's data.
                oneAdCellCreating.invoke(from, listable.selectedProductPositionAlias)
            }
        } else {
            // Any other item type is only logged, and no view is changed.
            AppLogger.e("listable is of type ${listable::class.simpleName} instead of ListablePlpButterfly")
        }
    }

    private fun onFirstButtonClick(
        rendering: PlpButterflyItemData,
        view: View
    ) {

        oneAddClickTracking.invoke(
            rendering.rendering,
            rendering.imageUrl,
            rendering.linkUrl,
            rendering.subtitle,
            rendering.title,
            rendering.itemType.value
        )

    }

    private fun onSecondButtonClick(
        rendering: PlpButterflyItemData,
        view: View
    ) {

        oneAddClickTracking.invoke(
            rendering.rendering,
            rendering.imageUrl,
            rendering.linkUrl,
            rendering.subtitle,
            rendering.title,
            rendering.itemType.value
        )
    }

    /**
     * Most card callbacks report position + 1, so index 0 is reported as 1. onOneAdClick instead
     * receives the whole item and the zero-based position.
     */
    fun bindItemData(
        item: MarketingItemData,
        position: Int,
        baseCallbacks: PlpProductCardCallbacks.BaseCallbacks,
        mixCallbacks: PlpProductCardCallbacks.MixingCallbacks?
    ) {

        // get throws when position is not below the list size. bind returns before reaching this
        // for too-large positions, but other callers must check the range themselves.
        val mProduct = item.items?.get(position)
        val itemData = mProduct?.plpData
        // If the product or its plpData is missing, setData is skipped and the card keeps its
        // previous content.
        if (mProduct != null && itemData != null) {

            binding.productCard.setData(
                FeedItem.ProductModel2(itemData).toProductCardS(
                    resources = binding.root.resources,
                    onPromotionClick = {
                        baseCallbacks.onPromotionClick(
                            it,
                            mProduct,
                            itemData.promotionNameValue,
                            position + 1
                        )
                    },
                    onProductClick = {
                        baseCallbacks.onProductClick(
                            it,
                            mProduct,
                            position + 1
                        )
                    },
                    onViewProduct = {
                        baseCallbacks.onViewProduct(
                            it,
                            mProduct,
                            itemData.onLoadBeaconValue,
                            position + 1
                        )
                    },
                    onAdViewProduct = {
                        baseCallbacks.onOneAdClick(item, position)
                    },
                    onMixingPromotionClick = {
                        mixCallbacks?.onMixingPromotionClick(
                            itemData.promotionIdValue
                        )
                    },
                    onMixingPromotionInfoClick = {
                        mixCallbacks?.onMixingPromotionInfoClick(
                            itemData.promotionIdValue
                        )
                    },
                    onMixingPromotionCTAClick = {
                        mixCallbacks?.onMixingPromotionButtonClick(
                            itemData.promotionIdValue
                        )
                    }
                )
            )
        }
    }

    fun bindRendering(
        rendering: OneAdFormatRendering,
        adapter: ButterflyAdapter,
        itemCount: Int
    ) {
        // Each visual property is applied only when present, so a missing colour or image leaves
        // what the view showed before.
        rendering.backgroundColorValue?.toInt()?.let {
            binding.butterflyBackground.setBackgroundColor(it)
        }

        rendering.backgroundImageUrlValue?.let {
            // The image loads asynchronously, and the drawable is set in the callback once loading
            // finishes.
            ImageUtils.loadUrlWithCallback(
                context = binding.root.context,
                imageUrl = it
            ) {
                binding.butterflyBackground.setImageDrawable(it)
            }
        }

        rendering.logoImageUrlValue?.let {
            ImageUtils.loadUrlWithCallback(
                context = binding.root.context,
                imageUrl = it
            ) {
                binding.butterflyLogo.setImageDrawable(it)
            }
        }

        val butterflyButtons: RecyclerView = binding.butterflyButtons
        // An itemCount of 1 or 0 hides the grid without attaching the adapter. For example, 1
        // hides the grid, while 2 shows it with the new adapter.
        if (itemCount > 1) {
            butterflyButtons.visibility = View.VISIBLE
            butterflyButtons.adapter = adapter
        } else {
            butterflyButtons.visibility = View.GONE
        }
    }
}
