/*
 * Renders the details screen for a product inside a modal bottom sheet, with an optional snackbar
 * host layered on top. The main content is drawn only when the selected product's details are a
 * ProductPdpAl. Otherwise an overlay is shown and an error is logged. The sheet content reports
 * quantity choices by mapping the chosen index onto plpItemData, and its confirm and cancel
 * actions only hide the sheet. Most state and callbacks are passed straight through to
 * productDetailsContent.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.design.components.compose.ModalBottomSheetComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Brand
import com.cysanex.fid.android.domain.models.product.Ean
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdpAl
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import logtype.LoggerType
import offerextensions.availability
import app.plp.model.PlpItemData
import product.offer.ProductOfferSelection

/**
 * Evaluated once, when this file's top-level properties are first initialized, and reused as the
 * selected offer of sampleProduct below.
 */
val defaultOffer = Offer.getDefaultOffer()
/**
 * Built from fixed values: "1" for identifiers, titles and brand, empty strings and lists, null
 * for optional fields and false for every flag. It reads defaultOffer, which is declared above it
 * and so is initialized first.
 */
val sampleProduct = ProductPdpAl(
    selectedOffer = defaultOffer, gtin = Gtin("1"), ean = Ean("1"),
    productTitle = "1", productReferenceTitle = "1", productMarketingInfo = "",
    productFormat = "", brand = Brand("1"), disclaimer = null, grade = null, isFood = false,
    benefit = null, butcherQualities = listOf(), deliveryProducts = listOf(),
    category = null,
    complianceInfo = null,
    hasPlvId = false,
    imageList = listOf(),
    nutriScore = null,
    oldProductId = null,
    paymentCardsProducts = listOf(),
    pictogramList = listOf(),
    productAllergens = listOf(),
    productId = null,
    viaMichelinStarRestaurant = false
)

/**
 * Stateless apart from the sheet state, which the caller owns. Callers must keep plpItemData
 * aligned with the indices the sheet reports, because the quantity callback indexes into it
 * directly and an out-of-range index throws. onFavoriteClicked defaults to a no-op, so callers may
 * omit it.
 */
@Composable
fun ProductAlDetailsScreen(
    model: CouponDetailsBottomSheetViewModel,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    productAlModalSheetType: SheetState,
    productAndOfferSelected: ProductOfferSelection,
    snackbarHostState: SnackbarHostState,
    snackBarVariant: SnackBarMessage?,
    basketCount: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    isInFavorite: Boolean,
    onBackPressed: () -> Unit,
    onBasketClicked: (Int, Boolean, Offer, ProductPdpAl?) -> Unit,
    onFavoriteClicked: (Product, Boolean) -> Unit = { _, _ -> },
    plpItemData: List<PlpItemData>,
    customerFeedback: ReviewsFeedbacks,
    onOneAdBasketPressed: () -> Unit,
    onOneAddBasketQuantityChoosed: (Int, Int, PlpItemData) -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>?, String) -> Unit,
    onAllergoClicked: () -> Unit,
    onRatingClicked: () -> Unit,
    onViewOnAdd: (String) -> Unit,
    onLoadMoreReviews: (Gtin, Int) -> Unit,
    onCardPressed: (PlpItemData) -> Unit,
) {
    // The snackbar slot emits nothing while snackBarVariant is null. The hide() calls are launched
    // in coroutineScope because hiding the sheet suspends while it animates. The sheet's own
    // confirm action only closes the sheet. The caller's onOneAdBasketPressed is instead wired to
    // the details content.
    ModalBottomSheetComponent(
        modalBottomSheetState = state,
        snackbarHost = {
            if (snackBarVariant != null)
                SnackBarComponent(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.padding(16.dp),
                    messageSent = snackBarVariant
                )
        },
        sheetContent = {
            ModalProductAlContent(
                modalProductAlContentViewModel = model,
                sheetType = productAlModalSheetType,
                onQuantitySelected = { quantity, index ->
                    onOneAddBasketQuantityChoosed(
                        quantity,
                        index,
                        plpItemData[index]
                    )
                },
                onOneAdBasketPressed = { coroutineScope.launch { state.hide() } },
                onCanceled = { coroutineScope.launch { state.hide() } },
            )
        },
        content = {
            if (productAndOfferSelected.productDetails is ProductPdpAl) {
                // The explicit cast cannot fail because the is check above has already matched.
                // offerAvailability is derived from the same selectedOffer that is passed as
                // offer, so the two always describe one offer. isHidden is fixed to false on this
                // screen.
                productDetailsContent(
                    productPdp = productAndOfferSelected.productDetails as ProductPdpAl,
                    mixingProductList = productAndOfferSelected.mixingProductList,
                    offer = productAndOfferSelected.selectedOffer,
                    offerAvailability = productAndOfferSelected.selectedOffer.availability(),
                    snackbarHostState = snackbarHostState,
                    nbItems = basketCount,
                    maxQuantity = maxQuantity,
                    isLoading = isBasketLoading,
                    isHidden = false,
                    snackBarVariant = snackBarVariant,
                    isInFavorite = isInFavorite,
                    onBackPressed = onBackPressed,
                    onBasketClicked = onBasketClicked,
                    onFavoriteClicked = onFavoriteClicked,
                    plpItemData = plpItemData,
                    customerFeedback = customerFeedback,
                    onOneAdBasketPressed = onOneAdBasketPressed,
                    onOneAddFavoritePressed = onOneAddFavoritePressed,
                    onNutriScoreClicked = onNutriScoreClicked,
                    onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
                    onAllergoClicked = onAllergoClicked,
                    onRatingClicked = onRatingClicked,
                    onViewOnAdd = onViewOnAdd,
                    onLoadMoreReviews = onLoadMoreReviews,
                    onCardPressed = onCardPressed
                )
            } else {
                // Only ProductPdpAl can be shown here; anything else is reported
                productDetailsOverlay()
                // This call sits directly in the composable body rather than in a side effect, so
                // it runs again every time this branch recomposes. The Throwable carries the
                // product id so the logged report identifies which product reached this branch.
                Logger.init(LoggerType.Crashlytic).logE(
                    Throwable(
                        "Product Nal with isFood True = ${productAndOfferSelected.productDetails.id}"
                    )
                )
            }
        }
    )
}
