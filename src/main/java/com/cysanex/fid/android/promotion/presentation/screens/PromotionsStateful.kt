/*
 * Builds the promotions screen from several state holders. It collects the StateFlows of
 * PromotionsViewModel and of the in-store and online coupon view models as Compose state. From
 * these it derives the coupon lists, counters and loading flags, and passes them with many
 * callbacks, by position, into PromotionsScreen. One-shot events from the promotions view model go
 * to handlePromotionsEvent in a LaunchedEffect, and lifecycle resumes trigger screen-view
 * analytics and refreshes. A local mixingState holds the arguments of a mixing bottom sheet: the
 * mixing callbacks set it, which shows MixingProductsBottomSheet after the screen, and the sheet's
 * dismiss callback hides the sheet and clears the state.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheet
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDefaultImpl
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.promotion.presentation.models.PromotionsEvents
import com.cysanex.fid.android.promotion.presentation.ui.PromotionsScreen
import com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.sortedByPriorityDiscountAndExpiration
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponSortingMode
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponState
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The two coupon view models have no default, so the caller must supply them, while the promotions
 * view model defaults to the Hilt instance. The navigation lambdas are not called directly here:
 * they are forwarded to handlePromotionsEvent, to PromotionsScreen or to the mixing bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PromotionsStateful(
    promotionsViewModel: PromotionsViewModel = hiltViewModel(),
    couponsInStoreViewModel: CouponsInStoreViewModel,
    couponsOnlineViewModel: CouponsOnlineViewModel,
    onNavigateToStoreService: (Boolean, Boolean) -> Unit,
    onChangeService: (StoreServiceType) -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToCatalogs: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit = { _, _ -> },
    onCouponClick: (CouponModel) -> Unit = {},
    onNavigateToDeeplinkPromotion: (String) -> Unit,
    onShowCouponProducts: (CouponModel, StoreType, Boolean) -> Unit = { _, _, _ -> },
    productPlpAnalytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    onNavigateToPromotionDetail: () -> Unit = {},
    onNavigateToStoreSelection: () -> Unit = {},
    // Department navigation
    navigateToDepartment: (
        category: ProductCategory,
        isSearchResultPage: Boolean,
        searchQuery: String?
    ) -> Unit = { _, _, _ -> },
    navigateToPromotionsDepartment: (isSearchResultPage: Boolean, searchQuery: String?) -> Unit = { _, _ -> },
    performance: ListPerformance,
    ) {
    // Each collectAsState read subscribes this composable to the StateFlow, so any new value
    // emitted by the view model recomposes the screen with it.
    val uiState by promotionsViewModel.state.collectAsState()
    val catalogsCount by promotionsViewModel.catalogsCountState.collectAsState()
    // The event flow is tied to the current lifecycle and consumed only in the
    // LaunchedEffect(events) further down, where each event is dispatched.
    val events = rememberFlowWithLifecycle(promotionsViewModel.events, LocalLifecycleOwner.current.lifecycle)
    val promoProducts by promotionsViewModel.promoProductsState.collectAsState()
    val isLoadingPromoProducts by promotionsViewModel.isLoadingPromoProducts.collectAsState()
    val basketItems by promotionsViewModel.basketItemsState.collectAsState()
    val listBasket by promotionsViewModel.listBasket.collectAsState()
    val syncingFavoriteGtins by promotionsViewModel.syncingFavoriteGtins.collectAsState()
    val syncingBasketGtins by promotionsViewModel.syncingBasketGtins.collectAsState()
    val isUsingDefaultProducts by promotionsViewModel.isUsingDefaultProducts.collectAsState()
    val isLoadingCatalogs by promotionsViewModel.isLoadingCatalogs.collectAsState()
    val isLoadingStories by promotionsViewModel.isLoadingStories.collectAsState()
    val isEmptyStories by promotionsViewModel.isEmptyStories.collectAsState()
    // Remembered so the same host instance is shared across recompositions by PromotionsScreen and
    // by the event handler that shows snackbars.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val shoppingList by promotionsViewModel.shoppingList.collectAsState()
    val productsErrorState by promotionsViewModel.productsErrorState.collectAsState()

    // Gestion locale inline de la feuille de mixing
    val mixingState = remember { mutableStateOf<MixingBottomSheetArgs?>(null) }
    // With skipPartiallyExpanded set, the sheet opens fully expanded. The dismiss callback hides
    // it before clearing mixingState.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val basketErrorDelegate: BasketErrorDelegate = BasketErrorDefaultImpl()
    val scope = rememberCoroutineScope()
    val couponsInStoreState by couponsInStoreViewModel.state.collectAsState()
    val couponsOnlineState by couponsOnlineViewModel.state.collectAsState()
    val recentlyActivated by couponsInStoreViewModel.recentlyActivatedInSession.collectAsState()
    val categories by promotionsViewModel.categories.collectAsState()
    val categoryProductsState by promotionsViewModel.categoryProductsState.collectAsState()
    // Read as a plain property, not collected as a flow. It still serves as a remember key for
    // activatedStoreCoupons, so a different value read on recomposition rebuilds that list.
    val sortingMode = couponsInStoreViewModel.sortingMode
    // Captured once for the lifetime of this composition and shared by the coupon callbacks and
    // PromotionsScreen.
    val promotionsAnalytics = remember { promotionsViewModel.analytics }

    // État dérivé persistant pour savoir si des produits de promotion ont été trouvés
    val hasPromotionProductsState = remember { mutableStateOf(false) }
    val isShowingProducts = remember { mutableStateOf(false) }
    val selectedCategoryId = remember { mutableStateOf<String?>(null) }
    // Skips the screen-view events on the very first resume
    var isFirstResume by rememberSaveable { mutableStateOf(true) }

    // Re-runs whenever the product count, the loading flag or the error visibility changes. For
    // example, 12 products with loading finished and no visible error give true; an empty list or
    // a shown error gives false.
    LaunchedEffect(promoProducts.size, !isLoadingPromoProducts, !productsErrorState.isVisible) {
        hasPromotionProductsState.value =
            promoProducts.isNotEmpty() && !isLoadingPromoProducts && !productsErrorState.isVisible
    }

    // Category selection only takes effect once promotion products are available and categories
    // exist. A null id then returns to the general view (isShowingProducts false). In every other
    // case the selection is reset to no category.
    val onCategorySelected: (String?) -> Unit = { categoryId ->
        if (hasPromotionProductsState.value && categories.isNotEmpty()) {
            isShowingProducts.value = categoryId != null
            selectedCategoryId.value = categoryId
        } else {
            isShowingProducts.value = false
            selectedCategoryId.value = null
        }
    }

    val isDeliverySelected = promotionsViewModel.isDeliverySelected()
    // The loading flag follows the channel in use: online coupon state when delivery is selected,
    // in-store coupon state otherwise. The remember keys rebuild the derived state when either
    // coupon state or the service choice changes.
    val isLoadingCoupons by remember(isDeliverySelected, couponsOnlineState, couponsInStoreState) {
        derivedStateOf {
            if (isDeliverySelected) {
                couponsOnlineState is CouponsOnlineUiState.Loading
            } else {
                couponsInStoreState is CouponsInStoreUiState.Loading
            }
        }
    }

    // Only a Success state carries visible coupons. Loading, error or a null list all yield an
    // empty list, which is also the initial value before the first emission.
    val visibleStoreCoupons by couponsInStoreViewModel.state
        .map { state ->
            (state as? CouponsInStoreUiState.Success)?.couponsInStoreUiModel?.couponsVisible.orEmpty()
        }
        .collectAsState(initial = emptyList())

    val hiddenStoreCoupons by couponsInStoreViewModel.state
        .map { state ->
            (state as? CouponsInStoreUiState.Success)?.couponsInStoreUiModel?.couponsHidden.orEmpty()
        }
        .collectAsState(initial = emptyList())

    // Builds the in-store coupon list shown in the activated section. It uses the store tabs minus
    // coupons already in the visible section, ordered according to the sorting mode. Any state
    // other than Success yields an empty list.
    val activatedStoreCoupons = remember(couponsInStoreState, recentlyActivated, sortingMode, visibleStoreCoupons) {
        val state = couponsInStoreState
        if (state is CouponsInStoreUiState.Success) {
            val uiModel = state.couponsInStoreUiModel
            // A set of gcn values, so that each membership check against the visible section is a
            // set lookup.
            val visibleStoreCouponGcns = visibleStoreCoupons.map { it.gcn }.toSet()

            // Tabs are added in a fixed order: selected store, other stores of the same type, then
            // other store types. A null tab list is skipped by the safe call instead of failing.
            val allCoupons = buildList {
                uiModel.couponsSelectedStore
                    ?.filterNot { visibleStoreCouponGcns.contains(it.gcn) }
                    ?.let(::addAll)
                uiModel.couponsOtherSameTypeStore
                    ?.filterNot { visibleStoreCouponGcns.contains(it.gcn) }
                    ?.let(::addAll)
                uiModel.couponsOtherTypeStore
                    ?.filterNot { visibleStoreCouponGcns.contains(it.gcn) }
                    ?.let(::addAll)

                if (state.storeType != StoreType.PROXI) {
                    val allCouponsFromTabs =
                        (uiModel.couponsSelectedStore.orEmpty() +
                                uiModel.couponsOtherSameTypeStore.orEmpty() +
                                uiModel.couponsOtherTypeStore.orEmpty()
                                ).map { it.gcn }.toSet()

                    val proxiCoupons = uiModel.couponsSelectedStore.orEmpty()
                        .filter { coupon ->
                            coupon.storeType == CouponStoreType.PROXI &&
                                coupon.status in CouponStatus.selected &&
                                coupon.gcn !in allCouponsFromTabs + visibleStoreCouponGcns
                        }

                    addAll(sortedByPriorityDiscountAndExpiration(proxiCoupons))
                }
            }
            when (sortingMode) {
                CouponSortingMode.SESSION_BASED -> {
                    // Pending coupons come first, the most recently activated first. For
                    // recentlyActivated [A, B] and pending coupons A, B, C, the indices are 0, 1
                    // and -1, so the order is B, A, C. Coupons absent from the session list fall
                    // to the end.
                    val pendingCoupons = allCoupons
                        .filter {
                            it.couponState == CouponState.PENDING &&
                                !visibleStoreCouponGcns.contains(it.gcn)
                        }
                        .sortedByDescending { recentlyActivated.indexOf(it.gcn) }

                    // Non-pending coupons activated during this session, with the same
                    // newest-first ordering by their position in recentlyActivated.
                    val activatedCoupons = allCoupons
                        .filter {
                            it.couponState != CouponState.PENDING &&
                                recentlyActivated.contains(it.gcn)
                        }
                        .sortedByDescending { recentlyActivated.indexOf(it.gcn) }

                    // Every remaining non-pending coupon not activated in this session, ordered by
                    // the shared priority, discount and expiration sort. With the two lists above,
                    // each non-pending coupon lands in exactly one bucket.
                    val otherCoupons = sortedByPriorityDiscountAndExpiration(
                        allCoupons.filter {
                            it.couponState != CouponState.PENDING &&
                                !recentlyActivated.contains(it.gcn)
                        }
                    )

                    pendingCoupons + activatedCoupons + otherCoupons
                }

                // Priority mode ignores session activity and sorts the whole list with the shared
                // comparator.
                CouponSortingMode.PRIORITY_BASED -> sortedByPriorityDiscountAndExpiration(allCoupons)
            }
        } else {
            emptyList()
        }
    }

    // Online coupons come from a single list, sorted by the same priority, discount and expiration
    // rule. A null list or any non-Success state gives an empty list.
    val activatedOnlineCoupons = remember(couponsOnlineState) {
        val state = couponsOnlineState
        if (state is CouponsOnlineUiState.Success) {
            val uiModel = state.couponsOnline
            val allOnlineCoupons = buildList {
                uiModel.couponsOnline?.let(::addAll)
            }
            sortedByPriorityDiscountAndExpiration(allOnlineCoupons)
        } else {
            emptyList()
        }
    }

    // Defaults to 0 until a Success state arrives. The explicit cast is needed because Kotlin
    // cannot smart-cast a property delegated with by.
    val expiringSoonInStore = remember(couponsInStoreState) {
        if (couponsInStoreState is CouponsInStoreUiState.Success) {
            (couponsInStoreState as CouponsInStoreUiState.Success)
                .couponsInStoreUiModel.couponsExpiringSoonCount
        } else 0
    }

    val expiringSoonOnline = remember(couponsOnlineState) {
        if (couponsOnlineState is CouponsOnlineUiState.Success) {
            (couponsOnlineState as CouponsOnlineUiState.Success)
                .couponsOnline.couponsExpiringSoonCount
        } else 0
    }

    // Falls back to MARKET while coupons are loading or failed. This value is passed to
    // onCouponClicked for VIEW_PRODUCTS actions.
    val storeType = remember(couponsInStoreState) {
        if (couponsInStoreState is CouponsInStoreUiState.Success) {
            (couponsInStoreState as CouponsInStoreUiState.Success).storeType
        } else StoreType.MARKET
    }

    // The quick action handles only activation and hiding; every other action is ignored. The
    // trailing lambda given to activateCouponsImmediately sends the coupon-error analytics event
    // with the coupon's coreproId when the view model invokes it.
    val onCouponQuickAction: (CouponModel, CouponButtonAction) -> Unit = { coupon, action ->
        when (action) {
            CouponButtonAction.ACTIVATE -> {
                couponsInStoreViewModel.activateCouponsImmediately(listOf(coupon)) {
                    promotionsAnalytics.sendPromotionCouponError(coupon.coreproId)
                }
            }

            CouponButtonAction.HIDE -> {
                couponsInStoreViewModel.hideCouponImmediately(coupon)
            }

            else -> Unit
        }
    }

    // The full action set extends the quick actions with viewing the coupon's products and scan
    // activation.
    val onCouponAction: (CouponModel, CouponButtonAction) -> Unit = { coupon, action ->
        when (action) {
            CouponButtonAction.ACTIVATE -> {
                // Activer le coupon
                couponsInStoreViewModel.activateCouponsImmediately(listOf(coupon)) {
                    promotionsAnalytics.sendPromotionCouponError(coupon.coreproId)
                }
            }

            CouponButtonAction.HIDE -> {
                couponsInStoreViewModel.hideCouponImmediately(coupon)
            }

            CouponButtonAction.VIEW_PRODUCTS -> {
                promotionsAnalytics.sendPromotionCouponClick(coupon.coreproId)
                // The view model decides whether to show products. When it does, its callback
                // forwards the coupon, store type and channel flag to onShowCouponProducts.
                couponsInStoreViewModel.onCouponClicked(coupon, storeType, false) { couponToShow, storeTypeForModal, channelModal ->
                    onShowCouponProducts(couponToShow, storeTypeForModal, channelModal)
                }
            }

            CouponButtonAction.SCAN -> {
                // Activation coupon via scan
                onCouponClick(coupon)
            }

            else -> Unit
        }
    }

    // The MutableState object itself, not its value, is passed to PromotionsScreen, so the screen
    // reads the same holder that onOnlineCouponAction writes.
    val selectedOnlineCouponGcn = remember { mutableStateOf("") }

    // Online coupons react only to VIEW_PRODUCTS: an analytics click is sent and the coupon's gcn
    // is stored in selectedOnlineCouponGcn.
    val onOnlineCouponAction: (CouponModel, CouponButtonAction) -> Unit = { coupon, action ->
        when (action) {
            CouponButtonAction.VIEW_PRODUCTS -> {
                promotionsAnalytics.sendPromotionCouponOnlineClick(coupon.coreproId)
                selectedOnlineCouponGcn.value = coupon.gcn
            }

            else -> Unit
        }
    }

    // The first resume only clears the flag, which rememberSaveable keeps across recreation. Every
    // later resume sends both screen-view events and refetches coupons. checkAndRefreshIfNeeded
    // runs on every resume, including the first.
    EventLifecycleObserver(
        onResume = {
            if (isFirstResume) {
                isFirstResume = false
            } else {
                promotionsViewModel.sendScreenViewPromotionsEvent()
                promotionsViewModel.sendScreenViewPromotionsWithTypeEvent()
                promotionsViewModel.fetchCoupons()
            }
            promotionsViewModel.checkAndRefreshIfNeeded()
        }
    )

    // Keyed on list sizes only. Replacing one coupon with another keeps the sizes, so no update is
    // sent; activating a coupon that moves it between lists changes the sizes and triggers one.
    LaunchedEffect(visibleStoreCoupons.size, activatedStoreCoupons.size, activatedOnlineCoupons.size) {
        promotionsViewModel.updateCouponsState(
            visibleStoreCoupons.size,
            activatedStoreCoupons.size,
            activatedOnlineCoupons.size
        )
    }

    // launchIn(this) ties the collection to the effect's scope. It is cancelled when this
    // composable leaves the composition or when a new events instance restarts the effect.
    LaunchedEffect(events) {
        events
            .onEach { event ->
                handlePromotionsEvent(
                    event,
                    onNavigateToStoreService,
                    onChangeService,
                    onNavigateToSignIn,
                    onNavigateToCatalogs,
                    onNavigateToPdp,
                    promotionsViewModel,
                    navigateToDepartment,
                    navigateToPromotionsDepartment,
                    scope,
                    basketErrorDelegate,
                    onNavigateToServiceSelection,
                    onNavigateToDeeplinkPromotion,
                    couponsInStoreViewModel,
                    couponsOnlineViewModel,
                    snackBarHostState,
                    context,
                )
            }
            .launchIn(this)
    }

    // PromotionsScreen receives every argument by position, so this order must match its parameter
    // list exactly; swapping two lambdas of the same shape would compile silently.
    OneAppThemeM3 {
        PromotionsScreen(
            uiState,
            catalogsCount,
            promoProducts,
            categoryProductsState,
            categories,
            isLoadingPromoProducts,
            shoppingList,
            listBasket,
            selectedCategoryId.value,
            syncingFavoriteGtins,
            syncingBasketGtins,
            basketItems,
            promotionsViewModel.getStoryFormat(),
            { promotionsViewModel.onCatalogsClicked() },
            { promotionsViewModel.sendPromotionSelectService() },
            { typeService -> promotionsViewModel.onChangeService(typeService) },
            { typeService -> promotionsViewModel.onChangeService(typeService) },
            { isSelected, serviceId, isShown, _ ->
                promotionsViewModel.onSelectServiceClicked(serviceId, isSelected, isShown)
            },
            { requiresAddressFill, serviceId ->
                promotionsViewModel.onStoreServiceChanged(serviceId, requiresAddressFill)
            },
            productsErrorState,
            isUsingDefaultProducts,
            isLoadingCatalogs,
            isLoadingStories,
            isLoadingCoupons,
            isShowingProducts.value,
            isEmptyStories,
            snackBarHostState,
            { promotionsViewModel.retryLoadingAll() },
            {
                // The retry for the products error reloads both the promotion products and the
                // coupons.
                promotionsViewModel.retryLoadingProducts()
                promotionsViewModel.fetchCoupons()
            },
            { data, position ->
                promotionsViewModel.onToggleFavoriteWithAnalytics(data, position)
            },
            { data, quantity, price ->
                promotionsViewModel.onAddToCartWithAnalytics(data, quantity, price)
            },
            { data, position ->
                promotionsViewModel.onProductClickWithAnalytics(data, position)
            },
            { plpItemData, promoType ->
                val offerDisplayed = plpItemData.productPlp.getOfferDisplayed()
                // The label always comes from the first discount. The gtins come from the discount
                // whose type matches promoType. The fallback to the first discount with gtins
                // applies only when promoType is null: with promoType set and no matching
                // discount, let returns an empty list, so gtins stay empty.
                if (offerDisplayed != null) {
                    val discounts = offerDisplayed.discounts
                    val label = offerDisplayed.discounts.firstOrNull()?.label.orEmpty()
                    val gtins = promoType?.let { type ->
                        discounts.firstOrNull { it.type == type }?.gtins.orEmpty()
                    } ?: discounts.firstOrNull { !it.gtins.isNullOrEmpty() }?.gtins.orEmpty()
                    // Setting a non-null value opens the sheet. With queryId null, the sheet's
                    // source becomes MixingBottomSheet with these gtins.
                    mixingState.value = MixingBottomSheetArgs(null, label, gtins)
                }
            },
            { plpItemData ->
                val offerDisplayed = plpItemData.productPlp.getOfferDisplayed()
                if (offerDisplayed != null) {
                    val discounts = offerDisplayed.discounts
                    val label = offerDisplayed.discounts.firstOrNull()?.label.orEmpty()
                    // Unlike the previous callback, this one has no promotion type and always
                    // takes the gtins of the first discount that has any.
                    val gtins = discounts.firstOrNull { !it.gtins.isNullOrEmpty() }?.gtins.orEmpty()
                    mixingState.value = MixingBottomSheetArgs(null, label, gtins)
                }
            },
            { dataList ->
                promotionsViewModel.onMixingOverlayDismissed(dataList)
            },
            { link ->
                promotionsViewModel.onStoryClick(link)
            },
            promotionsViewModel::onStoriesLoaded,
            { promotionsViewModel.onShowMoreProductsClick() },
            onNavigateToPromotionDetail,
            onNavigateToStoreSelection,
            { promotionProducts ->
                promotionsViewModel.sendViewItemsEvent(promotionProducts)
            },
            visibleStoreCoupons,
            hiddenStoreCoupons,
            activatedStoreCoupons,
            activatedOnlineCoupons,
            expiringSoonInStore,
            expiringSoonOnline,
            selectedOnlineCouponGcn,
            onCouponAction,
            onCouponQuickAction,
            onOnlineCouponAction,
            {
                // Passes the hidden coupons as they are at this recomposition.
                couponsInStoreViewModel.onShowHiddenCouponsClicked(hiddenStoreCoupons)
            },
            { category ->
                selectedCategoryId.value = category.id
                // The selected id is set locally before the view model is told, so the screen
                // shows the selection at once.
                promotionsViewModel.onCategoryClick(category)
            },
            { categoryId ->
                promotionsViewModel.onShowMoreCategoriesProductsClick(categoryId)
            },
            onCategorySelected,
            {
                // Asks the view model for the next page of category products.
                promotionsViewModel.fetchNextCategoryProducts()
            },
            promotionsAnalytics,
        )
    }
    // 🎯 MIXING BOTTOMSHEET - Inline implementation
    mixingState.value?.let { args ->
        val source = args.queryId?.let { queryId -> ProductListSource.Query(queryId) }
            ?: ProductListSource.MixingBottomSheet(args.gtins)
        // Rendered after the themed screen, outside OneAppThemeM3. The source is a query when the
        // args carry a queryId and the gtin list otherwise. The empty lambdas and the six-argument
        // lambda are no-op handlers.
        MixingProductsBottomSheet(
            args.title,
            productPlpAnalytics,
            facetAnalytics,
            performance,
            source,
            {},
            {},
            onNavigateToServiceSelection,
            onNavigateToSignIn,
            onNavigateToPdp,
            { _, _, _, _, _, _ -> },
            sheetState,
            {
                // hide() suspends until the sheet animation ends, so it needs a coroutine.
                // mixingState is cleared only after that, which keeps the sheet composed while it
                // animates out. The view model then refreshes if needed.
                scope.launch {
                    sheetState.hide()
                    mixingState.value = null
                    promotionsViewModel.checkAndRefreshIfNeeded()
                }
            }
        )
    }
}
