/*
 * Shows an extra-small product list by collecting a controller's screen state and load-more flag,
 * then choosing the loading, empty, error or product-list slot. For a product list, the products
 * are flattened for analytics and reshaped into a map keyed by an optional category name. That map
 * goes to PlpXsScreen, which binds it to PlpXsComponent. Callbacks from the list send basket
 * changes, paging, clicks, item views and favorites to the controller, to analytics and to the
 * ad-tracking controller. Basket errors arrive as one-shot events and become navigation or a
 * snackbar.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.bottomsheet.QuantityBottomSheetComponent
import com.cysanex.fid.android.design.components.compose.bottomsheet.QuantityBottomSheetContentType
import com.cysanex.fid.android.design.components.compose.plp.xs.PlpXsComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsState
import com.cysanex.fid.android.product.presentation.viewmodel.list.ProductListType
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-screen error state with the server-not-responding message; onRetry defaults to null and is
 * handed to ErrorMessageScreen as is.
 */
@Composable
fun PlpXsErrorComponent(onRetry: (() -> Unit)? = null) {
    OneAppTheme {
        ErrorMessageScreen(
            Modifier,
            stringResource(id = R.string.general_error_parameters_server_not_responding_03),
            onRetry = onRetry,
        )
    }
}

/**
 * Preview of the error screen without a retry callback.
 */
@DevicePreviews
@Composable
private fun PlpXsErrorPreview() {
    OneAppThemeM3 {
        PlpXsErrorComponent()
    }
}

/**
 * Loading placeholder: a white full-width column holding one shimmering bar and an empty FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlpXsLoadingComponent(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(DsColor.white),
    ) {
        // The bar is 130 by 10 dp, inset 16 dp from the start, 24 dp from the top and 8 dp from
        // anything below.
        Spacer(
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
                    .width(130.dp)
                    .height(10.dp)
                    .dsShimmer(true),
        )
        FlowRow {}
    }
}

@DevicePreviews
@Composable
private fun PlpXsLoadingPreview() {
    OneAppThemeM3 {
        PlpXsLoadingComponent()
    }
}

/**
 * This forwards everything to PlpXsComponent unchanged; a favorite tap reaches onFavoriteClick with
 * its gtin, then onFavoriteChanged. onFavoriteChanged has no default, so every caller must supply it.
 */
@Composable
private fun PlpXsScreen(
    modifier: Modifier = Modifier,
    products: Map<String?, List<PlpItemData>>,
    isLoadingMore: Boolean,
    isLoading: Boolean = false,
    onBasketAdd: (item: PlpItemData, index: Int, quantity: Int, categoryIndex: Int) -> Unit = { _, _, _, _ -> },
    onLoadMore: (categoryId: Int) -> Unit = {},
    onProductClick: (item: PlpItemData, isUndeliverable: Boolean, index: Int) -> Unit = { _, _, _ -> },
    onProductView: (item: PlpItemData, index: Int) -> Unit = { _, _ -> },
    onFavoriteClick: (gtin: String) -> Unit = {},
    onFavoriteChanged: (gtin: String, isFavorite: Boolean) -> Unit,
    emptyScreen: @Composable () -> Unit = {},
    loadingScreen: @Composable () -> Unit = {},
) {
    // The names do not line up one to one: isLoadingMore drives showBottomContent, onBasketAdd
    // becomes onQuantityChange, onProductClick becomes onAddToCart, onProductView becomes
    // onItemBound, emptyScreen fills headerContent and loadingScreen fills bottomContent;
    // isLoading is accepted but not passed on.
    PlpXsComponent(
        modifier = modifier,
        groupedProducts = products,
        showBottomContent = isLoadingMore,
        onFavoriteClick = { gtin, isFavorite ->
            onFavoriteClick(gtin)
            onFavoriteChanged(gtin, isFavorite)
        },
        onLoadMore = onLoadMore,
        onQuantityChange = onBasketAdd,
        onAddToCart = onProductClick,
        onItemBound = onProductView,
        headerContent = emptyScreen,
        bottomContent = loadingScreen,
    )
}

/**
 * With an empty map no items are rendered, and every callback is a no-op.
 */
@DevicePreviews
@Composable
private fun PlpXsScreenPreview() {
    OneAppThemeM3 {
        PlpXsScreen(
            products = mapOf(),
            isLoadingMore = false,
            onBasketAdd = { _, _, _, _ -> },
            onLoadMore = {},
            onProductClick = { _, _, _ -> },
            onProductView = { _, _ -> },
            onFavoriteClick = {},
            onFavoriteChanged = { _, _ -> },
            emptyScreen = {},
            loadingScreen = {},
        )
    }
}

/**
 * Stateful entry point: it reads state from plpXsController and turns list callbacks into
 * controller calls, analytics tags and ad beacons. Callers supply the slot content for each state;
 * only emptyScreen has no default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlpXsStateful(
    modifier: Modifier = Modifier,
    plpXsController: PlpXsController,
    analytics: ProductPlpXsAnalytics,
    oneAdController: OneAdController,
    isLoading: Boolean = false,
    onShowSnackBar: (title: String, description: String, variant: Variant) -> Unit = { _, _, _ -> },
    onOfferClick: (OfferIdentifier, isUndeliverable: Boolean) -> Unit = { _, _ -> },
    onNavigateToServiceSelection: () -> Unit = {},
    onNavigateToSignIn: () -> Unit = {},
    onShowSnackBarKey: (errorMessage: String) -> Unit = {},
    emptyScreen: @Composable () -> Unit,
    errorScreen: @Composable () -> Unit = {},
    loadingScreen: @Composable () -> Unit = {},
    productsScreen: @Composable () -> Unit = {},
    footerScreen: @Composable () -> Unit = {},
){
    // These are two separate flows, and a change in either one recomposes this function, which
    // re-runs the branch for the current state.
    val state by plpXsController.state.collectAsState()
    val isLoadingMore by plpXsController.isLoadingMore.collectAsState()
    val context = LocalContext.current

    // Held with remember so the sheet choice survives recomposition; it starts as NoBottomSheet,
    // which shows no sheet.
    var bottomSheetContent by remember {
        mutableStateOf<QuantityBottomSheetContentType>(QuantityBottomSheetContentType.NoBottomSheet)
    }
    val sheetState = rememberModalBottomSheetState()
    val scope: CoroutineScope = rememberCoroutineScope()

    // Registers a callback that resets the analytics offer-loading tracking;
    // EventLifecycleObserver decides which lifecycle event fires it.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        {
            analytics.resetOffersLoading()
        }
    )

    // Events are collected through a lifecycle-aware effect, and BasketError is the only event
    // type handled.
    plpXsController.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is PlpXsEvents.BasketError -> {
                // Each basket error type maps to exactly one outcome: sign-in navigation,
                // service-selection navigation, or an error snackbar.
                when (val error = event.basketError) {
                    BasketErrorDelegateType.NavigateToSignIn -> onNavigateToSignIn()

                    BasketErrorDelegateType.NavigateToServiceSelection -> {
                        onNavigateToServiceSelection()
                    }

                    is BasketErrorDelegateType.SnackBar -> {
                        // The title is a fixed generic error string, and the description comes
                        // from the string resource id carried by the error.
                        onShowSnackBar(context.getString(R.string.general_an_error_occurred), context.getString(error.message), Variant.Error)
                    }
                }
            }
        }
    }

    when(val data = state){
        PlpXsState.Loading -> loadingScreen()
        PlpXsState.EmptyList -> emptyScreen()
        PlpXsState.Error -> errorScreen()
        is PlpXsState.ProductList -> {
            // The flat list is needed for analytics. For example, ProductsWithCategory with "A" to
            // [p1, p2] and "B" to [p3] flattens to [p1, p2, p3], following the iteration order of
            // the entries.
            val productList = data.productsType
            val pagingList = when(productList){
                is ProductListType.Products -> productList.products
                is ProductListType.ProductsWithCategory -> productList.products.flatMap { it.value }
            }
            // This call sits in the composition body, not in an effect, so it runs on every
            // recomposition of this branch, including when only isLoadingMore changes.
            analytics.tagOffersListLoaded(pagingList)

            // A plain Products list becomes a single group under a null key, so [p1, p2] turns
            // into {null: [p1, p2]}. Categorised products keep their category names as keys.
            val productDataList: Map<String?, List<PlpItemData>> = when(productList){
                is ProductListType.Products -> mapOf(null to productList.products)
                is ProductListType.ProductsWithCategory -> productList.products.toMap<String?, List<PlpItemData>>()
            }

            // productsScreen is passed as emptyScreen and footerScreen as loadingScreen, so they
            // end up as the component's header and bottom content.
            PlpXsScreen(
                modifier = modifier,
                products = productDataList,
                isLoadingMore = isLoadingMore,
                isLoading = isLoading,
                onBasketAdd = { plpItemData, index, quantity, _ ->
                    if(plpItemData.isCriteoSponsored) {
                        // A sponsored item sends its basket-change beacon, which is null when
                        // criteoProduct is null. The add is then tagged with quantity 1 whatever
                        // the new quantity is, at a one-based position (index 0 is reported as 1),
                        // and only after that is the controller asked to change the basket.
                        oneAdController.sendOneAdTracking(plpItemData.productPlp.criteoProduct?.onBasketChangeBeacon)
                    }
                    analytics.tagActionBasketAdd(
                        product = plpItemData.productPlp,
                        quantity = 1,
                        isMixed = plpItemData.isInMixedPromotion,
                        position = index + 1
                    )

                    plpXsController.updateBasketQuantity(plpItemData, quantity)
                },
                onLoadMore = {
                    plpXsController.loadMore()
                },
                onProductClick = { plpItemData, isUndeliverable, index ->
                    plpItemData.productPlp.getOfferDisplayed()?.let {
                        // Everything here runs only when getOfferDisplayed returns an offer;
                        // without one, the tap sends no beacon, no analytics and no navigation.
                        if(plpItemData.isCriteoSponsored) {
                            oneAdController.sendOneAdTracking(plpItemData.productPlp.criteoProduct?.onClickBeacon)
                        }

                        // Position is one-based, matching the basket tagging: the third item,
                        // index 2, is reported as 3.
                        analytics.tagProductSelected(
                            product = plpItemData.productPlp,
                            isMixed = plpItemData.isInMixedPromotion,
                            position = index + 1
                        )
                        // Navigation uses the displayed offer's id and passes the undeliverable
                        // flag on unchanged.
                        onOfferClick(it.id, isUndeliverable)
                    }
                },
                onProductView = { plpItemData, _ ->
                    if(plpItemData.isCriteoSponsored) {
                        // View beacons use a separate on-view tracking call and fire whenever the
                        // component reports an item as bound, which can be more than once per
                        // item.
                        oneAdController.sendOneAdOnViewTracking(plpItemData.productPlp.criteoProduct?.onViewBeacon)
                    }
                },
                onFavoriteClick = onShowSnackBarKey,
                onFavoriteChanged = { gtin, isFavorite ->
                    plpXsController.onFavoriteClicked(gtin, isFavorite)
                },
                emptyScreen = productsScreen,
                loadingScreen = footerScreen
            )

            // The sheet is composed only while the content state is QuantityPicker; any other
            // value removes it.
            if (bottomSheetContent is QuantityBottomSheetContentType.QuantityPicker) {
                QuantityBottomSheetComponent(
                    sheetState = sheetState,
                    onDismissRequest = { bottomSheetContent = QuantityBottomSheetContentType.NoBottomSheet },
                    bottomSheetViewType = bottomSheetContent,
                    onQuantityClick = { product, quantity, categoryIndex ->
                        if (quantity > product.quantity) {
                            // Analytics gets the difference, not the new total. For example, 2 in
                            // the basket and 5 picked tags an add of 3 at position categoryIndex +
                            // 1.
                            analytics.tagActionBasketAdd(
                                product = product.productPlp,
                                quantity = quantity - product.quantity,
                                isMixed = product.isInMixedPromotion,
                                position = categoryIndex + 1
                            )
                        } else {
                            // Anything not above the current quantity counts as a removal, so
                            // picking 1 with 4 in the basket tags a removal of 3, and picking the
                            // same quantity tags a removal of 0.
                            analytics.tagActionBasketRemove(
                                product = product.productPlp,
                                isMixed = product.isInMixedPromotion,
                                quantity = product.quantity - quantity,
                                position = categoryIndex + 1
                            )
                        }

                        if(product.isCriteoSponsored){
                            // As in the inline add path, sponsored items send the basket-change
                            // beacon before the controller update.
                            oneAdController.sendOneAdTracking(product.productPlp.criteoProduct?.onBasketChangeBeacon)
                        }

                        plpXsController.updateBasketQuantity(product, quantity)
                        scope.launch {
                            // The hide animation runs in a coroutine. The content is reset only
                            // once that job completes or is cancelled, because clearing it earlier
                            // would remove the sheet before it finished sliding away.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            bottomSheetContent = QuantityBottomSheetContentType.NoBottomSheet
                        }
                    }
                )
            }
        }
    }
}
