package com.cysanex.fid.android.presentation.ui.product.list.adapter

import android.view.View
import androidx.core.graphics.BlendModeCompat
import com.bumptech.glide.Glide
import com.cysanex.fid.android.presentation.models.CriteoBaseFormatModel
import com.cysanex.fid.android.presentation.models.CriteoButterFlyModel
import com.cysanex.fid.android.presentation.models.CriteoProductModel
import com.cysanex.fid.android.presentation.models.mapper.toProductCardModel
import criteo.ButterflyClickCallback
import app.ui.binding3.ProductListBinding
import decoration.SpaceItemDecoration
import graphics.ColorFilterUtils
import productcard.ProductCardCallbacks

/**
 * ViewHolder for CriteoButterFlyModel
 */

class CriteoButterflyViewHolder(
    private val binding: ProductListBinding,
    private val productCardCallbacks: ProductCardCallbacks,
    private val butterflyCallback: ButterflyClickCallback?,
    private val onProductSelectedCallback: (CriteoBaseFormatModel) -> Unit,
) : BaseViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 4
    }

    init {
        // Add spacing item decoration between the list items
        val spacingPx = itemView.resources.getDimensionPixelSize(R.dimen.dimen_space_3dp)
        // The decoration is added once per holder in init, because RecyclerView keeps every added
        // decoration and adding it in bind would stack another spacing on each rebind.
        binding.productList.addItemDecoration(SpaceItemDecoration(2, spacingPx, false))
    }

    /**
     * position is this row's adapter position and is only reported to the callbacks, while
     * butterfly.position picks which of butterfly.criteoProducts is shown on the card.
     */
    fun bind(butterfly: CriteoButterFlyModel, position: Int) {
        // If the chosen index is past the end, for example position 3 with three products, nothing
        // is bound and the recycled views keep whatever they showed before.
        if(butterfly.criteoProducts.size <= butterfly.position)
            return
        // The item at the chosen index must be a CriteoProductModel, or this cast throws.
        val product = butterfly.criteoProducts[butterfly.position] as CriteoProductModel
        // productCardCallbacks must implement BaseCallbacks or binding throws; ExtendedCallbacks
        // is optional, and without it the info, basket and menu actions get null handlers.
        val baseCallbacks = productCardCallbacks as ProductCardCallbacks.BaseCallbacks
        val extendedCallbacks = productCardCallbacks as? ProductCardCallbacks.ExtendedCallbacks

        val root = binding.root
        // With layoutTransition cleared, the setModel changes below take effect without animated
        // layout changes.
        root.layoutTransition = null
        binding.productCard.layoutTransition = null
        // Callbacks get position + 1, so the first row (adapter position 0) is reported as 1.
        val productCardModel = product.toProductCardModel(
            resources = root.resources,
            onClick = { baseCallbacks.onProductClick(product, position + 1) },
            onAddClick = { baseCallbacks.onProductAdd(product, position + 1) },
            onRemoveClick = { baseCallbacks.onProductRemove(product, position + 1) },
            onProductDetailsButtonClick = { baseCallbacks.onProductDetails(product, position + 1) },
            onInfoActionClick = extendedCallbacks?.let { { it.onInfoAction(product) } },
            onBasketActionClick = extendedCallbacks?.let { { it.onBasketAction(product) } },
            onMenuActionClick = extendedCallbacks?.let { { it.onDetailsAction(product) } },
            isSelected = false
        )
        binding.productCard.setModel(productCardModel)

        // Load butterfly images only if rendering domain exists
        butterfly.renderingDomain?.let { renderingDomain ->
            // 1. Apply background color to left image
            renderingDomain.width?.let { backgroundColorInt ->
                binding.leftImage.setBackgroundColor(backgroundColorInt)
            }

            // 2. Load image to right
            renderingDomain.name?.let { imageUrl ->
                Glide.with(binding.rightImage)
                    .load(imageUrl)
                    .into(binding.rightImage)
            }

            // 3. Load image url to leftImage using Glide
            renderingDomain.url?.let { imageUrl ->
                Glide.with(binding.leftImage)
                    .load(imageUrl)
                    .n()
                    .into(binding.leftImage)
            }

            // 4. Apply highlight color as color filter on the card background
            renderingDomain.height?.let { highlightColorInt ->
                itemView.background.apply {
                    // SRC_ATOP tints only the pixels the background already draws, keeping its
                    // shape and transparency; the filter stays on the drawable until the
                    // null-domain branch below clears it.
                    colorFilter = ColorFilterUtils.createColorFilter(
                        highlightColorInt,
                        BlendModeCompat.SRC_ATOP
                    )
                }
            }

            // 5. Load product list if products > 1
            val recyclerView = binding.productList

            // The product list appears only when there is a choice; with one product it is hidden
            // and only the card shows.
            if (butterfly.criteoProducts.size > 1) {
                recyclerView.visibility = View.VISIBLE
                // A new adapter is made on every bind so its click lambda captures the current
                // butterfly, callbacks and position; selectedIndex indexes criteoProducts
                // directly, so it must be inside that list.
                recyclerView.adapter =
                    ButterflyAdapter(butterfly.buttonNames, renderingDomain, butterfly.position) { selectedIndex ->
                        // Show the product picked in the list on the card
                        val selectedProduct = butterfly.criteoProducts[selectedIndex] as CriteoProductModel
                        // The card is rebuilt with the same callbacks as in the first bind, still
                        // reporting the row's position + 1 and not selectedIndex.
                        binding.productCard.setModel(
                            selectedProduct.toProductCardModel(
                                resources = binding.root.resources,
                                onClick = { baseCallbacks.onProductClick(selectedProduct, position + 1) },
                                onAddClick = { baseCallbacks.onProductAdd(selectedProduct, position + 1) },
                                onRemoveClick = { baseCallbacks.onProductRemove(selectedProduct, position + 1) },
                                onProductDetailsButtonClick = { baseCallbacks.onProductDetails(selectedProduct, position + 1) },
                                onInfoActionClick = extendedCallbacks?.let { { it.onInfoAction(selectedProduct) } },
                                onBasketActionClick = extendedCallbacks?.let { { it.onBasketAction(selectedProduct) } },
                                onMenuActionClick = extendedCallbacks?.let { { it.onDetailsAction(selectedProduct) } },
                                isSelected = false
                            )
                        )
                        // The selection is passed on only after the card already shows the new
                        // product.
                        onProductSelectedCallback(selectedProduct)
                    }
            } else
                recyclerView.visibility = View.GONE
        }

        // Without a rendering domain, clear what a recycled holder may still show
        if (butterfly.renderingDomain == null) {
            // These resets run only when there is no rendering domain, so a holder reused from a
            // butterfly row does not keep its list, images or tint.
            binding.productList.visibility = View.GONE
            Glide.with(binding.leftImage).clear(binding.leftImage)
            Glide.with(binding.rightImage).clear(binding.rightImage)
            itemView.background?.colorFilter = null
        }

        binding.rightImage.setOnClickListener {
            // The listener is replaced on each bind so it sends the current row's data, including
            // a null renderingDomain; with no butterflyCallback the click does nothing.
            butterflyCallback?.onButterflyClick(butterfly.renderingDomain,butterfly.secondaryText,butterfly.tertiaryText)
        }
    }
}
