/*
 * Shows one flagship model as a list row: an image, a tinted background and a nested RecyclerView
 * of product cards with page controls. The constructor calls initView once, which creates the
 * inner adapter and starts flow collectors in the lifecycle scope. bind then stores the model and
 * fills that adapter. The mutable flagship field ties the two together: the snap collector writes
 * the selected index into the bound model, and bindProductList reads it back to restore the
 * scroll.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import android.view.View
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z_2
import app.listing.ProductListAdapter
import app.ui.binding3.PageControlsBinding
import com.bumptech.glide.Glide
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import com.cysanex.fid.android.presentation.models.CriteoBaseFormatModel
import com.cysanex.fid.android.presentation.models.CriteoFlagshipModel
import com.cysanex.fid.android.presentation.models.CriteoProductModel
import com.cysanex.fid.android.presentation.models.mapper.ProductCardSMapper
import com.cysanex.fid.android.shared.extension.autoScroll
import com.cysanex.fid.android.shared.extension.scrollStateChanges
import com.cysanex.fid.android.shared.extension.snapOnScrollChanges
import graphics.ColorFilterUtils
import callbacks.ProductCardCallbacks
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import clicks.ButterflyClickCallback

class CriteoFlagshipViewHolder(
    private val binding: PageControlsBinding,
    private val productCardCallbacks: ProductCardCallbacks,
    private val clickCallbacks: ButterflyClickCallback?,
    private val onCriteoProductSelectedCallback: (CriteoBaseFormatModel) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
) : BaseViewHolder(binding.root) {

    /**
     * Updated on every bind; the collectors started in initView read this field, so they always
     * act on the model bound most recently.
     */
    private var flagship: CriteoFlagshipModel? = null
    private var adapter: ProductListAdapter? = null
    private val snapHelper = z_2()

    init {
        // Runs once per holder, before any bind, so adapter is already set when bindProductList
        // calls setList.
        initView()
    }

    fun bind(
        flagship: CriteoFlagshipModel,
        position: Int,
    ) {
        this.flagship = flagship

        flagship.renderingDomain?.let { content ->
            content.url?.let { imageUrl ->
                Glide.with(binding.thumbnail)
                    .load(imageUrl)
                    .into(binding.thumbnail)
            }

            // The integer value of height is what gets passed to createColorFilter; nothing
            // happens when renderingDomain or height is null.
            content.height?.toInt()?.let { height ->
                itemView.background.colorFilter = ColorFilterUtils.createColorFilter(height, BlendModeCompat.SRC_ATOP)
            }
        }

        // The listener is replaced on each bind so a click reports the model currently shown, not
        // one from an earlier bind.
        binding.thumbnail.setOnClickListener { onFlagshipClicked(this@CriteoFlagshipViewHolder, flagship, it) }

        bindProductList(flagship.criteoProducts, position)
    }

    fun bindProductList(
        products: List<CriteoProductModel>,
        position: Int,
    ) {
        // Page controls appear only for two or more products; with zero or one there is nothing to
        // page through.
        binding.pageControls.visibility = if (products.size > 1) View.VISIBLE else View.GONE

        // A hard cast: callbacks of any other type throw ClassCastException here.
        val baseCallbacks = productCardCallbacks as ProductCardCallbacks.BaseCallbacks
        // A safe cast: when it yields null, the like, dislike and details actions do nothing.
        val mixingCallbacks = productCardCallbacks as? ProductCardCallbacks.ExtendedCallbacks

        // Every card reports position + 1, the holder's position plus one, so a row bound at
        // position 0 reports 1 for each of its products.
        adapter?.setList(
            products.map { criteoProduct ->
                ProductCardSMapper.toProductCardModel(
                    product = criteoProduct,
                    resources = itemView.context.resources,
                    clickArea = { baseCallbacks.onProductClicked(criteoProduct, position + 1) },
                    addToCart = { baseCallbacks.onAddToCartClicked(criteoProduct, position + 1) },
                    clickAddToCartRequest = { baseCallbacks.onAddToCartRequested(criteoProduct, position + 1) },
                    clickLocalize = null,
                    clickAddToList = { baseCallbacks.onAddToListClicked(criteoProduct, position + 1) },
                    likeProduct = { mixingCallbacks?.onLikeClicked(criteoProduct) },
                    dislikeProduct = { mixingCallbacks?.onLikeClicked(criteoProduct) },
                    detailsProduct = { mixingCallbacks?.onDetailsClicked(criteoProduct) },
                )
            },
        )

        // Goes back to the index last saved by the snap collector, so a recycled or rebound row
        // keeps the product that was selected.
        flagship?.let {
            binding.list.scrollToPosition(it.position)
        }
    }

    fun initView() {
        val productCardTypes = ProductCardTypes(
            resources = itemView.context.resources,
            theme = itemView.context.theme,
        )

        adapter = ProductListAdapter(productCardTypes)

        binding.list.apply {
            adapter = this@CriteoFlagshipViewHolder.adapter
            binding.pageControls.attachRecyclerView(this)
            snapHelper.b(this)
            // Touch focus stays off until the first drag turns it on, and no shown code turns it
            // off again.
            isFocusableInTouchMode = false

            scrollStateChanges(this)
                .flowOn(b0_2.c())
                .onEach {
                    if (it == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isFocusableInTouchMode = true
                    }
                }
                .launchIn(lifecycleScope)

            snapOnScrollChanges(this, snapHelper)
                .flowOn(b0_2.c())
                .onEach {
                    flagship?.apply {
                        // Stores the snapped index in the model itself and passes the whole model
                        // to the selection callback.
                        position = it
                        onCriteoProductSelectedCallback(this)
                    }
                }
                .launchIn(lifecycleScope)

            autoScroll(this, lifecycleScope, AUTO_SCROLL_DELAY_MS)
        }
    }

    private fun onFlagshipClicked(
        viewHolder: CriteoFlagshipViewHolder,
        flagship: CriteoFlagshipModel,
        view: View,
    ) {
        // With no click callbacks set, a thumbnail click does nothing.
        viewHolder.clickCallbacks?.apply {
            onClicked(
                contentPage = flagship.renderingDomain,
                contentPageSecondary = flagship.secondaryText,
                contentPageTertiary = flagship.tertiaryText,
            )
        }
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 6

        /**
         * Five seconds, in milliseconds, passed to autoScroll.
         */
        const val AUTO_SCROLL_DELAY_MS = 5000L
    }
}
