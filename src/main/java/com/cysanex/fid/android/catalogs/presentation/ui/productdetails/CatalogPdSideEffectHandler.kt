/*
 * Handles one product-details side effect by updating the shared basket-loader flag, sending
 * results back to the screen as actions, recording wishlist analytics or navigating. The loader is
 * set true by OnBasketLoading and cleared by AddToCartSuccess, Error or OnBasketSuccess.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs

internal suspend fun handleCatalogPdSideEffect(
    effect: CatalogsProductDetailsSideEffect,
    displayBasketLoader: MutableState<Boolean>,
    actioner: (CatalogsProductDetailsActions) -> Unit,
    analytics: ProductDetailsAnalytics,
    args: CatalogsGraphArgs.PdpArgs,
    navController: NavController,
) {
    // Wishlist and navigation effects leave displayBasketLoader unchanged.
    when (effect) {
        is CatalogsProductDetailsSideEffect.AddToCartSuccess -> {
            // The loader is cleared before the action is dispatched, so whatever handles
            // AddToCartSuccess already sees it hidden.
            displayBasketLoader.value = false
            actioner(
                CatalogsProductDetailsActions.AddToCartSuccess(
                    effect.isHomeDeliveryNal,
                    effect.currentOfferDetail,
                    effect.product,
                    effect.quantity,
                    effect.hasMultipleOffers,
                )
            )
        }

        is CatalogsProductDetailsSideEffect.Error -> {
            displayBasketLoader.value = false
            // The throwable is forwarded unchanged, so the screen's error handling decides how to
            // present it.
            actioner(CatalogsProductDetailsActions.OnError(effect.throwable))
        }

        CatalogsProductDetailsSideEffect.OnBasketLoading -> {
            displayBasketLoader.value = true
        }

        CatalogsProductDetailsSideEffect.OnBasketSuccess -> {
            displayBasketLoader.value = false
        }

        is CatalogsProductDetailsSideEffect.OnAddedToWishList -> {
            // The Drive origin comes from the navigation args, not from the effect, and the last
            // argument is always true here.
            analytics.trackAddToWishlist(
                effect.product,
                effect.offerSelected,
                args.isFromDrive,
                true
            )
        }

        is CatalogsProductDetailsSideEffect.OnRemovedFromWishList -> {
            analytics.trackRemoveFromWishlist(effect.offerSelected, args.isFromDrive)
        }

        is CatalogsProductDetailsSideEffect.NavigateToProductLight -> {
            // Navigation uses only the effect's argsId.
            navController.navigateToProductDetailsLightScreen(effect.argsId)
        }
    }
}
