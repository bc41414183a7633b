/*
 * Drives the product details screen from a view model. It collects the model's state flows, loads
 * the product whenever the gtin changes, and handles one-off side effects that update a local
 * basket-loading flag, a snackbar variant and a modal bottom sheet. It then shows an error screen,
 * the full details screen or a shimmer, depending on the product state. In the success case it
 * derives basket limits, mapped PLP items and an offer, and wires each user action to a view model
 * call plus an analytics event. The side-effect handler and the callbacks share the remembered
 * sheet type, sheet state and coroutine scope.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsAnalytics
import com.cysanex.fid.android.product.presentation.mapper.PlpItemMapper
import com.cysanex.fid.android.product.presentation.ui.details.nal.SnackBarVariant
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel
import com.cysanex.fid.android.product.presentation.viewmodel.details.SideEffect
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlDetailsScreenShimmer
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlModalSheetType
import com.cysanex.fid.android.shared.extension.flowWithLifecycle
import com.cysanex.fid.android.shared.util.events.launchSingleEvent
import com.cysanex.fid.android.smartcoupon.presentation.SmartCouponBottomSheetViewModel
import com.cysanex.fid.android.smartcoupon.sharedui.SmartCouponMapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import state.ProductUiState
import state.dataOrNull

/**
 * Reading either of these before something assigns it throws UninitializedPropertyAccessException.
 */
lateinit var defaultProduct: Product
lateinit var defaultOffer: Offer

/**
 * The opt-in is required because rememberModalBottomSheetState and ModalBottomSheetValue come from
 * the experimental Material (not Material3) API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductAlDetailsAlStateful(
    viewModel: ProductDetailsViewModel,
    smartCouponBottomSheetViewModel: SmartCouponBottomSheetViewModel,
    tracking: ProductDetailsAnalytics,
    onSignInRequired: () -> Unit,
    onServiceSelectionRequired: () -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>, (String)) -> Unit,
    onAllergoClicked: () -> Unit,
    onBackPressed: () -> Unit,
    gtin: String?,
) {
    // This scope belongs to the composition, so sheet animations and snackbars launched from
    // callbacks and from the side-effect handler are cancelled when this composable leaves the
    // screen.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val productUiState by viewModel.productState.collectAsState()
    val basketState by viewModel.basketState.collectAsState()
    val displayBasketLoader by viewModel.displayBasketLoader.collectAsState()
    // This flow needs an explicit initial value, so plpItemsList stays null until the first
    // emission, and the derived plpItems and offer stay null with it.
    val plpItemsList by viewModel.plpItems.collectAsState(initial = null)
    val customerFeedback by viewModel.customerFeedback.collectAsState()
    // A plain local copy lets the when below smart-cast the state; a delegated property can't be
    // smart-cast.
    val uiState = productUiState
    // This flag is true from AddToShoppingListStarted until a BasketSuccess, BasketGenericError or
    // BasketAdded event arrives.
    val basketLoadingState = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Only a generic basket error sets this, and a later successful addition clears it again.
    val snackBarVariant = remember { mutableStateOf<SnackBarVariant?>(null) }
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // The sheet's content type is tracked apart from its visibility, so a basket addition can
    // decide afterwards whether to reopen the sheet.
    val productAlModalSheetType =
        remember { mutableStateOf<ProductAlModalSheetType>(ProductAlModalSheetType.Closed) }

    // The effect restarts only when the key changes, so recompositions with the same gtin don't
    // reload. A null gtin gives a null key and loads nothing.
    LaunchedEffect(key1 = gtin?.let { Gtin(it) }) {
        gtin?.let { viewModel.loadProduct(it) }
    }

    // The flow is remembered so the same instance is reused across recompositions; a fresh one
    // would change the LaunchedEffect key below and restart collection.
    val sideEffect = remember(viewModel, lifecycle) { viewModel.sideEffect.flowWithLifecycle(lifecycle) }
    LaunchedEffect(key1 = sideEffect) {
        // launchIn(this) ties collection to the effect's scope, so it stops when the key changes
        // or the composable leaves.
        sideEffect.onEach { event ->
            when (event) {
                is SideEffect.AddToShoppingListStarted -> basketLoadingState.value = true

                is SideEffect.AddToShoppingListRequiresService -> onServiceSelectionRequired()

                is SideEffect.Unauthorized -> onSignInRequired()

                is SideEffect.BasketSuccess -> {
                    // Success only stops the loader; any snackbar variant already set stays as it
                    // is.
                    basketLoadingState.value = false
                }

                is SideEffect.BasketGenericError -> {
                    basketLoadingState.value = false
                    // The variant reaches ProductAlDetailsScreen through currentSnackBarVariant on
                    // the next recomposition.
                    snackBarVariant.value = SnackBarVariant.GenericError
                }
                is SideEffect.BasketAdded -> {
                    basketLoadingState.value = false
                    snackBarVariant.value = null
                    // These steps run one after another in a single coroutine: the sheet is
                    // hidden, then the snackbar is shown, falling back to the generic strings when
                    // there is no success message, then the sheet type decides the sheet's final
                    // visibility.
                    coroutineScope.launch {
                        modalBottomSheetState.hide()
                        showSnackBarWithMessage(
                            snackbarHostState = snackbarHostState,
                            message = event.successMessages?.asString(context),
                            defaultMessage = context.getString(R.string.generic_error_subtitle_part_1),
                            alternativeMessage = context.getString(R.string.generic_error_subtitle_part_2),
                            context = context
                        )
                        // A MixingProducts sheet is reopened after the snackbar so the user can
                        // keep adding items; every other type stays hidden.
                        if (productAlModalSheetType.value is ProductAlModalSheetType.MixingProducts) {
                            modalBottomSheetState.show()
                        } else {
                            modalBottomSheetState.hide()
                        }
                    }
                }
            }

        }.launchIn(this)
    }
    when (uiState) {
        is ProductUiState.Error -> {
            // Retry reloads only when a gtin was supplied; with a null gtin the button does
            // nothing.
            ErrorScreen(
                onRetry = { gtin?.let { viewModel.loadProduct(it) } },
                onBackPressed
            )
        }

        is ProductUiState.Success -> {
            val product = uiState.data
            val basketItemCount = basketState.itemCount
            // A missing maximum quantity becomes 0.
            val maxBasketItemCount = basketState.maxQuantity ?: 0
            val plpItems = plpItemsList?.let { PlpItemMapper.map(it) }
            // Only the first PLP item supplies the offer, so the offer is null when the list is
            // null or empty.
            val offer = plpItems?.firstOrNull()?.product?.let { SmartCouponMapper.toOffer(it) }
            // This stays null without an offer and becomes 0 when the Quantity sheet is built.
            val maxOneAddQuantity = offer?.maxQuantity
            // Reading the remembered states here makes this branch recompose whenever the
            // side-effect handler or a callback changes them.
            val modalBottomSheetType = productAlModalSheetType.value
            val currentSnackBarVariant = snackBarVariant.value
            val currentBasketLoadingState = basketLoadingState.value
            val currentDisplayBasketLoader = displayBasketLoader
            val mixingProductsList = customerFeedback

            // In onOfferSelected and onAddToShoppingList, the checked flag chooses between the
            // selected/added and deselected/removed tracking events. onAddToShoppingCart builds a
            // Quantity sheet from the first PLP item's quantity and the offer limit before showing
            // the sheet; for example, quantity 2 with a max of 5 gives Quantity(2, 2, 5), and no
            // items gives Quantity(0, 0, 0).
            ProductAlDetailsScreen(
                smartCouponBottomSheetViewModel = smartCouponBottomSheetViewModel,
                coroutineScope = coroutineScope,
                modalBottomSheetState = modalBottomSheetState,
                modalBottomSheetType = modalBottomSheetType,
                productDetails = product,
                snackBarHostState = snackbarHostState,
                currentSnackBarVariant = currentSnackBarVariant,
                basketItemCount = basketItemCount,
                maxBasketItemCount = maxBasketItemCount,
                basketLoadingState = currentBasketLoadingState,
                displayBasketLoader = currentDisplayBasketLoader,
                onBackPressed = onBackPressed,
                onOfferSelected = { quantity, checked, offer, product ->
                    viewModel.selectOffer(
                        offer.identifier,
                        quantity,
                        offer.isPromoted,
                        offer.isDefault
                    )
                    if (checked) tracking.trackOfferSelected(product, fromBigScreen = false) else tracking.trackOfferDeselected(
                        product,
                        fromBigScreen = false
                    )
                },
                onAddToShoppingList = { product, checked ->
                    viewModel.updateShoppingListItem(checked, product.id, product.name, product.brand)
                    if (checked) tracking.trackProductAdded(product, fromBigScreen = false) else tracking.trackProductRemoved(product, fromBigScreen = false)
                },
                mixingProductsList = plpItems,
                customerFeedbacks = mixingProductsList,
                onAddToShoppingCart = {
                    val quantity = plpItems?.firstOrNull()?.quantity ?: 0
                    productAlModalSheetType.value = ProductAlModalSheetType.Quantity(
                        quantity,
                        quantity,
                        maxOneAddQuantity ?: 0
                    )
                    coroutineScope.launch { modalBottomSheetState.show() }
                },
                onOfferSelectedInPLP={ quantity,value,mixingProduct->
                    if (mixingProduct != null) {
                        val offer =
                            SmartCouponMapper.toOffer(product = mixingProduct.product)
                        // The new quantity is passed as index, along with the seller of the mixing
                        // product.
                        viewModel.selectOffer(
                            offerId = offer?.identifier,
                            index = quantity,
                            sellerId = mixingProduct.product.seller?.sellerId
                        )
                        // The sheet is shown on every change, whatever its direction.
                        coroutineScope.launch { modalBottomSheetState.show() }
                        // The new quantity is compared with the previous value: going from 1 to 2
                        // tracks a selection, while going from 2 to 1, or staying equal, tracks a
                        // deselection.
                        if (quantity > value) {
                            tracking.trackOfferSelected(product = mixingProduct.product,fromBigScreen = true)
                        }else {
                            tracking.trackOfferDeselected(product = mixingProduct.product,fromBigScreen = true)
                        }
                    }
                },
                onAddToShoppingListInPLP={ mixingProduct->
                    if (mixingProduct != null) {
                        // The item's isInShoppingList flag is passed unchanged as the action, and
                        // the tracking below branches on the same flag.
                        viewModel.updateShoppingListItem(
                            action = mixingProduct.isInShoppingList,
                            definitiveGtin = mixingProduct.product.id,
                            productName = mixingProduct.product.name,
                            brand = mixingProduct.product.brand,
                            sellerName = mixingProduct.product.seller?.sellerName,
                        )
                        if (mixingProduct.isInShoppingList) {
                            tracking.trackProductAdded(product = mixingProduct.product,fromBigScreen = true)
                        } else {
                            tracking.trackProductRemoved(product = mixingProduct.product,fromBigScreen = true)
                        }
                    }
                },
                onNuteScoreClick = onNutriScoreClicked,
                onShowMoreCTAClicked = onShowMoreMixingProductClicked,
                onShowMoreClicked = onAllergoClicked,
                onModalDismissed = { tracking.trackModalDismissed() },
                onSortingMethodClick= { filter -> viewModel.updateFilter(filter = filter) },
                onQuantityChange = { post, updatedQuantity ->
                    viewModel.updateGtinQuantity(gtin = post.value, stock = updatedQuantity)
                    tracking.trackQuantityChanged()
                },
            )
        }

        // Loading and Empty share the shimmer, so an Empty state never shows any product content.
        ProductUiState.Loading, ProductUiState.Empty -> {
            ProductAlDetailsScreenShimmer()
        }
    }

    // uiState is passed as data, and tracking runs only when the state is Success.
    launchSingleEvent(
        data = uiState,
        condition = { uiState is ProductUiState.Success },
        onConditionMet = {
            uiState.dataOrNull()?.let {
                // When dataOrNull yields nothing, no view is tracked, but the lambda still returns
                // true.
                tracking.trackProductViewed(it.product, false)
            }
            true
        }
    )
}
