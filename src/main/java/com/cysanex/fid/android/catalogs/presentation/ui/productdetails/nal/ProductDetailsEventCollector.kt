package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs

/**
 * Event collector for product details screen
 * Filters/redirects events based on the event type
 * Error: hides the basket loader & dispatches an error event to the actioner
 * Add to cart success: hides the basket loader & dispatches the add to cart success event to the actioner
 * Wish list changes: tracked through analytics
 * Idle: shows the basket loader
 * */
internal class ProductDetailsEventCollector(
    private val displayBasketLoader:MutableState<Boolean>,
    private val actioner: (ProductDetailsEvent) -> Unit,
    private val analytics: ProductDetailsTracker,
    private val args: CatalogsGraphArgs.PdpArgs,
) {
    suspend operator fun invoke(event: ProductDetailsEvent2) {

        when (event) {
            is ProductDetailsEvent2.Error -> {
                // The loader is cleared before the actioner runs, so an error leaves no loader
                // showing.
                displayBasketLoader.value = false
                actioner(ProductDetailsEvent.OnError(event.error))
            }
            is ProductDetailsEvent2.AddToCartSuccess -> {
                // As with errors, the loader is hidden before the success event reaches the
                // actioner.
                displayBasketLoader.value = false
                actioner(
                    ProductDetailsEvent.AddToCartEvent.AddToCartSuccess(
                        event.isHomeDelivery,
                        event.offer,
                        event.productInfo,
                        event.quantityValue,
                        event.isMultipleOffers
                    )
                )
            }
            is ProductDetailsEvent2.OnAddedToWishList -> {
                analytics.trackProductImpression(event.wishListProduct, event.selectedOffer, args.isFromDrive, false)
            }
            is ProductDetailsEvent2.OnRemovedFromWishList -> {
                analytics.trackPriceView(event.selectedOffer, args.isFromDrive)
            }
            // Idle is the only branch that turns the basket loader on; the wish-list branches
            // leave it unchanged.
            ProductDetailsEvent2.Idle -> {
                displayBasketLoader.value = true
            }
        }
    }
}
