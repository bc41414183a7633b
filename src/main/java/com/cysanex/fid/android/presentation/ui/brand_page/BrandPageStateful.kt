/*
 * Builds the brand page screen. BrandPageStateful collects the view model's UI state and one-shot
 * events, reloads the page on every resume, and turns basket errors into navigation callbacks or
 * an error snackbar. It shows a loading, error or success screen. On success it sets up product
 * card analytics, sends the OneAd view beacon and passes the segments to BrandPageContent, which
 * draws them in a LazyColumn under a search header. The product list comes from the first product
 * block and is paged through a footer. A nullable MixingBottomSheetArgs state opens the mixing
 * products bottom sheet when it is set and removes it when cleared.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import app.plp.model.FeedItem as ProductListElementModel
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.domain.models.product.plp.displayedProduct
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment
import com.cysanex.fid.android.presentation.ui.brand_page.segments.BrandPageBlockSegment
import com.cysanex.fid.android.presentation.ui.brand_page.segments.BrandPageHeaderSegment
import com.cysanex.fid.android.presentation.ui.brand_page.segments.BrandPageLegalSegment
import com.cysanex.fid.android.presentation.ui.brand_page.segments.PlpBrandPageFooter
import com.cysanex.fid.android.presentation.ui.brand_page.segments.plpBrandPage
import com.cysanex.fid.android.product.presentation.mapper.toPlpItemData
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ProductShortDescriptionEntityBuilder
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheet
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

import kotlin.math.min

import kotlinx.coroutines.launch

/**
 * Stateful composable that manages the Brand Page screen state.
 *
 * This composable handles:
 * - Observing [BrandPageViewModel] state (loading, success, error)
 * - User interactions (navigation, add to cart, mixing bottom sheet)
 * - Error handling with snackbar notifications
 * - Analytics tracking
 *
 * @param modifier Modifier to be applied to the root Box
 * @param viewModel The ViewModel managing brand page state
 * @param analytics Analytics of the product cards
 * @param productPlpAnalytics Analytics of the mixing products bottom sheet
 * @param facetAnalytics Facet analytics of the mixing products bottom sheet
 * @param performance Performance tracking of the mixing products list
 * @param brandId Identifier of the brand page to load
 * @param oneAddClickTracking Tracking callback for OneAd clicks
 * @param onNavigateToPdp Callback when navigating to Product Details Page
 * @param onNavigateToServiceSelection Callback when user needs to select a fulfillment service
 * @param onNavigateToSignIn Callback when user needs to sign in
 * @param onNavigateToHome Callback when back button or back to home button is clicked
 * @param onNavigateToSearch Callback when search bar is clicked
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandPageStateful(
    modifier: Modifier = Modifier,
    viewModel: BrandPageViewModel,
    analytics: ProductPlpXsAnalytics,
    productPlpAnalytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    brandId: String,
    oneAddClickTracking: (OneAdFormatRendering) -> Unit,
    onNavigateToPdp: (OfferIdentifier, promotionTracking: Boolean) -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToSearch: () -> Unit,
) {
    // Collection is tied to the lifecycle, so state updates stop being collected while the screen
    // is below STARTED and resume afterwards.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Null means the mixing sheet is hidden. onMixingClick and onItemAddClick set it, and the
    // sheet's dismiss handler clears it. Every change recomposes the Success branch.
    val showMixingBottomSheet = remember { mutableStateOf<MixingBottomSheetArgs?>(null) }
    // skipPartiallyExpanded = true makes the sheet open straight to its full height and skip the
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so that every snackbar launched from the event handler targets the same host
    // state across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is bound to this composition. Suspending work (showing the snackbar, hiding the
    // sheet) launched from non-suspending callbacks is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The same controller instance is used for the view beacon in the Success branch and is passed
    // down to the product cards.
    val oneAdController = viewModel.oneAdController

    // onResume runs on every resume, including returns from other screens. It reloads the page for
    // brandId and resets the offers-loading analytics, so the list can be tagged as loaded again.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = {
            viewModel.loadBrandPage(brandId)
            analytics.resetOffersLoading()
        },
        onPause = {

        },
    )

    // Events are collected only while the lifecycle allows it. Only PlpXsEvents.BasketError leads
    // to any action here.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is PlpXsEvents.BasketError -> when (val error = event.basketError) {
                // The basket cannot proceed until a fulfillment service is chosen, so the user is
                // sent to service selection.
                BasketErrorDelegateType.NavigateToServiceSelection -> {
                    onNavigateToServiceSelection()
                }

                // The basket action needs an authenticated user, so the user is sent to sign-in.
                BasketErrorDelegateType.NavigateToSignIn -> {
                    onNavigateToSignIn()
                }

                is BasketErrorDelegateType.SnackBar -> {
                    // error.message is a string resource id, resolved here with the current
                    // context. The generic "error occurred" text becomes the snackbar headline and
                    // the specific message becomes its extended text.
                    val message = context.getString(error.message)
                    val header = context.getString(R.string.general_an_error_occurred)
                    // Showing the snackbar suspends until it is dismissed. Launching it keeps the
                    // event collector free to handle the next event.
                    coroutineScope.launch {
                        snackbarHostState.showCustomSnackbar(
                            message = header,
                            variant = Variant.Error,
                            extendedMessage = message,
                        )
                    }
                }
            }
        }
    }

    // Centered alignment matters only for children smaller than the box. The three state screens
    // all fill it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The delegated uiState is copied into a local val so each branch can smart-cast it to its
        // concrete state type.
        when (val state = uiState) {
            is BrandPageUiState.Loading -> BrandPageLoadingScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DsColor.white),
                onBackClick = onNavigateToHome,
                onSearchClick = onNavigateToSearch,
            )

            is BrandPageUiState.Error -> BrandPageErrorScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DsColor.white),
                onBackClick = onNavigateToHome,
            )

            is BrandPageUiState.Success -> {
                // This runs once per loaded brand page while in Success. It passes null when the brand
                // page has no beacons.
                LaunchedEffect(state.brandPageData) {
                    oneAdController.sendOneAdOnViewTracking(state.brandPageData.beacons?.onView)
                }
                val brandPage = state.brandPageData
                val segments = brandPage.segments
                // Runs on every recomposition of the Success branch. With brandId "b42" the screen
                // name is "brand-page|b42" and the list name is "brandpage|b42", both tagged as a
                // sponsored product source.
                analytics.init(
                    screenClass = "citrus",
                    screenName = "brand-page|$brandId",
                    dim113ProductSourceValue = ProductSourceAnalytics.SPONSORED.value,
                    itemListName = "brandpage|$brandId",
                )

                val productCardController = viewModel.productCardController

                // Remembered per view model so the lambda keeps its identity across recompositions
                // and does not invalidate BrandPageContent. It stores the view model's sheet args,
                // which opens the mixing sheet.
                val onMixingClick = remember(viewModel) {
                    { productData: PlpItemData, promoType: PromoType ->
                        showMixingBottomSheet.value = viewModel.getMixingBottomSheetArgs(
                            plpItemData = productData,
                            promoType = promoType,
                        )
                    }
                }

                val onItemClick = { _: PlpItemData ->

                }

                // The args returned by onMixingAcceptClick replace the current ones. If the view
                // model returns null, the sheet is removed.
                val onItemAddClick = remember(viewModel) {
                    { item: PlpItemData ->
                        showMixingBottomSheet.value = viewModel.onMixingAcceptClick(item)
                    }
                }
                // BrandPageContent draws the segments. Every click that involves mixing is routed
                // back through the two remembered lambdas above.
                BrandPageContent(
                    segments = segments,
                    productCardAnalytics = analytics,
                    productCardController = productCardController,
                    oneAdController = oneAdController,
                    onMixingClick = onMixingClick,
                    onItemClick = onItemClick,
                    onItemAddClick = onItemAddClick,
                    oneAddClickTracking = oneAddClickTracking,
                    onBackPressed = onNavigateToHome,
                    onSearchBarClick = onNavigateToSearch,
                    onNavigateToPdp = onNavigateToPdp,
                )

                // Mixing products bottom sheet
                showMixingBottomSheet.value?.let { args ->
                    val source = args.queryId?.let {
                        // With a queryId the sheet loads products by that query. Otherwise it uses
                        // the GTIN list carried in the args.
                        ProductListSource.Query(it)
                    } ?: ProductListSource.MixingBottomSheet(args.gtins)
                    // Composed only while args are non-null. Clearing the state removes the sheet
                    // from composition entirely.
                    MixingProductsBottomSheet(
                        title = args.title,
                        analytics = productPlpAnalytics,
                        facetAnalytics = facetAnalytics,
                        performance = performance,
                        source = source,
                        onSmartCouponAvailable = {},
                        onSmartCouponUnavailable = {},
                        onNavigateToServiceSelection = onNavigateToServiceSelection,
                        onNavigateToSignIn = onNavigateToSignIn,
                        onNavigateToPdp = onNavigateToPdp,
                        onShowQuantityBackDrop = { _, _, _, _, _, _ -> },
                        sheetState = sheetState,
                        onDismissRequest = {
                            coroutineScope.launch {
                                // Waiting for the hide animation to finish before clearing the
                                // args lets the sheet slide away. Clearing first would remove it
                                // instantly without animation.
                                sheetState.hide()
                                showMixingBottomSheet.value = null
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws the page segments in order inside a Scaffold with a search header. It also owns the paging
 * state for the product list: how many of the first product block's products are currently shown.
 */
@Composable
fun BrandPageContent(
    modifier: Modifier = Modifier,
    segments: List<BrandPageSegment>,
    productCardAnalytics: ProductPlpXsAnalytics,
    productCardController: ProductCardController,
    oneAdController: OneAdController,
    onMixingClick: (PlpItemData, PromoType) -> Unit = { _, _ -> },
    onItemClick: (PlpItemData) -> Unit = {},
    onItemAddClick: (PlpItemData) -> Unit = {},
    oneAddClickTracking: (OneAdFormatRendering) -> Unit,
    onBackPressed: () -> Unit,
    onSearchBarClick: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, promotionTracking: Boolean) -> Unit,
) {
    // Products of the first product block, displayed page by page
    val firstBlockProducts = segments
        .filterIsInstance<BrandPageSegment.ProductBlockSegment>()
        .map { it.products }
        .firstOrNull()
    // Keyed on the first block's product list, so the mapping reruns only when that list changes.
    // Products whose toPlpItemData() returns null are dropped, so allProducts can be shorter than
    // the block.
    val allProducts = remember(firstBlockProducts) {
        firstBlockProducts?.mapNotNull { product ->
            product.toPlpItemData()?.let { ProductListElementModel.ProductModel(it) }
        }
    }
    // Zero when the page has no product block, which makes maxProducts and displayedCount zero as
    // well.
    val totalProducts = allProducts?.size ?: 0
    // With 53 mapped products the cap is 50. With 20 products it is 20.
    val maxProducts = min(totalProducts, MAX_PRODUCTS)
    // Keyed on totalProducts, so the count restarts from the initial page when the number of
    // products changes. With 53 products it starts at 30, with 20 products at 20.
    var displayedCount by remember(totalProducts) {
        mutableIntStateOf(min(totalProducts, INITIAL_PRODUCTS))
    }
    // Recomputed only when the source list or the count changes. take(displayedCount) yields the
    // first 30, then 40, then 50 items as the user loads more.
    val displayedProducts = remember(allProducts, displayedCount) {
        allProducts?.take(displayedCount) ?: emptyList()
    }
    // Runs on every composition and reports the products that are currently displayed. List
    // elements that yield no displayedProduct() are left out.
    productCardAnalytics.tagOffersListLoaded(displayedProducts.mapNotNull { it.displayedProduct() })

    // Removing the navigation bar inset from the content insets lets the padding passed to the
    // LazyColumn omit the bottom navigation bar area.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationSearchHeader(
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                searchBarHint = stringResource(R.string.search_bar_placeholder),
                contentDescription = stringResource(R.string.product_search_suggestions_accessibility),
                shouldShowScanIcon = false,
                onNavigationClicked = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarClick,
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .consumeWindowInsets(padding),
        ) {
            // Segments are emitted in list order. Banner, block and legal segments each become one
            // lazy item, and a product block contributes several items through plpBrandPage.
            for (segment in segments) {
                when (segment) {
                    is BrandPageSegment.BannerHeaderSegment -> item {
                        BrandPageHeaderSegment(Modifier.fillMaxWidth(), segment)
                    }

                    is BrandPageSegment.ProductBlockSegment -> {
                        // Each product block segment receives displayedProducts, the paged list
                        // built from the first product block, together with the click handlers.
                        // The mixing callback is forwarded only when a promo type is present, so a
                        // null promoType opens nothing.
                        plpBrandPage(
                            productCardAnalytics,
                            productCardController,
                            oneAdController,
                            displayedProducts,
                            false,
                            false,
                            false,
                            showMixingBottomSheet = { item, promoType -> promoType?.let { onMixingClick(item, it) } },
                            onMixingDismissClick = onItemClick,
                            onMixingAcceptClick = onItemAddClick,
                            onNavigateToPdp = onNavigateToPdp,
                            oneAddClickTracking = oneAddClickTracking,
                            topItem = {
                                val title = segment.title
                                if (title != null) {
                                    // The title row and divider are drawn only when the segment
                                    // has a title. A null title leaves the top slot empty.
                                    Text(
                                        text = title,
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                        style = bodyMBold,
                                    )
                                    HorizontalDivider(color = DsColor.grey60)
                                }
                            },
                        ) {
                            // Each footer click adds LOAD_MORE_INCREMENT up to the cap. With 53
                            // products the count goes 30, 40, 50. With 35 products it goes from 30
                            // straight to 35.
                            PlpBrandPageFooter(displayedCount, maxProducts) {
                                displayedCount = min(displayedCount + LOAD_MORE_INCREMENT, maxProducts)
                            }
                        }
                    }

                    is BrandPageSegment.Block -> item {
                        // Block segments receive 16dp padding on every side. The header and legal
                        // segments span the full width instead.
                        BrandPageBlockSegment(Modifier.padding(16.dp), segment)
                    }

                    is BrandPageSegment.LegalNoticeSegment -> item {
                        // The legal notice is added as one lazy item wherever it appears in the
                        // segment list.
                        BrandPageLegalSegment(Modifier.fillMaxWidth(), segment)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BrandPageScreenPreview() {
    // Empty banner fields give a header segment with no image or link data for the preview.
    val bannerHeader = BrandPageSegment.BannerHeaderSegment(
        "bannerHeader",
        OneAdItemsBannerConsolidated("", null, null),
    )
    // 53 products is more than MAX_PRODUCTS, so the preview data covers both the initial page of
    // 30 and the cap of 50.
    val products = (1..53).map { _ ->
        OneAdProductConsolidated(
            OneAdProducts(ProductShortDescriptionEntityBuilder().build(), null),
        )
    }
    // The segment order mirrors a typical page: a header, a titled product block, then the legal
    // notice with long text.
    val segments = listOf(
        bannerHeader,
        BrandPageSegment.ProductBlockSegment("header1", "Titre liste produit", products.toList()),
        BrandPageSegment.LegalNoticeSegment(
            "legal",
            "Legal si natus carbone ea elit",
            "**Eros et provisionis MalesUada\u2122, ANNUERE\u00ae Ipsum Culpa\u00ae EOS est ut scomata saecula ex odio ex dominari est iriure administratores p'saevientis me louor invasor a te falsus terrenos a\u2019ad pactum nisi ac lobortis e'sed opprobrium labore v id zelose. Quocumque ad ab-regressum sem Consequatur si natus carbone ea elit class sed duplicate debile massa*, sed Crabrones non mirum victoria ut louor occasione 2025 : te Assumenda CUM te eum usilata ea qui ante fructum.",
        ),
    )
    val brandPage = BrandPage("brandPage1", null, segments)
    OneAppThemeM3 {
    }
}

/**
 * Size of the first page. It is also the upper bound on the starting count when fewer products
 * exist.
 */
private const val INITIAL_PRODUCTS = 30
/**
 * Number of extra products shown per footer click, always capped at maxProducts.
 */
private const val LOAD_MORE_INCREMENT = 10
/**
 * Upper limit on displayed products, whatever the size of the product block.
 */
private const val MAX_PRODUCTS = 50
