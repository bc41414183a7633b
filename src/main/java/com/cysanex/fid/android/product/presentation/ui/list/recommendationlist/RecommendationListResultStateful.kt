/*
 * Shows recommended products for a list of keys, driven by the view model's UI state. On every
 * resume it refetches the products and logs a page view. Update errors from the view model's
 * action stream go to the caller, and the screen switches between error, list and loading content.
 * For a product already in the cart, a quantity change opens a bottom sheet kept in local state.
 * Confirming the sheet sends the new quantity to the view model, hides the sheet and tracks the
 * change as either a click or an add.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import resource.Resource
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import offers.findBestOffer
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.errorMessageFullScreenWithText
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ProductDetailsInfo
import com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.observeLifecycleEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The keys, which may be null, are passed unchanged to every fetchSuggestedProduct call, both on
 * resume and on retry.
 */
@Composable
fun RecommendationListResultStateful(
    model: RecommendedProductsViewModel = hiltViewModel(),
    recommendedProductAnalytics: RecommendedProductAnalytics,
    keys: List<String>?,
    onModifySearchClick: () -> Unit,
    onProductClick: (offerIdentifier: OfferIdentifier?, isFood: Boolean) -> Unit,
    onSeeMoreClick: (key: String) -> Unit,
    onUpdateError: (Throwable) -> Unit,
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val resultState = uiState.value.stateValue
    val missingKeywordSet = uiState.value.missingKeywordSet
    val uiEventsFlow = model.actions.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val coroutineScope = rememberCoroutineScope()
    val modalBottomSheetState = rememberModalBottomSheetState()
    // Both values are remembered across recompositions; RepairabilityInfo is only the initial
    // value and is overwritten before the sheet is first shown from a quantity change.
    var showBottomSheet by remember { mutableStateOf(false) }
    val modalBottomSheetType = remember { mutableStateOf<ProductDetailsInfo>(ProductDetailsInfo.RepairabilityInfo) }

    // The onResume callback runs on each resume, including the first display, so the list is
    // reloaded whenever the screen comes back to the foreground.
    LocalLifecycleOwner.current.observeLifecycleEvents(
        onResume = {
            model.fetchSuggestedProduct(keys)
            recommendedProductAnalytics.trackPageView()
        }
    )

    // Only UpdateError events are acted on and every other action is ignored; launchIn(this) ties
    // collection to the effect, which is cancelled when the flow instance changes or the screen
    // leaves composition.
    LaunchedEffect(uiEventsFlow) {
        uiEventsFlow.onEach {
            if (it is UpdateState.UpdateError) {
                onUpdateError(it.errorThrowable)
            }
        }.launchIn(this)
    }

    when (resultState) {
        is Resource.Error -> {
            // Retry refetches with the same keys.
            RecommendationProductsErrorScreen { model.fetchSuggestedProduct(keys) }
        }
        is Resource.Success -> {
            // Keyed on the data, so the list is reported once per new result rather than on every
            // recomposition; each entry's product list is concatenated, so two keys with 3 and 2
            // products report 5 items.
            LaunchedEffect(resultState.data) {
                val plpList = mutableListOf<PlpItemData>()
                resultState.data.forEach {
                    plpList.addAll(it.value)
                }
                recommendedProductAnalytics.trackProductList(plpList)
            }
            RecommendationList(
                products = resultState.data,
                missingKeywordSet = missingKeywordSet,
                onModifySearchClick = onModifySearchClick,
                onSeeMoreClick = onSeeMoreClick,
                onAddToCartClick = { productPosition, productCard ->
                    onProductClick(productCard.productPlp.offers.firstOrNull()?.identifier, productCard.productPlp.isFood)
                    recommendedProductAnalytics.trackProductDisplay(productPosition + 1, productCard.productPlp)
                },
                onModifyQuantity = { productPosition, productCard ->
                    val currentQuantity = productCard.quantity
                    // Product already in the cart: let the user pick a new quantity in the bottom sheet
                    if (currentQuantity > 0) {
                        val productPlp = productCard.productPlp
                        val bestOfferPlp = productPlp.findBestOffer()
                        val maxQuantity = bestOfferPlp?.maxQuantity.orZero()
                        // Initial and final quantity both start at the current quantity, and the
                        // sheet changes only the final one; the position is made one-based, so
                        // quantity 2 at index 0 gives initial 2, final 2, position 1. The max
                        // quantity is 0 when there is no best offer.
                        modalBottomSheetType.value = ProductDetailsInfo.ModalQuantityWithProduct(
                            currentQuantity,
                            currentQuantity,
                            maxQuantity,
                            productPosition + 1,
                            productPlp
                        )
                        showBottomSheet = true
                    } else {
                        // A quantity of zero skips the sheet and goes straight to the view model's
                        // add path.
                        model.onAddToCartClick(productPosition, productCard)
                    }
                }
            )
        }
        Resource.Loading -> {
            RecommendationScreenLoadingScreen()
        }
        else -> {}
    }

    if (showBottomSheet) {
        RecommendedListBottomSheet(
            productDetailsInfo = modalBottomSheetType.value,
            modalBottomSheetState = modalBottomSheetState,
            onDismissRequest = { showBottomSheet = false },
            onQuantityClick = { productDetailsInfo ->
                if (productDetailsInfo is ProductDetailsInfo.ModalQuantityWithProduct) {
                    model.onQuantityClick(productDetailsInfo.finalQuantity, productDetailsInfo.plpProduct)
                    // The flag is cleared only after the hide finishes and the sheet is really not
                    // visible, so an interrupted hide leaves the sheet composed.
                    coroutineScope.launch {
                        modalBottomSheetState.hide()
                    }.invokeOnCompletion {
                        if (!modalBottomSheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }
                    // A decrease reports the difference through trackProductClick, for example 5
                    // to 3 reports 2. Any other case, including an unchanged quantity, reports the
                    // final quantity through trackProductAdd, so 3 to 3 reports 3.
                    if (productDetailsInfo.initialQuantity > productDetailsInfo.finalQuantity) {
                        recommendedProductAnalytics.trackProductClick(
                            productDetailsInfo.plpProduct,
                            productDetailsInfo.initialQuantity - productDetailsInfo.finalQuantity,
                            productDetailsInfo.productPosition
                        )
                    } else {
                        recommendedProductAnalytics.trackProductAdd(
                            productDetailsInfo.plpProduct,
                            productDetailsInfo.finalQuantity,
                            productDetailsInfo.productPosition
                        )
                    }
                }
            }
        )
    }
}

/**
 * Full-screen error with an illustration, a not-found title and a retry action.
 */
@Composable
private fun RecommendationProductsErrorScreen(
    onRetryClick: () -> Unit
) {
    errorMessageFullScreenWithText(
        resId = AppR.string.ds_il_catalog_without_result,
        title = stringResource(AppR.string.search_result_not_found),
        onRetryClick = onRetryClick,
    )
}
