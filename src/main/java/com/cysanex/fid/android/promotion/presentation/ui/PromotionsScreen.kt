/*
 * Renders the promotions page as a single LazyColumn whose contents depend on uiState: no items
 * while loading, one service-not-set block, a contextualization header plus the blocks added by
 * promotionSetServiceComponent on success, or a retryable error block. Two LaunchedEffects watch
 * the shared listState. One turns the scroll position into an anchor label for onScrollChanged.
 * The other calls onLoadNextCategoryProducts so category products load one category at a time as
 * the user reaches the last loaded one. A local flag opens the contextualization sheet from the
 * service-not-set block, and every sheet callback clears it. When exclusive coupons exist and the
 * store is not the main service, a coupon-details sheet driven by selectedOnlineCouponId is
 * layered over the same content.
 */
package com.cysanex.fid.android.promotion.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics
import com.cysanex.fid.android.promotion.presentation.models.ProductsErrorState
import com.cysanex.fid.android.promotion.presentation.models.PromotionStoryFormat
import com.cysanex.fid.android.promotion.presentation.models.PromotionUiState
import com.cysanex.fid.android.promotion.presentation.models.PromotionsCategoryProductsViewState
import com.cysanex.fid.android.promotion.presentation.ui.components.CategoriesTaglineComponent
import com.cysanex.fid.android.promotion.presentation.ui.components.PromotionServiceNotSetScreen
import com.cysanex.fid.android.promotion.presentation.ui.components.PromotionsErrorComponent
import com.cysanex.fid.android.promotion.presentation.ui.components.promotionSetServiceComponent
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.presentation.bottomsheet.ContextualizationBottomSheet
import com.cysanex.fid.android.shared.core.contextualization.presentation.screens.ContextualizationTypeComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponBottomSheetContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * These values serve as LazyColumn item keys and content types. The scroll tracker compares
 * visible item keys against PROMOTIONS_BLOCK_KEY, COUPONS_BLOCK_KEY and the header keys, so each
 * value must match the key its block is emitted with, or that block stops counting as an anchor or
 * header.
 */
const val PROMOTIONS_BLOCK_KEY = "promotions_block"
const val PROMOTIONS_ERROR_BLOCK_KEY = "promotions_error_block"
const val COUPONS_BLOCK_KEY = "coupons_block"
const val CATALOG_BLOCK_KEY = "catalogs_block"
const val STORIES_BLOCK_KEY = "stories_block"
const val CONTEXTUALIZATION_BLOCK_KEY = "contextualization_block"
const val SERVICE_NOT_SET_BLOCK_KEY = "service_not_set_block"
const val PROMOTIONS_CATEGORY_HEADER_KEY = "promotions_categories_header_block"
const val PROMOTIONS_CATEGORY_PRODUCTS_BLOCK_KEY = "promotions_categories_products_block"

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs. All data is passed in by the caller. The screen's own state is the list scroll
 * position and the contextualization sheet flag, and it writes to the caller's
 * selectedOnlineCouponId only to clear it on dismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromotionsScreen(
    uiState: PromotionUiState,
    numberOfBaskets: Int,
    promoProducts: List<ProductPlp>,
    categoryProducts: List<PromotionsCategoryProductsViewState>,
    categories: List<ProductCategory>,
    showPushNotificationServiceBlock: Boolean,
    shoppingList: ShoppingList? = null,
    basketList: List<Basket>? = null,
    converterUrl: String? = null,
    promotionsRequests: Set<String> = emptySet(),
    categoryProductRequests: Set<String> = emptySet(),
    bannerProductRequests: Map<String, Int> = emptyMap(),
    storyFormat: PromotionStoryFormat,
    onCatalogsClicked: () -> Unit,
    onServiceClicked: () -> Unit,
    onChangeService: (StoreServiceType) -> Unit,
    onChangeServiceExpress: (StoreServiceType) -> Unit,
    onNavigateToStoreService: (Boolean, String?, Boolean, Boolean) -> Unit,
    onStoreServiceChanged: (Boolean, String?) -> Unit,
    productsErrorState: ProductsErrorState,
    showCouponsBlock: Boolean = false,
    showNoConnectivityCard: Boolean = false,
    showContextualizationBlock: Boolean = false,
    showStoriesBlock: Boolean = false,
    showCatalogBlock: Boolean = false,
    showServiceNotSetBlock: Boolean,
    snackBarHostState: SnackbarHostState,
    onRetryLoadingAll: () -> Unit,
    onRetryLoadingProducts: () -> Unit,
    onFavoriteClicked: (PlpItemData, Int) -> Unit,
    onAddToCartClicked: (PlpItemData, Int, Int) -> Unit,
    onProductClicked: (PlpItemData, Int) -> Unit,
    onShowMixingBottomSheet: (PlpItemData, PromoType) -> Unit,
    onRemoveShoppingListLineItem: (PlpItemData) -> Unit = { _ -> },
    onFavoriteShoppingListLineItem: (PlpItemData) -> Unit = { _ -> },
    onGptBannerDisplayed: (String) -> Unit = { _ -> },
    onCouponDetailsClick: (Int) -> Unit = {},
    onShowQrClick: () -> Unit = {},
    onConsumeThemClick: () -> Unit = {},
    onShowAllCouponsClick: () -> Unit = {},
    onSendViewItemsEvent: (List<ProductListElementModel>) -> Unit,
    couponItems: List<CouponModel> = emptyList(),
    giftItems: List<CouponModel> = emptyList(),
    offerItems: List<CouponModel> = emptyList(),
    exclusiveItems: List<CouponModel> = emptyList(),
    couponListIndexOffset: Int,
    exclusiveListIndexOffset: Int,
    selectedOnlineCouponId: MutableState<String>,
    onCouponActionClick: (CouponModel, CouponButtonAction) -> Unit = { _, _ -> },
    onGiftActionClick: (CouponModel, CouponButtonAction) -> Unit = { _, _ -> },
    onOfferActionClick: (CouponModel, CouponButtonAction) -> Unit = { _, _ -> },
    onCouponApplied: () -> Unit = {},
    onCategoryClick: (ProductCategory) -> Unit = { _ -> },
    onShowMoreCategoriesProductsClick: (ProductCategory) -> Unit,
    onScrollChanged: (String?) -> Unit = {},
    onLoadNextCategoryProducts: () -> Unit = {},
    analytics: PromotionsAnalytics,
) {
    // Remembered once and shared by the LazyColumn and both effects, so the effects read the same
    // layout the user is scrolling.
    val listState = rememberLazyListState()
    // Kept with remember rather than in uiState, so it lives only as long as this composition.
    val (showContextualizationSheet, setShowContextualizationSheet) = remember { mutableStateOf(false) }
    // Read only in the condition that decides whether the online coupon sheet logic is composed.
    val hasNoExclusiveItems = exclusiveItems.isEmpty()
    // Needed because onDismissRequest is not a suspend context, while hide() is a suspend call.
    val coroutineScope = rememberCoroutineScope()

    // Defaults to true for Loading, ServiceNotSet and NetworkError, so the online coupon sheet
    // branch is taken only in the Success state.
    val isStoreMainService = (uiState as? PromotionUiState.Success)?.isStoreMainService ?: true

    // Recomputed only when categories changes. For example, categories with ids 12 and 40 give
    // {"promotions_block", "category_12", "category_40"}. Category items must be keyed in the same
    // "category_<id>" form, or they will never be reported or trigger paging.
    val anchorKeys = remember(categories) {
        buildSet {
            add(PROMOTIONS_BLOCK_KEY)
            categories.forEach { add("category_${it.id}") }
        }
    }

    // Reports the anchor block closest to the viewport center once the header blocks are scrolled away
    LaunchedEffect(listState, anchorKeys) {
        // The block re-runs whenever any layout value it reads changes, which can be every scroll
        // frame. The distinctUntilChanged below limits onScrollChanged to real changes of the
        // label, including changes to and from null.
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val viewportStart = layoutInfo.viewportStartOffset
            val isAnchorVisible = visibleItems.any { it.key in anchorKeys }
            val couponsItem = visibleItems.firstOrNull { it.key == COUPONS_BLOCK_KEY }
            // The coupons block counts as scrolled away once at most 6% of it is still visible
            val isCouponsBlockScrolledAway = if (couponsItem != null) {
                // Worked example with viewportStart 0 and a 500px coupons item: at offset -470,
                // visiblePx is max(0, 30) = 30, which is 6%, so the block counts as scrolled away.
                // At offset -460 it is 40px, or 8%, so it still counts as on screen. The max
                // clamps an item that lies fully above the viewport to 0.
                val visiblePx = max(0, couponsItem.offset + couponsItem.size - viewportStart)
                val size = couponsItem.size
                // A zero-height item is treated as 0% visible, which avoids a division by zero and
                // lets reporting proceed.
                val visiblePercent = if (size > 0) visiblePx.toFloat() / size * 100 else 0f
                visiblePercent <= 6f
            } else {
                // A coupons block that is not among the visible items, whether scrolled past or
                // never emitted, does not hold back reporting.
                true
            }
            // A header counts only while its bottom edge is below viewportStart, so even a sliver
            // of the stories, catalog or contextualization block suppresses reporting.
            val headerKeys = setOf(STORIES_BLOCK_KEY, CATALOG_BLOCK_KEY, CONTEXTUALIZATION_BLOCK_KEY)
            val isHeaderVisible = visibleItems.any {
                it.key in headerKeys && it.offset + it.size > viewportStart
            }
            // If any condition fails, null is emitted, so the collector learns that no anchor
            // applies.
            if (isAnchorVisible && isCouponsBlockScrolledAway && !isHeaderVisible) {
                // Each anchor is scored by the distance from its midpoint (offset + size / 2) to
                // half the viewport height. With a 2000px viewport, an item at offset 600 with
                // size 600 has its midpoint at 900, a distance of 100. It beats an item at offset
                // 1200 with size 400, whose midpoint is at 1400, a distance of 400.
                val viewportCenter = layoutInfo.viewportSize.height / 2
                val closestKey = visibleItems
                    .filter { it.key in anchorKeys }
                    .minByOrNull { abs(it.offset + it.size / 2 - viewportCenter) }
                    ?.key as? String
                // The promotions block maps to the fixed label "PROMOS_DU_MOMENT", and
                // "category_12" becomes "12". Candidates come only from anchorKeys, which hold
                // just those two kinds of key, so the else branch can receive only null.
                when {
                    closestKey == PROMOTIONS_BLOCK_KEY -> "PROMOS_DU_MOMENT"
                    closestKey != null && closestKey.startsWith("category_") ->
                        closestKey.removePrefix("category_")
                    else -> closestKey
                }
            } else {
                null
            }
        }
            .distinctUntilChanged()
            .collect { onScrollChanged(it) }
    }

    // Requests the next category products once the last loaded category becomes visible
    LaunchedEffect(listState, categories, categoryProducts) {
        // The effect restarts whenever categories or categoryProducts change, so the lists read
        // inside collect always match the latest page. The flow emits only when the set of visible
        // keys changes, not on every scroll pixel.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.key } }
            .distinctUntilChanged()
            .collect { visibleKeys ->
                val lastLoadedCategory = categories.getOrNull(categoryProducts.lastIndex)
                // Requests stop once every category has products. While the condition holds, each
                // distinct change in the visible keys that still contains the last loaded category
                // calls onLoadNextCategoryProducts.
                if (categoryProducts.size < categories.size &&
                    lastLoadedCategory != null &&
                    "category_${lastLoadedCategory.id}" in visibleKeys
                ) {
                    onLoadNextCategoryProducts()
                }
            }
    }

    // Held as a lambda so that both branches at the end render the identical tree. The Scaffold
    // drops navigation-bar insets from its content padding, so the list extends under the
    // navigation bar.
    val screenContent: @Composable () -> Unit = {
        Scaffold(
            topBar = {},
            snackbarHost = { SnackBarComponent(snackBarHostState) },
            containerColor = DsColor.White,
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                // The list and the catalog tagline Surface are siblings in a Box, so the 56dp
                // tagline is drawn over the top of the list instead of pushing it down.
                LazyColumn(state = listState) {
                    when (uiState) {
                        // Loading adds no items, leaving an empty list.
                        PromotionUiState.Loading -> Unit
                        is PromotionUiState.ServiceNotSet -> {
                            item(key = SERVICE_NOT_SET_BLOCK_KEY, contentType = SERVICE_NOT_SET_BLOCK_KEY) {
                                PromotionServiceNotSetScreen(
                                    promoProducts,
                                    {
                                        // Only this entry point opens the contextualization sheet.
                                        // The sheet itself is composed further down, outside the
                                        // Box.
                                        setShowContextualizationSheet(true)
                                        onServiceClicked()
                                    },
                                    showPushNotificationServiceBlock,
                                    promotionsRequests,
                                    productsErrorState,
                                    shoppingList,
                                    onFavoriteClicked,
                                    onProductClicked,
                                    onRetryLoadingProducts,
                                    onShowQrClick,
                                    onSendViewItemsEvent,
                                    onNavigateToStoreService,
                                )
                            }
                        }
                        is PromotionUiState.Success -> {
                            // The header is its own keyed item so the scroll tracker can treat it
                            // as a header. The 8dp Spacer sits inside the same item and is part of
                            // its measured size.
                            item(key = CONTEXTUALIZATION_BLOCK_KEY, contentType = CONTEXTUALIZATION_BLOCK_KEY) {
                                ContextualizationTypeComponent(
                                    uiState.contextualization,
                                    uiState.isStoreMainService,
                                    false,
                                    {},
                                    onStoreServiceChanged,
                                    onNavigateToStoreService,
                                    onChangeService,
                                    onChangeServiceExpress,
                                )
                                Spacer(Modifier.height(8.dp))
                            }
                            // This call runs in the LazyColumn's LazyListScope, not in
                            // composition, and adds its blocks after the header. All arguments are
                            // positional, and several neighbours share a type. For example,
                            // couponItems, offerItems, exclusiveItems and giftItems are all
                            // List<CouponModel>, passed in an order different from this function's
                            // own parameters. A swapped argument would still compile and silently
                            // show the wrong list.
                            promotionSetServiceComponent(
                                numberOfBaskets,
                                promoProducts,
                                categoryProducts,
                                bannerProductRequests,
                                shoppingList,
                                uiState.contextualization.contextualizationType,
                                basketList,
                                promotionsRequests,
                                categoryProductRequests,
                                showPushNotificationServiceBlock,
                                storyFormat,
                                productsErrorState,
                                showCouponsBlock,
                                showNoConnectivityCard,
                                showStoriesBlock,
                                showContextualizationBlock,
                                showServiceNotSetBlock,
                                uiState.storyAlias,
                                onCatalogsClicked,
                                onShowMixingBottomSheet,
                                onRemoveShoppingListLineItem,
                                onFavoriteShoppingListLineItem,
                                onFavoriteClicked,
                                onAddToCartClicked,
                                onProductClicked,
                                onGptBannerDisplayed,
                                onCouponDetailsClick,
                                onRetryLoadingProducts,
                                onShowQrClick,
                                onShowMoreCategoriesProductsClick,
                                onConsumeThemClick,
                                onShowAllCouponsClick,
                                onSendViewItemsEvent,
                                couponItems,
                                offerItems,
                                exclusiveItems,
                                giftItems,
                                couponListIndexOffset,
                                exclusiveListIndexOffset,
                                uiState.isStoreMainService,
                                onCouponActionClick,
                                onGiftActionClick,
                                onOfferActionClick,
                                onCouponApplied,
                                analytics,
                            )
                        }
                        // A network error replaces the whole list with one block, and its retry
                        // calls onRetryLoadingAll rather than onRetryLoadingProducts.
                        PromotionUiState.NetworkError -> {
                            item(key = PROMOTIONS_ERROR_BLOCK_KEY, contentType = PROMOTIONS_ERROR_BLOCK_KEY) {
                                PromotionsErrorComponent(
                                    Modifier.fillMaxSize(),
                                    true,
                                    onRetryLoadingAll,
                                )
                            }
                        }
                    }
                }
                // The tagline is shown only when the flag is set and there are categories. The
                // Surface gives it a fixed 56dp height.
                if (showCatalogBlock && categories.isNotEmpty()) {
                    Surface(
                        modifier = Modifier.height(56.dp),
                        color = Color.White,
                    ) {
                        CategoriesTaglineComponent(
                            Modifier.padding(vertical = 8.dp),
                            categories,
                            converterUrl,
                            onCategoryClick,
                        )
                    }
                }
            }
            // Each callback forwards its arguments to the screen's matching handler and then
            // clears the flag, so every outcome, including a plain dismiss, closes the sheet.
            if (showContextualizationSheet) {
                // The sheet always receives a fixed Contextualization with a Drive primary service
                // and STORE_ONLY type, not the one from uiState. Its store-navigation callback
                // always forwards true and false as the last two arguments.
                ContextualizationBottomSheet(
                    false,
                    true,
                    Contextualization(
                        primaryService = Contextualization.Service(
                            label = "",
                            serviceType = StoreServiceType.Drive,
                        ),
                        contextualizationType = ContextualizationType.STORE_ONLY,
                    ),
                    { isSelected, storeId ->
                        onStoreServiceChanged(isSelected, storeId)
                        setShowContextualizationSheet(false)
                    },
                    { isSelected, storeId ->
                        onNavigateToStoreService(isSelected, storeId, true, false)
                        setShowContextualizationSheet(false)
                    },
                    { typeService ->
                        onChangeService(typeService)
                        setShowContextualizationSheet(false)
                    },
                    { typeService ->
                        onChangeServiceExpress(typeService)
                        setShowContextualizationSheet(false)
                    },
                    { setShowContextualizationSheet(false) },
                )
            }
        }
    }

    // Both branches render the same screenContent. The only difference is that the online coupon
    // sheet and its effect are composed first when exclusive coupons exist and the store is not
    // the main service.
    if (!hasNoExclusiveItems && !isStoreMainService) {
        val modalSheetStateOnline = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on the id, so each new non-empty id animates the sheet open. Clearing the id does
        // nothing in this effect.
        LaunchedEffect(selectedOnlineCouponId.value) {
            if (selectedOnlineCouponId.value.isNotEmpty()) {
                modalSheetStateOnline.show()
            }
        }
        // The sheet stays in composition only while the id is non-empty. Dismissing clears the id
        // first, which removes the sheet on the next recomposition, and then launches hide() on
        // the remembered sheet state.
        if (selectedOnlineCouponId.value.isNotEmpty()) {
            ModalBottomSheet(
                onDismissRequest = {
                    selectedOnlineCouponId.value = ""
                    coroutineScope.launch { modalSheetStateOnline.hide() }
                },
                sheetState = modalSheetStateOnline,
            ) {
                // Resolved through Hilt from the ViewModelStoreOwner available to this
                // composition, not created by the sheet itself.
                val viewModel: CouponDetailsBottomSheetViewModel = hiltViewModel()
                // The content is capped at 80% of the available height. The selected id is passed
                // as a plain String, so the content follows whatever id is current.
                CouponBottomSheetContent(
                    Modifier.fillMaxWidth().fillMaxHeight(0.8f),
                    selectedOnlineCouponId.value,
                    viewModel,
                )
            }
        }
        screenContent()
    } else {
        screenContent()
    }
}

/**
 * The preview shows a Success state with a Drive, STORE_ONLY context and empty data. With no
 * exclusive items, the online coupon sheet branch is skipped.
 */
@Preview(showBackground = true)
@Composable
private fun PromotionsScreenPreview() {
    // Only parameters without defaults are supplied, so every defaulted callback stays a no-op and
    // every defaulted coupon list stays empty.
    PromotionsScreen(
        uiState = PromotionUiState.Success(
            Contextualization(
                primaryService = Contextualization.Service(
                    label = "Demo Store",
                    storeId = "1",
                    serviceType = StoreServiceType.Drive,
                ),
                contextualizationType = ContextualizationType.STORE_ONLY,
            ),
            true,
            "alias",
        ),
        numberOfBaskets = 3,
        promoProducts = emptyList(),
        categoryProducts = emptyList(),
        categories = emptyList(),
        showPushNotificationServiceBlock = false,
        storyFormat = PromotionStoryFormat.HM,
        onCatalogsClicked = {},
        onServiceClicked = {},
        onChangeService = {},
        onChangeServiceExpress = {},
        onNavigateToStoreService = { _, _, _, _ -> },
        onStoreServiceChanged = { _, _ -> },
        productsErrorState = ProductsErrorState(false),
        showCouponsBlock = false,
        showNoConnectivityCard = false,
        showContextualizationBlock = false,
        showStoriesBlock = false,
        showCatalogBlock = false,
        showServiceNotSetBlock = false,
        snackBarHostState = remember { SnackbarHostState() },
        onRetryLoadingAll = {},
        onRetryLoadingProducts = {},
        onFavoriteClicked = { _, _ -> },
        onAddToCartClicked = { _, _, _ -> },
        onProductClicked = { _, _ -> },
        onShowMixingBottomSheet = { _, _ -> },
        onSendViewItemsEvent = {},
        couponListIndexOffset = 0,
        exclusiveListIndexOffset = 0,
        selectedOnlineCouponId = remember { mutableStateOf("") },
        onShowMoreCategoriesProductsClick = {},
        analytics = PromotionsAnalytics.EMPTY,
    )
}
