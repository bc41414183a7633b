/*
 * Connects the catalogue search view model to its screen. It collects the UI state and the
 * load-more flag, sends the screen-view analytics when results or an empty result arrive, and
 * renders a Scaffold whose search header, body and quantity sheet all report through one actioner.
 * The actioner turns each CatalogPlpEvent into a view-model call, a navigation callback or an
 * analytics tag, and it usually tags before it acts. A new search from the header stores the text
 * on the view model and fetches again, and one-shot events from the view model's event flow go to
 * an error handler.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.analytics.data.analytics.AnalyticsValuesKt.getOrUndefined
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs.PdpArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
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
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.cysanex.fid.android.R as ResourceIds

/**
 * The catalogue's search results, in the form of the department PLP: a search header that runs a new
 * search, the product list, and the quantity sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CatalogSearchPlpStateFul(
    onCardPressed: (Boolean, PdpArgs) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onDisplaySnackbar: (Variant, String) -> Unit,
    onShowMoreMixingProductClicked: (queryId: String, gtins: List<Gtin>, title: String) -> Unit,
    viewModel: CatalogSearchPlpViewModel = hiltViewModel(),
    analytics: CatalogsPlpAnalytics,
) {
    val context = LocalContext.current
    // Both whens below read this through .value, so each new state recomposes this function.
    val uiState = viewModel.uiState.collectAsState()
    val isLoadingMore = viewModel.loadingMore.collectAsState()
    val plpArgs = viewModel.plpArgs
    // Wherever catalogOpKey is used below, a null op key is passed as an empty string; the screen
    // views instead pass plpArgs.catalogOpKey through getOrUndefined.
    val catalogOpKey = plpArgs.catalogOpKey.orEmpty()
    val effectFlow = viewModel.eventFlow.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // The state starts as an empty BottomSheetData rather than null, and the sheet below still
    // falls back on an empty one if it is ever set to null.
    val bottomSheetData = remember { mutableStateOf<BottomSheetData?>(BottomSheetData.createEmpty()) }
    // The sheet starts hidden; the backdrop open and dismiss actions launched below are what move
    // it.
    val quantityListBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    when (val state = uiState.value) {
        is CatalogSearchPlpState.ListProductState -> LaunchedEffect(state) {
            // A result state with no products sends no screen view and starts no collector.
            if (state.listProducts.isNotEmpty()) {
                analytics.setAnalyticsValue(ScreenType.PLPSEARCH, viewModel.searchText)
                analytics.sendSearchPlpScreenView(
                    viewModel.searchText, state.resultNumber, getOrUndefined(plpArgs.catalogName), plpArgs.storeFormat,
                    getOrUndefined(plpArgs.catalogId), getOrUndefined(plpArgs.catalogOpKey), false,
                )
                // This runs only after the screen view is sent, within the same effect, so it is
                // cancelled along with that effect.
                CatalogSearchPlpStateFulResultCollector(analytics, state, catalogOpKey).collect()
            }
        }
        // Empty is a single object, so its screen view is sent once per stay in the Empty state;
        // leaving it and coming back sends another.
        CatalogSearchPlpState.Empty -> LaunchedEffect(state) {
            analytics.sendSearchPlpEmptyScreenView(
                viewModel.searchText, getOrUndefined(plpArgs.catalogName), plpArgs.storeFormat,
                getOrUndefined(plpArgs.catalogId), getOrUndefined(plpArgs.catalogOpKey), false,
            )
        }
        else -> Unit
    }

    val actioner: (CatalogPlpEvent) -> Unit = { event ->
        when (event) {
            CatalogPlpEvent.OnLoadMore -> viewModel.loadMore()
            CatalogPlpEvent.OnNavigateBack -> onNavigationBackClicked()
            // Retry only calls fetchProducts and leaves the search text as it is.
            CatalogPlpEvent.OnRetry -> viewModel.fetchProducts()
            is CatalogPlpEvent.OnCardPressed -> {
                analytics.tagProductSelected(event.plpProduct, event.position, false, catalogOpKey)
                // The first argument is true only when the displayed offer exists and is
                // purchasable; a null store name goes as an empty string.
                onCardPressed(
                    event.plpProduct.getOfferDisplayed()?.isPurchasable == true,
                    PdpArgs(
                        productEan = event.plpProduct.gtin.value,
                        catalogEndDate = plpArgs.catalogEndDate,
                        storeName = plpArgs.storeName ?: "",
                        isFromDrive = plpArgs.isFromDrive,
                        storeType = plpArgs.storeType,
                        isFromTrending = plpArgs.isFromTrending,
                        catalogName = plpArgs.catalogName,
                        catalogOpKey = plpArgs.catalogOpKey,
                        catalogId = plpArgs.catalogId,
                        storeFormat = plpArgs.storeFormat,
                        departmentName = plpArgs.departmentName,
                    ),
                )
            }
            is CatalogPlpEvent.OnDisplaySnackbar -> onDisplaySnackbar(event.variant, event.message)
            is CatalogPlpEvent.OnFavoriteClicked -> {
                // The tag reads the favourite mark before favoriteChange runs, so a product
                // already in the list sends a removal.
                if (event.plpProduct.isInShoppingList) {
                    analytics.sendEventRemoveFromWishlist(event.plpProduct.productPlp, event.position, catalogOpKey)
                } else {
                    analytics.sendEventAddToWishlist(event.plpProduct.productPlp, event.position, catalogOpKey)
                }
                viewModel.favoriteChange(event.plpProduct)
            }
            is CatalogPlpEvent.AddToCart -> {
                // The add is tagged with a quantity of 1 before the offer is added to the cart.
                analytics.tagActionBasketAdd(event.plpProduct, 1, event.productPosition, true, catalogOpKey)
                viewModel.addToCart(event.offer)
            }
            is CatalogPlpEvent.OnMixingPressed -> onShowMoreMixingProductClicked(event.queryId.orEmpty(), event.gtins, event.title)
            is CatalogPlpEvent.OnDismissBackDrop -> coroutineScope.launch {
                // This is launched in the composition's scope, so the sheet action is cancelled if
                // the screen leaves composition.
                CatalogSearchPlpStateFulQuantityAction(event, analytics, quantityListBottomSheetState, viewModel, catalogOpKey).run()
            }
            is CatalogPlpEvent.OnOpenBackDrop -> coroutineScope.launch {
                ShowQuantitySheetAction(bottomSheetData, event, quantityListBottomSheetState).execute()
            }
            is CatalogPlpEvent.OnCriteoClicked -> Unit
        }
    }

    Scaffold(
        topBar = {
            NavigationSearchHeader(
                searchBarHint = stringResource(ResourceIds.string.catalog_search_bar_placeholder),
                initText = viewModel.searchText,
                contentDescription = stringResource(ResourceIds.string.catalog_search_bar_accessibility),
                navigationDescription = stringResource(ResourceIds.string.accessibility_return_to_previous_page),
                onNavigationClicked = remember(actioner) { { actioner(CatalogPlpEvent.OnNavigateBack) } },
                onValidSearch = remember(viewModel) {
                    // The new text is stored on the view model before fetchProducts is called, and
                    // it is this stored text that the screen-view analytics above read.
                    // remember(viewModel) keeps the same action across recompositions.
                    CatalogSearchPlpScreenSearchAction { newSearchText ->
                        viewModel.searchText = newSearchText
                        viewModel.fetchProducts()
                    }
                },
            )
        },
    ) { padding ->
        when (val state = uiState.value) {
            // Both the first state and a running fetch show the loading screen.
            CatalogSearchPlpState.Initial, CatalogSearchPlpState.Loading -> CatalogPlpLoadingScreen()
            is CatalogSearchPlpState.ListProductState -> CatalogPlpComponent(
                state.listProducts,
                isLoadingMore.value,
                padding,
                actioner,
                CatalogBannerUiState.NoBanner,
            )
            // An empty result shows the error screen, whose button sends OnRetry.
            CatalogSearchPlpState.Empty -> StateScreen(
                message = stringResource(ResourceIds.string.catalog_error_screen_title),
                subtitleText = stringResource(ResourceIds.string.catalog_error_screen_subtitle),
                iconId = ResourceIds.drawable.catalog_error_image,
                onButtonClicked = remember(actioner) { { actioner(CatalogPlpEvent.OnRetry) } },
            )
            // Retry draws no body, but the header and the quantity sheet stay.
            CatalogSearchPlpState.Retry -> Unit
        }
        QuantityListBottomSheetComponent(
            quantityListBottomSheetState,
            bottomSheetData.value ?: BottomSheetData.createEmpty(),
            remember(actioner) { CatalogSearchPlpScreenQuantityAction(actioner) },
        )
    }

    LaunchedEffect(effectFlow) {
        // The handler is built once per run of the effect, with the actioner of that composition;
        // later actioners are not seen until effectFlow changes.
        val errorHandler = CatalogSearchPlpStateFulErrorHandler(actioner, context)
        // launchIn(this) ties the collection to the effect's scope, so it stops when the screen
        // leaves composition or effectFlow changes.
        effectFlow.onEach { errorHandler.handle(it) }.launchIn(this)
    }
}
