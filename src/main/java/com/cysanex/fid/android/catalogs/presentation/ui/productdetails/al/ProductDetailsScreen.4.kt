/*
 * Builds the non-food product detail page inside a modal bottom sheet host, with the caller
 * holding all state and receiving every user action through callbacks. The sheet's content comes
 * from the smart coupon view model and the current sheet type, and the sheet opens and closes by
 * launching show and hide on the shared sheet state in the supplied coroutine scope. A snackbar is
 * drawn only when a variant is present. The page body depends on the selected product's runtime
 * type: a ProductPdpAl gets the full details content, and any other type gets a fallback screen
 * plus an error report.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import availability.isAvailable
import com.cysanex.fid.android.design.components.compose.ModalBottomSheetComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerFeedback
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.MixingProduct
import com.cysanex.fid.android.domain.models.product.ProductPdpAl
import com.cysanex.fid.android.product.presentation.ui.details.nal.SnackBarVariant
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ModalProductAlBottomSheetContent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlModalSheetType
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.SnackBarComponent
import com.cysanex.fid.android.smartcoupon.presentation.SmartCouponBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import monitoring.Monitoring
import productlist.PlpItemData
import productpage.ProductDetails
import reporting.errorReporter

/**
 * Holds no state of its own, so basket count, favourite flag, loading flag and snackbar variant
 * must be fed back in by the caller after each callback for the UI to change.
 */
@Composable
internal fun ProductAlDetailsScreen(
    smartCouponBottomSheetViewModel: SmartCouponBottomSheetViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    productAlModalSheetType: ProductAlModalSheetType,
    productAndOfferSelected: ProductDetails,
    snackbarHostState: SnackbarHostState,
    snackBarVariant: SnackBarVariant?,
    basketCount: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    isInFavorite: Boolean,
    onBackPressed: () -> Unit,
    onBasketClicked: (quantity: Int, openBasketOnSucceed: Boolean, offerPdp: Offer, productPdp: ProductPdpAl) -> Unit,
    onFavoriteClicked: (offerPdp: MixingProduct, shouldMakeFavore: Boolean) -> Unit = { _, _ -> },
    plpItemData: List<PlpItemData>,
    customerFeedback: CustomerFeedback,
    onOneAdBasketPressed: () -> Unit,
    onOneAddBasketQuantityChoosed: (Int, Int, PlpItemData) -> Unit,
    onOneAddFavoritePressed: (plpData: PlpItemData) -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (listOfGtins: List<Gtin>, productName: String) -> Unit,
    onAllergoClicked: () -> Unit,
    onRatingClicked: () -> Unit,
    onViewOnAdd: (String) -> Unit,
    onLoadMoreReviews: (gtin: Gtin, page: Int) -> Unit,
) {
    // The same sheet state object drives the host and the show and hide lambdas below, so they
    // always act on the sheet this host displays.
    ModalBottomSheetComponent(
        sheetContent = {
            ModalProductAlBottomSheetContent(
                viewModel = smartCouponBottomSheetViewModel,
                productAlModalSheetType = productAlModalSheetType,
                onQuantityChoosed = { position, quantity ->
                    plpItemData.getOrNull(position)?.let {
                        // getOrNull drops positions outside the list instead of throwing; with
                        // three items, position 5 makes no callback, while position 1 passes the
                        // second item together with the chosen quantity.
                        onOneAddBasketQuantityChoosed(position, quantity, it)
                    }
                },
                closeBottomSheet = {
                    coroutineScope.launch {
                        // hide and show are suspending calls that animate the sheet, so they are
                        // launched in the passed scope rather than run directly in the click
                        // callback.
                        modalBottomSheetState.hide()
                    }
                },
                openBottomSheet = {
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                }
            )
        },
        sheetState = modalBottomSheetState,
        snackBar = { _ ->
            snackBarVariant?.let {
                // The host's own lambda argument is ignored, and a null variant leaves the
                // snackbar slot empty.
                SnackBarComponent(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.padding(16.dp),
                    snackBarVariant = it,
                )
            }
        },
        content = {
            when (val productNal = productAndOfferSelected.mixingProduct) {
                is ProductPdpAl -> {
                    // isFood is fixed to false here, and availability is derived from the selected
                    // offer rather than passed in by the caller.
                    ProductDetailsContent(
                        product = productNal,
                        plpItems = productAndOfferSelected.plpItems,
                        offer = productAndOfferSelected.offer,
                        offerAvailability = productAndOfferSelected.offer.isAvailable,
                        snackbarHostState = snackbarHostState,
                        onBackPressed = onBackPressed,
                        onFavoriteClicked = onFavoriteClicked,
                        isFood = false,
                        basketCount = basketCount,
                        isInFavorite = isInFavorite,
                        snackBarVariant = snackBarVariant,
                        isBasketLoading = isBasketLoading,
                        onBasketClicked = onBasketClicked,
                        maxQuantity = maxQuantity,
                        plpItemData = plpItemData,
                        customerFeedback = customerFeedback,
                        onOneAdBasketPressed = onOneAdBasketPressed,
                        onNutriScoreClicked = onNutriScoreClicked,
                        onAllergoClicked = onAllergoClicked,
                        onRatingClicked = onRatingClicked,
                        onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
                        onViewOnAdd = onViewOnAdd,
                        onLoadMoreReviews = onLoadMoreReviews,
                        onOneAddFavoritePressed = onOneAddFavoritePressed,
                    )
                }
                else -> {
                    // Reached when mixingProduct is any type other than ProductPdpAl, so the user
                    // sees the wrapper screen instead of product details.
                    ProductDetailsScreenWrapper()

                    // Runs as part of composition rather than inside an effect, so a report is
                    // recorded each time this branch recomposes; the message carries the gtin of
                    // productPdp to identify the product.
                    Monitoring.errorReporter.recordError(
                        Throwable("Product Nal with isFood True = ${productAndOfferSelected.productPdp.gtin.value}")
                    )
                }
            }
        },
    )
}
