/*
 * Supplies a product-card view binder for three extra list cells: a banner, a butterfly ad cell
 * and a flagship ad cell. createViewHolder passes the constructor callbacks on to the matching
 * holder, so the binder only routes them. Divider specs reuse a border width and grey colour read
 * once at construction, and a diff callback compares old and new models of the three types.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LuckyCartBannerBinding
import app.binding.OfferCriteoButterflyProductBinding
import app.binding.OfferCriteoFlagshipBinding
import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.R as AppR
import app.product.listable.ListableLuckyCartBanner
import app.product.listable.ListablePlpButterfly
import app.product.listable.ListablePlpFlagship
import app.product.listable.ProductCardCallbacks
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardViewBinder
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.product.presentation.ui.list.other.LuckyCartBannerViewHolder
import com.cysanex.fid.android.product.presentation.ui.list.other.PlpButterflyViewHolder
import com.cysanex.fid.android.product.presentation.ui.list.other.PlpFlagshipViewHolder
import ui.divider.DividerSpec

class PlpViewBinder(
    val recyclerView: RecyclerView,
    resources: Resources,
    theme: Resources.Theme,
    private val productCardCallbacks: ProductCardCallbacks,
    private val oneAdCellDisplaying: (oneAdFormatRendering: MarketingItemData, position: Int) -> Unit,
    private val oneAdClickTracking: (
        oneAdFormatRendering: OneAdFormatRendering,
        deviceType: String,
        clickedGtin: String,
        clickedPageLoadId: String,
        selectedGtin: String,
        clickedParentGtin: String
    ) -> Unit,
    private val onProductSelectedCallback: (listable: MarketingItemData, position: Int) -> Unit,
    private val onLuckyCartBannerDisplayed : (
            title: String,
            message: String,
            buttonText: String
    ) -> Unit,
    private val onLuckyCartBannerClickCallback: (listable: ListableLuckyCartBanner) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope
) : ProductCardViewBinder {

    private val cardBorderWidth = resources.getDimensionPixelSize(AppR.dimen.ds_border_width_1)
    private val greyColor = resources.getColor(AppR.color.ds_grey_60, theme)

    override fun getItem(position: Int) = when (position) {
        // Keys 5, 7 and 8 match the values createViewHolder builds holders for; each call builds a
        // new spec, and any other key gets null, which gives no divider spec.
        5, 7, 8 -> DividerSpec
            .Builder()
            .setThickness((cardBorderWidth))
            .setColor(greyColor)
            .build()
        else -> null
    }

    /**
     * Returns 2 for any of the three cell models and -1 for every other model, whatever its
     * content.
     */
    override fun indexOfItem(model: ProductCardTypeResolver) = when (model) {
        is ListablePlpButterfly,
        is ListablePlpFlagship,
        is ListableLuckyCartBanner -> 2
        else -> -1
    }

    /**
     * Each binding is inflated from the RecyclerView's context with no parent view; a view type
     * other than 5, 7 or 8 gives null.
     */
    override fun createViewHolder(viewType: Int, context: Context) = when (viewType) {
        5 -> LuckyCartBannerViewHolder(
            LuckyCartBannerBinding.inflate(LayoutInflater.from(recyclerView.context)),
            onLuckyCartBannerDisplayed,
            onLuckyCartBannerClickCallback
        )
        // The butterfly and flagship holders take the shared callbacks in different orders, so
        // check each constructor's parameter order when changing these argument lists; only the
        // flagship holder gets the lifecycle scope.
        7 -> PlpButterflyViewHolder(
            OfferCriteoButterflyProductBinding.inflate(LayoutInflater.from(recyclerView.context)),
            oneAdClickTracking,
            oneAdCellDisplaying,
            productCardCallbacks,
            onProductSelectedCallback
        )
        8 -> PlpFlagshipViewHolder(
            OfferCriteoFlagshipBinding.inflate(LayoutInflater.from(recyclerView.context)),
            oneAdClickTracking,
            productCardCallbacks,
            oneAdCellDisplaying,
            onProductSelectedCallback,
            lifecycleScope
        )
        else -> null
    }

    override fun getDiffUtils(): DiffUtil.ItemCallback<ProductCardTypeResolver> {
        return PlpDiffCallback()
    }

    /**
     * Returns true after binding the holder to the pressed model and position when it is a
     * butterfly, flagship or banner holder, and false for any other holder without touching it.
     */
    override fun onItemLongPress(
        model: ProductCardTypeResolver,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ): Boolean {
        when (viewHolder) {
            is PlpButterflyViewHolder -> viewHolder.bind(model, position)
            is PlpFlagshipViewHolder -> viewHolder.bind(model, position)
            is LuckyCartBannerViewHolder -> viewHolder.bind(model, position)
            else -> {
                return false
            }
        }
        return true
    }

    private class PlpDiffCallback : DiffUtil.ItemCallback<ProductCardTypeResolver>() {

        /**
         * Ad cells match on their GTIN list hash and banners on their id alias; models of
         * different types never match, so a change of type is handled as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(
            oldItem: ProductCardTypeResolver,
            newItem: ProductCardTypeResolver
        ): Boolean {
            return when {
                oldItem is ListablePlpButterfly && newItem is ListablePlpButterfly -> {
                    oldItem.gtinListHashCode == newItem.gtinListHashCode
                }
                oldItem is ListablePlpFlagship && newItem is ListablePlpFlagship -> {
                    oldItem.gtinListHashCode == newItem.gtinListHashCode
                }
                oldItem is ListableLuckyCartBanner && newItem is ListableLuckyCartBanner -> {
                    oldItem.idAlias == newItem.idAlias
                }
                else -> {
                    false
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: ProductCardTypeResolver,
            newItem: ProductCardTypeResolver
        ): Boolean {
            return when {
                // If the old alias list is null the loop is skipped, and new entries past the old
                // list's length are never checked: old [A, B] against new [A, B, C] with the same
                // selection gives true, while new [A] fails at index 1 and gives false.
                oldItem is ListablePlpButterfly && newItem is ListablePlpButterfly -> {
                    // Every old alias must still be at the same index, and the selection unchanged
                    oldItem.butterflyAlias.items?.forEachIndexed { index, item ->
                        val newAlias = newItem.butterflyAlias.items?.getOrNull(index) ?: return false
                        if (item != newAlias) return false
                    }
                    oldItem.selectedProductPositionAlias == newItem.selectedProductPositionAlias
                }
                oldItem is ListablePlpFlagship && newItem is ListablePlpFlagship -> {
                    // Flagship and banner contents are compared with ==, so any field their equals
                    // covers counts as a change.
                    oldItem == newItem
                }
                oldItem is ListableLuckyCartBanner && newItem is ListableLuckyCartBanner -> {
                    oldItem == newItem
                }
                else -> {
                    false
                }
            }
        }
    }
}
