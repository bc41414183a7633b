/*
 * Renders a department product listing page. A stateful composable collects the view model's
 * product state, loading-more flag and banner state. It turns each screen event into analytics
 * calls, view-model actions or navigation callbacks, and hands that one event handler to a
 * stateless screen. The screen chooses loading, list or retry UI from the state and hosts a
 * quantity bottom sheet; the sheet's data sits in a remembered state that the open handler fills
 * and the screen reads. View-model effects are collected in a LaunchedEffect and handled with the
 * same event handler and context.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.analytics.data.analytics.AnalyticsValuesKt.getOrUndefined
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs.PdpArgs
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs.PlpArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.BottomSheetData
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpLoadingScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.QuantityListBottomSheetComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.ScreenType
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StateScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.components.widgets.NotificationComponent.Variant
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.cysanex.fid.android.R as ResourceIds

/**
 * Screen-view analytics are sent on each resume and list analytics whenever the product count
 * changes. Every click path runs through the single uiActioned handler below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CatalogDepartmentPlpStateFul(
    onCardPressed: (Boolean, PdpArgs) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onDisplaySnackbar: (Variant, String) -> Unit,
    onShowMoreMixingProductClicked: (queryId: String, gtins: List<Gtin>, title: String) -> Unit,
    viewModel: CatalogDepartmentPlpViewModel = hiltViewModel(),
    onNavigateToCriteoDeepLink: (String) -> Unit = {},
    onNavigateToPlpSearch: (PlpArgs) -> Unit,
    analytics: CatalogsPlpAnalytics
) {
    val context = LocalContext.current

    val uiState = viewModel.uiState.collectAsState()
    // plpArgs is read from the view model once per composition rather than collected as state, and
    // the analytics and navigation lambdas below capture it to build PdpArgs and PlpArgs.
    val plpArgs = viewModel.plpArgs
    // This flag is passed to the list component as isLoadingMore, separate from the Loading state
    // that replaces the whole list with the loader.
    val isLoadingMore = viewModel.isLoading.collectAsState()

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // This lifecycle-bound flow is the key of the LaunchedEffect at the end, so effect collection
    // restarts only when this flow instance changes.
    val effectFlow = viewModel.effects.rememberFlowWithLifecycle(lifecycle)

    // The bottom sheet's data starts empty. handleOpenBackDrop receives this MutableState, and the
    // screen reads its value, so a write here recomposes the sheet with the new content.
    val downloadBackDropState = remember { mutableStateOf(BottomSheetData.createEmpty()) }
    // The sheet starts hidden. The same state object goes to the open and dismiss handlers and to
    // the sheet component, so they all act on one sheet.
    val quantityListBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Click callbacks run outside composition and cannot use LaunchedEffect, so they launch their
    // sheet work in this scope, which ends when the composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    val plpCriteoState = viewModel.serviceState.collectAsState()

    // onResume fires again each time the owner resumes, so returning from a product page sends the
    // department screen view a second time.
    EventLifecycleObserver(LocalLifecycleOwner.current, onResume = {

        analytics.setAnalyticsValue(ScreenType.PLPDEPARTMENT, plpArgs.departmentName)
        analytics.sendDepartmentPlpScreenView(
            getOrUndefined(plpArgs.catalogName),
            plpArgs.storeFormat,
            getOrUndefined(plpArgs.catalogId),
            getOrUndefined(plpArgs.catalogOpKey),
            plpArgs.departmentName,
            false,
        )
    })

    when (val listProducts = uiState.value) {
        is CatalogDepartmentPlpState.ListProductState -> {
            if (listProducts.listProducts.isNotEmpty()) {
                // Keying on the size makes this run again when loadMore grows the list, for
                // example from 20 to 40 products, but not for a change that keeps the count.
                // Because the work is launched in coroutineScope, a restart of this effect does
                // not cancel an analytics send already in progress.
                LaunchedEffect(listProducts.listProducts.size) {
                    coroutineScope.launch {
                        sendPlpAnalytics(analytics, listProducts, plpArgs.catalogOpKey.orEmpty())
                    }
                }
            }
        }
        else -> Unit
    }

    // Every CatalogPlpEvent case is handled here. The lambda is rebuilt on each recomposition, so
    // the remember(actioner) keys in CatalogPlpScreen change along with it.
    val uiActioned: (CatalogPlpEvent) -> Unit = { uiEvent ->
        when (uiEvent) {
            CatalogPlpEvent.OnLoadMore -> {
                viewModel.loadMore()
            }
            CatalogPlpEvent.OnNavigateBack -> onNavigationBackClicked()
            CatalogPlpEvent.OnRetry -> {
                viewModel.fetchProducts()
            }
            is CatalogPlpEvent.OnCardPressed -> {
                // Selection is tagged before navigation starts, using the position carried in the
                // event.
                analytics.tagProductSelected(uiEvent.plpProduct, uiEvent.position, false, plpArgs.catalogOpKey.orEmpty())

                // The purchasable flag is true only when a displayed offer exists and reports
                // isPurchasable; a missing offer gives false. A null store name becomes an empty
                // string.
                onCardPressed(
                    uiEvent.plpProduct.getOfferDisplayed()?.isPurchasable == true,
                    PdpArgs(
                        productEan = uiEvent.plpProduct.gtin.value,
                        catalogEndDate = plpArgs.catalogEndDate,
                        storeName = plpArgs.storeName ?: "",
                        isFromDrive = plpArgs.isFromDrive,
                        storeType = plpArgs.storeType,
                        isFromTrending = plpArgs.isFromTrending,
                        catalogName = plpArgs.catalogName,
                        catalogOpKey = plpArgs.catalogOpKey,
                        catalogId = plpArgs.catalogId,
                        storeFormat = plpArgs.storeFormat,
                        departmentName = plpArgs.departmentName
                    )
                )
            }

            is CatalogPlpEvent.OnDisplaySnackbar -> {
                onDisplaySnackbar(
                    uiEvent.variant,
                    uiEvent.message
                )
            }
            is CatalogPlpEvent.OnFavoriteClicked -> {
                // Tracking reads isInShoppingList before favoriteChange is called, so it sees the
                // product's state at the moment of the click: a listed product is removed.
                if (uiEvent.plpProduct.isInShoppingList) {
                    analytics.sendEventRemoveFromWishlist(uiEvent.plpProduct.productPlp, uiEvent.position, plpArgs.catalogOpKey.orEmpty())
                } else {
                    analytics.sendEventAddToWishlist(uiEvent.plpProduct.productPlp, uiEvent.position, plpArgs.catalogOpKey.orEmpty())
                }
                viewModel.favoriteChange(uiEvent.plpProduct)
            }
            is CatalogPlpEvent.AddToCart -> {
                // A direct add from the card is always tagged with quantity 1, and the offer is
                // then sent to addToCart.
                analytics.tagActionBasketAdd(uiEvent.plpProduct, 1, uiEvent.productPosition, true, plpArgs.catalogOpKey.orEmpty())
                viewModel.addToCart(uiEvent.offer)
            }
            is CatalogPlpEvent.OnMixingPressed -> {
                // A null queryId is passed on as an empty string.
                onShowMoreMixingProductClicked(
                    uiEvent.queryId.orEmpty(),
                    uiEvent.gtins,
                    uiEvent.title
                )
            }
            is CatalogPlpEvent.OnDismissBackDrop -> {
                // Dismissing runs in a coroutine with the sheet state, analytics and view model,
                // and the handler receives the offer, quantity and position chosen in the sheet.
                coroutineScope.launch {
                    handleDismissBackDrop(
                        quantityListBottomSheetState = quantityListBottomSheetState,
                        event = uiEvent,
                        analytics = analytics,
                        viewModel = viewModel,
                        catalogOpKey = plpArgs.catalogOpKey.orEmpty(),
                    )
                }
            }
            is CatalogPlpEvent.OnOpenBackDrop -> {
                coroutineScope.launch {
                    // The open handler gets the MutableState itself rather than its value, so it
                    // can replace the sheet data before acting on the sheet state.
                    handleOpenBackDrop(
                        bottomSheetData = downloadBackDropState,
                        event = uiEvent,
                        quantityListBottomSheetState = quantityListBottomSheetState
                    )
                }
            }

            is CatalogPlpEvent.OnCriteoClicked -> {
                // The click beacon goes to the view model before the deep-link callback runs, and
                // a null redirect URL is passed on as an empty string.
                viewModel.onStoreIdChanged(uiEvent.onClickBeacon)
                onNavigateToCriteoDeepLink(uiEvent.redirectUrl.orEmpty())
            }
        }
    }

    // The search callback copies the current catalog context from plpArgs into new PlpArgs and
    // sets only searchText from the header input.
    CatalogPlpScreen(
        productResult = uiState.value,
        isLoadingMore = isLoadingMore.value,
        actioner = uiActioned,
        bottomSheetData = downloadBackDropState.value,
        quantityListBottomSheetState = quantityListBottomSheetState,
        criteoState = plpCriteoState.value,
        onNavigateToPlpSearch = { searchText ->
            onNavigateToPlpSearch(
                PlpArgs(
                    listGtins = plpArgs.listGtins,
                    searchParams = plpArgs.searchParams,
                    catalogEndDate = plpArgs.catalogEndDate,
                    storeName = plpArgs.storeName ?: "",
                    isFromDrive = plpArgs.isFromDrive,
                    searchText = searchText,
                    departmentName = plpArgs.departmentName,
                    isFromTrending = plpArgs.isFromTrending,
                    storeType = plpArgs.storeType,
                    catalogName = plpArgs.catalogName,
                    catalogOpKey = plpArgs.catalogOpKey,
                    catalogId = plpArgs.catalogId,
                    storeFormat = plpArgs.storeFormat
                )
            )
        },
    )

    // Side effects are collected in the effect's own scope, restarted when the flow changes
    LaunchedEffect(effectFlow) {
        // handleSideEffect receives uiActioned and context for each effect. The uiActioned it uses
        // is the one captured when this effect started, because the effect restarts only when
        // effectFlow changes.
        effectFlow.onEach { effect ->
            handleSideEffect(effect, uiActioned, context)
        }.launchIn(this)
    }
}

/**
 * Stateless rendering of the listing. It reads only its parameters and reports every interaction
 * through actioner, so it holds no view-model reference.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CatalogPlpScreen(
    productResult: CatalogDepartmentPlpState,
    isLoadingMore: Boolean,
    actioner: (CatalogPlpEvent) -> Unit,
    bottomSheetData: BottomSheetData,
    quantityListBottomSheetState: ModalBottomSheetState,
    criteoState: CatalogBannerUiState,
    onNavigateToPlpSearch: (String) -> Unit = {},
) {
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            val placeholder = stringResource(ResourceIds.string.catalog_search_bar_placeholder)
            val navigationAccessibility = stringResource(ResourceIds.string.accessibility_return_to_previous_page)
            val searchAccessibility = stringResource(ResourceIds.string.catalog_search_bar_accessibility)
            NavigationSearchHeader(
                searchBarHint = placeholder,
                contentDescription = searchAccessibility,
                shouldFocusOnInit = false,
                navigationDescription = navigationAccessibility,
                onNavigationClicked = remember(actioner) { { actioner(CatalogPlpEvent.OnNavigateBack) } },
                onValidSearch = remember(onNavigateToPlpSearch) { { searchText: String -> onNavigateToPlpSearch(searchText) } },
            )
        },
    ) { padding ->
        when (productResult) {
            is CatalogDepartmentPlpState.Loading, CatalogDepartmentPlpState.Initial -> {
                CatalogPlpLoadingScreen()
            }
            is CatalogDepartmentPlpState.ListProductState -> {
                // A product state whose list is empty shows the same retry screen as Empty; retry
                // sends OnRetry, which calls fetchProducts.
                if (productResult.listProducts.isNotEmpty()) {
                    CatalogPlpComponent(
                        productResult.listProducts,
                        isLoadingMore,
                        padding,
                        actioner,
                        criteoState,
                    )
                } else {
                    StateScreen(
                        message = stringResource(ResourceIds.string.catalog_error_screen_title),
                        subtitleText = stringResource(ResourceIds.string.catalog_error_screen_subtitle),
                        iconId = ResourceIds.drawable.catalog_error_image,
                        onButtonClicked = remember(actioner) { { actioner(CatalogPlpEvent.OnRetry) } },
                    )
                }
            }
            is CatalogDepartmentPlpState.Empty -> {
                StateScreen(
                    message = stringResource(ResourceIds.string.catalog_error_screen_title),
                    subtitleText = stringResource(ResourceIds.string.catalog_error_screen_subtitle),
                    iconId = ResourceIds.drawable.catalog_error_image,
                    onButtonClicked = remember(actioner) { { actioner(CatalogPlpEvent.OnRetry) } },
                )
            }
            else -> {}
        }
        // The sheet sits outside the state switch, so it is present in every state. Its callback
        // wraps offer, quantity and position into OnDismissBackDrop, which leads to
        // handleDismissBackDrop.
        QuantityListBottomSheetComponent(
            quantityListBottomSheetState,
            bottomSheetData,
            remember(actioner) {
                { offer, quantity, position ->
                    actioner(CatalogPlpEvent.OnDismissBackDrop(offer, quantity, position))
                }
            },
        )
    }
}

/**
 * The preview shows only the loading screen inside the app theme, so it needs no view model or
 * product data.
 */
@Preview
@Composable
private fun CatalogPlpScreenPreview() {
    oneAppTheme {
        CatalogPlpLoadingScreen()
    }
}
