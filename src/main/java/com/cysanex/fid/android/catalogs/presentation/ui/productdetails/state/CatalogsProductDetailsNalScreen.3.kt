/*
 * Renders the product detail screen by collecting the view model's state and showing a shimmer, an
 * error screen or the product content, depending on the `productAndOffer` resource. A single event
 * lambda sends UI events to view model calls, analytics, snackbars and bottom sheet animations,
 * and the rendered screens call back into it. Side effects from the view model are collected in a
 * launched effect, and each one clears the basket loader flag. A product view is tracked through
 * `SingleEventCoroutineLauncher`, keyed on the loaded resource. Whenever the bottom sheet settles
 * hidden, its content type is set to Confirmed.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import items.availabilityOf
import com.cysanex.fid.android.analytics.data.analytics.orUndefined
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.catalogs.presentation.viewmodel.ButtonState
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsErrorScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ErrorMessageMapper
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.NonFoodProductDetailsScreenShimmer
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import util.BasketInteractorMapper
import util.Resource
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CatalogsProductDetailsNalStateful(
    viewModel: CatalogsProductDetailsNalViewModel,
    analytics: ProductDetailsTracker,
    onBackPressed: () -> Unit
) {
    // `collectAsState` subscribes to the view model flow, so each new state triggers recomposition
    // of this function.
    val uiState = viewModel.state.collectAsState()
    val pdpArgs = viewModel.pdpArgs
    // Passed into `BasketData` for rendering and set back to false by `handleSideEffect` whenever
    // the view model emits a side effect.
    val displayBasketLoader: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Starts as Loading. It switches to Confirmed when the sheet hides and returns to Loading on a
    // reviews retry or refresh, so the sheet reopens on loading content.
    val bottomSheetType = remember { mutableStateOf<ModalState>(ModalState.Loading) }
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds the `ViewState` chosen for the next snackbar. The screen reads it to style the
    // snackbar, because the message text passed to the host may be empty.
    val snackBarVariant = remember { mutableStateOf<ViewState?>(null) }
    // Snapshot read once per composition; the success branch below reads basket counts and reviews
    // from this same snapshot.
    val state = uiState.value
    val buttonState = viewModel.buttonState.collectAsState()

    val onActioner: (ProductDetailsEvent) -> Unit = { event ->
        when (event) {
            is ProductDetailsEvent.AddToCartEvent.AddToCartSuccess -> {
                // The variant is set before the coroutine shows the snackbar, so the host already
                // has the matching look when the snackbar appears.
                snackBarVariant.value = ErrorMessageMapper.getAddToCartSuccessMessage(context)
                coroutineScope.launch {
                    showAddToCartSnackbar(snackbarHostState)
                }
            }

            is ProductDetailsEvent.AddToCartEvent.OnAddToCartPressed -> {
                // Tracking runs before the view model call, with `isTrending` fixed to false for
                // this screen.
                analytics.trackAddToCart(
                    productDetails = event.productDetails,
                    offer = event.offer,
                    quantityCount = event.quantityCount,
                    isFromDrive = pdpArgs.isFromDrive,
                    isTrending = false,
                    isRecommended = pdpArgs.isRecommended
                )
                // Called with `updateCart` and `isButtonEnabled` both false; `buttonState` then
                // drives the button's loading flag.
                viewModel.onAddToCartClicked(
                    quantityCount = event.quantityCount,
                    offer = event.offer,
                    productDetails = event.productDetails,
                    updateCart = false,
                    isButtonEnabled = false
                )
                // The sheet is hidden after the add-to-cart request is handed to the view model.
                coroutineScope.launch {
                    closeBottomSheet(modalBottomSheetState)
                }
            }

            // Also sent by the error screen's retry button, so a retry reloads the product.
            ProductDetailsEvent.OnScreenLoaded -> {
                viewModel.getProduct()
            }

            is ProductDetailsEvent.OnError -> {
                // A null error is ignored: no variant is set and no snackbar is shown.
                event.error?.let {
                    snackBarVariant.value = ErrorMessageMapper.getErrorMessage(it, context)
                    coroutineScope.launch {
                        showErrorSnackbar(snackbarHostState, error = it)
                    }
                }
            }

            is ProductDetailsEvent.OnHeartClicked -> {
                // `isFavorite` is the inverse of the current state, so each click toggles it.
                viewModel.favoriteClicked(
                    productDetails = event.productDetails,
                    offer = event.offer,
                    isFavorite = !event.isInFavoriteState
                )
            }

            // Close from the error screen reloads the product just as retry does.
            ProductDetailsEvent.OnCloseClicked -> {
                viewModel.getProduct()
            }

            // The back handler also sends this event, so back hides a visible sheet.
            ProductDetailsEvent.ReviewsEvent.OnReviewsTabSelected -> {
                coroutineScope.launch {
                    hideBottomSheet(modalBottomSheetState)
                }
            }

            // Retry and refresh do the same thing: set the content to Loading, then show the
            // sheet.
            ProductDetailsEvent.ReviewsEvent.OnReviewsRetry -> {
                coroutineScope.launch {
                    updateBottomSheet(bottomSheetType, modalBottomSheetState)
                }
            }

            ProductDetailsEvent.ReviewsEvent.OnReviewsRefresh -> {
                coroutineScope.launch {
                    refreshBottomSheet(bottomSheetType, modalBottomSheetState)
                }
            }

            is ProductDetailsEvent.ReinsuranceEvent.OnReinsuranceClicked -> {// do nothing
            }

            is ProductDetailsEvent.ShareEvent.OnShareClicked -> {
                analytics.trackSeeReviews()
            }

            is ProductDetailsEvent.ReviewsEvent.OnLoadMoreReviews -> {
                // Requests the given reviews page for this GTIN and records the "see more" action.
                viewModel.fetchCustomerComments(
                    gtinValue = event.gtinValue,
                    nextPageNumber = event.nextPageNumber
                )
                analytics.trackSeeMoreReviews()
            }
        }
    }

    // The flow comes from `rememberFlowWithLifecycle`, given the current lifecycle. The effect
    // below is keyed on the returned instance and restarts if that instance changes.
    val productDetailsSideEffectsFlowWithLifecycle =
        rememberFlowWithLifecycle(viewModel.sideEffect, LocalLifecycleOwner.current.lifecycle)

    // `launchIn(this)` collects in the effect's scope, so collection stops when this composable
    // leaves composition.
    LaunchedEffect(productDetailsSideEffectsFlowWithLifecycle) {
        productDetailsSideEffectsFlowWithLifecycle.onEach {
            handleSideEffect(
                displayBasketLoader = displayBasketLoader,
                actioner = onActioner,
                analytics = analytics,
                args = pdpArgs, event = it
            )
        }
            .launchIn(this)
    }

    // Keyed on `currentValue`, this runs after each settle. A swipe-dismiss or any hide call
    // resets the content type to Confirmed.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) bottomSheetType.value =
            ModalState.Confirmed
    }
    val productAndOffer = state.productAndOffer

    // Keyed on the resource. `isValid` reads `uiState.value` at call time rather than the
    // composition snapshot. The action tracks only when the mapper returns a non-null selection,
    // and it returns true either way.
    SingleEventCoroutineLauncher(
        key = productAndOffer,
        isValid = { uiState.value.productAndOffer is Resource.Success },
        action = {
            BasketInteractorMapper.mapProductOfferSelection(state.productAndOffer)?.let { productOfferSelection ->
                analytics.trackCatalogProductView(
                    productDetails = productOfferSelection.productDetails,
                    offer = productOfferSelection.selectedOffer,
                    catalogName = pdpArgs.catalogName.orUndefined(),
                    catalogFormat = pdpArgs.storeFormat,
                    catalogId = pdpArgs.catalogId.orUndefined(),
                    catalogOperationKey = pdpArgs.catalogOpKey.orUndefined(),
                    departmentName = pdpArgs.departmentName,
                    pageNumber = pdpArgs.pageNumber,
                    isFromDrive = pdpArgs.isFromDrive,
                    isTrending = false,
                    pdpArgs.isRecommended
                )
            }
            true
        })

    // Back closes the sheet first when it is visible; otherwise it leaves the screen through
    // `onBackPressed`.
    BackHandlerComponent {
        if (modalBottomSheetState.isVisible) onActioner(ProductDetailsEvent.ReviewsEvent.OnReviewsTabSelected)
        else onBackPressed()
    }

    when (productAndOffer) {
        is Resource.Success -> {
            val selection = productAndOffer.data
            val offer = selection.selectedOffer
            val productDetails = selection.productDetails
            val availability = offer.availabilityOf()
            // All three conditions must hold. For example, Available with trending true and drive
            // false gives false.
            val isAvailableFromTrending =
                availability == OfferAvailability.Available && pdpArgs.isFromTrending &&
                        pdpArgs.isFromDrive

            // If the product is not a `ProductPdp2`, the function returns early and nothing is
            // drawn for this composition.
            val productData = ProductData(
                product = productDetails as? ProductPdp2 ?: return,
                offer = offer,
                availability = availability
            )
            val basketData = BasketData(
                numberOfItemsValue = state.basketCountValue,
                itemQuantityValue = state.basketItemQuantity,
                displayBasketLoader = displayBasketLoader.value

            )
            // A null store name becomes an empty string. `isButtonLoading` is true only while
            // `buttonState` is Loading.
            catalogsProductDetailsNalScreen(
                modalBottomSheetState = modalBottomSheetState,
                bottomSheetType = bottomSheetType.value,
                productData = productData,
                basketData = basketData,
                snackbarHostState = snackbarHostState,
                snackBarVariant = snackBarVariant.value,
                isAvailableFromTrending = isAvailableFromTrending,
                fromDrive = pdpArgs.isFromDrive,
                storeName = pdpArgs.storeName ?: "",
                isButtonLoading = if (buttonState.value == ButtonState.Loading) {
                    true
                } else {
                    false
                },
                actioner = onActioner,
                reviews = state.reviews
            )
        }

        // Idle and Loading look the same to the user, so the shimmer shows until a result or error
        // arrives.
        Resource.Loading, Resource.Idle -> NonFoodProductDetailsScreenShimmer()

        is Resource.Error -> CatalogsProductDetailsErrorScreen(
            onCloseClicked = { onActioner(ProductDetailsEvent.OnCloseClicked) },
            onRetryClicked = { onActioner(ProductDetailsEvent.OnScreenLoaded) }
        )
    }
}

/**
 * Only `displayBasketLoader` is used. The event and other parameters are not read, so every side
 * effect has the same effect.
 */
private suspend fun handleSideEffect(
    displayBasketLoader: MutableState<Boolean>,
    actioner: (ProductDetailsEvent) -> Unit,
    analytics: ProductDetailsTracker,
    args: CatalogsGraphArgs.PdpArgs,
    event: ProductDetailsSideEffect
) {
    // Runs for every side effect, whatever its type.
    displayBasketLoader.value = false
}

/**
 * The message is empty; the look comes from `snackBarVariant`, which is set just before this call.
 */
private suspend fun showAddToCartSnackbar(snackbarHostState: SnackbarHostState) = snackbarHostState.showSnackbar("")
/**
 * Uses the throwable's message, or an empty string when the error or its message is null.
 */
private suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState, error: Throwable?) = snackbarHostState.showSnackbar(error?.message ?: "")

/**
 * Suspends until the hide animation ends; this variant is used after add-to-cart.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun closeBottomSheet(modalBottomSheetState: ModalBottomSheetState) =  modalBottomSheetState.hide()

/**
 * Same call as `closeBottomSheet`, used when the reviews tab is selected or back is pressed.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideBottomSheet(modalBottomSheetState: ModalBottomSheetState) =  modalBottomSheetState.hide()

@OptIn(ExperimentalMaterialApi::class)
private suspend fun updateBottomSheet(bottomSheetType: MutableState<ModalState>, modalBottomSheetState: ModalBottomSheetState) {
    bottomSheetType.value = ModalState.Loading
    modalBottomSheetState.show() }

@OptIn(ExperimentalMaterialApi::class)
private suspend fun refreshBottomSheet(bottomSheetType : MutableState<ModalState>, modalBottomSheetState: ModalBottomSheetState) {
    bottomSheetType.value = ModalState.Loading
    modalBottomSheetState.show()
}

/*Default NAL Screen mock*/
private lateinit var defaultProduct: ProductPdp2
/**
 * Declared `lateinit` like `defaultProduct`; reading it before assignment throws
 * `UninitializedPropertyAccessException`.
 */
private lateinit var defaultOffer: Offer
