/*
 * Shows the "my products" area as a three-page pager when the user is connected, and a
 * not-connected component otherwise. MyProductsStateful owns the PagerState and keeps it in sync
 * with MyProductsViewModel in both directions. Every page change is written to the view model, and
 * the index read back from the view model drives a scroll in BasketBuilderScreen.
 * BasketBuilderScreen builds the three tab pages and passes the navigation and action callbacks on
 * to the composables inside them, unchanged. The same PagerState is shared by the top bar and the
 * pager, so the tab row and the visible page stay aligned.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderStateful
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpFrequentPurchasesStateful
import com.cysanex.fid.android.presentation.analytics.MyProductsAnalytics
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType

/**
 * Private body of the connected state. Each parameter is passed to one or more tab composables.
 * The only exception is the allergen information action of the frequent purchases page, which gets
 * an empty lambda, so that press does nothing here.
 */
@Composable
private fun BasketBuilderScreen(
    modifier: Modifier,
    productPlpAnalytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel,
    currentTabIndex: Int,
    pagerState: PagerState,
    performance: ListPerformance,
    navigateToShoppingList: () -> Unit,
    navigateToMemoList: () -> Unit,
    navigateToCatalogList: () -> Unit,
    navigateToSignIn: () -> Unit,
    onCardPressed: (offerId: OfferIdentifier, backFromOrderDetails: Boolean) -> Unit,
    onBackPressed: () -> Unit,
    onMixingPressed: (offer: Offer) -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    onOpenOrderHistory: () -> Unit,
    onOpenServiceSelection: () -> Unit,
    onOpenSubstitutionBackdrop: () -> Unit,
    onNavigateToPromotions: (() -> Unit)? = null,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        quantity: Int,
        quantityStep: Int,
        unitLabel: String?,
        isQuantityWarningEnabled: Boolean
    ) -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit
) {
    // Keyed on currentTabIndex, so this effect runs on first composition and again whenever the
    // index changes. A new run cancels any scroll that is still animating. For example, a stored
    // index of 2 scrolls from page 0 to the orders page on entry. When the index came from a
    // swipe, the pager is already on that page, so the scroll just lands where it is.
    LaunchedEffect(currentTabIndex) {
        pagerState.animateScrollToPage(currentTabIndex)
    }

    // The position in this list is the page index. Entry 0 is frequent purchases, 1 is lists and 2
    // is orders. The order must match the index stored by the view model and the page count of 3
    // in MyProductsStateful. The list is rebuilt on each recomposition, so the titles follow the
    // current string resources.
    val listTab: List<TabRowItem> = listOf(
        TabRowItem(
            title = stringResource(R.string.frequent_purchases),
            type = BasketBuilderType.FREQUENT_PURCHASES,
            screen = {
                PlpFrequentPurchasesStateful(
                    analytics = productPlpAnalytics,
                    facetAnalytics = facetAnalytics,
                    source = ProductListSource.FrequentPurchases,
                    performance = performance,
                    onSmartCouponAvailable = onSmartCouponAvailable,
                    onSmartCouponUnavailable = onSmartCouponUnavailable,
                    onNavigateToServiceSelection = onOpenServiceSelection,
                    onShowAllergoBoxInformationPressed = {},
                    onNavigateToSignIn = navigateToSignIn,
                    onNavigateToPdp = onNavigateToPdp,
                    onShowQuantityBackDrop = onShowQuantityBackDrop,
                    onNavigateToPromotions = onNavigateToPromotions
                )
            }
        ),
        TabRowItem(
            title = stringResource(R.string.my_lists),
            type = BasketBuilderType.MY_LISTS,
            screen = {
                MyListsStateful(
                    onFavouriteListClick = navigateToShoppingList,
                    onMemoListClick = navigateToMemoList,
                    onCatalogListClick = navigateToCatalogList
                )
            }
        ),
        TabRowItem(
            title = stringResource(R.string.my_orders),
            type = BasketBuilderType.LAST_ORDER,
            screen = {
                AccountListOrderStateful(
                    orderId = null,
                    parentScreen = AccountListFragment.ParentScreen.BASKET_BUILDER,
                    analytics = accountListOrderAnalyticsViewModel,
                    onCardPressed = onCardPressed,
                    onOpenSubstitutionBackDrop = onOpenSubstitutionBackdrop,
                    onOpenLogin = navigateToSignIn,
                    onNavigationBackClicked = onBackPressed,
                    onMixingPressed = onMixingPressed,
                    onOpenServiceSelection = onOpenServiceSelection,
                    onAntiInflationClick = onAntiInflationClick,
                    onOpenOrderHistory = onOpenOrderHistory
                )
            }
        )
    )
    // The top bar receives the same pagerState as the pager, so tab selection and swipes act on
    // one shared page position.
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = { MyProductsTopBar(pagerState = pagerState) },
        containerColor = ColorPalette.getColor20()
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The lambda receives page values from 0 up to pageCount - 1 and indexes listTab
            // directly. The list size must therefore be at least the page count, or listTab[page]
            // would throw.
            HorizontalPager(state = pagerState) { page ->
                listTab[page].screen()
            }
        }
    }
}

/**
 * Public entry point. It chooses between the pager screen and the not-connected screen from the
 * view model's connection state. It also forwards login, sign-up and version-info actions to the
 * not-connected screen.
 */
@Composable
fun MyProductsStateful(
    modifier: Modifier = Modifier,
    viewModel: MyProductsViewModel,
    productPlpAnalytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel,
    myProductsAnalytics: MyProductsAnalytics,
    navigateToShoppingList: () -> Unit,
    navigateToMemoList: () -> Unit,
    navigateToCatalogList: () -> Unit,
    navigateToSignIn: () -> Unit,
    onCardPressed: (offerId: OfferIdentifier, backFromOrderDetails: Boolean) -> Unit,
    onBackPressed: () -> Unit,
    onMixingPressed: (offer: Offer) -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    onOpenOrderHistory: () -> Unit,
    onOpenServiceSelection: () -> Unit,
    onOpenSubstitutionBackdrop: () -> Unit,
    performance: ListPerformance,
    onNavigateToPromotions: (() -> Unit)? = null,
    onSignUpPressed: () -> Unit,
    onVersionInfoPressed: (url: String) -> Unit,
    onLoginWithoutOtpPressed: (username: String, password: String) -> Unit,
    navigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        quantity: Int,
        quantityStep: Int,
        unitLabel: String?,
        isQuantityWarningEnabled: Boolean
    ) -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit
) {
    // Fixed at 3 so that it matches the three TabRowItem entries built in BasketBuilderScreen.
    val pagerState = rememberPagerState(pageCount = { 3 })

    // Keyed on pagerState, so one collector lives as long as this pager state. snapshotFlow emits
    // the current page at the start and then each time it changes. Every emission is stored in the
    // view model, whether the change came from a swipe, a tab tap or the animated scroll. For
    // example, swiping to the lists page calls setBasketBuilderTypeIndex(1).
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            viewModel.setBasketBuilderTypeIndex(
                selectedIndex = it
            )
        }
    }
    // Both flows are collected as Compose state, so each new emission recomposes this function.
    // uiState is only used by the not-connected branch.
    val isConnected = viewModel.userConnectedState.collectAsState()
    val uiState = viewModel.productsState.collectAsState()
    // The tab index passed down is read from the view model during composition. This is what lets
    // a stored selection reopen the same tab after the screen is recreated.
    if (isConnected.value) {
        BasketBuilderScreen(
            modifier = modifier,
            productPlpAnalytics = productPlpAnalytics,
            facetAnalytics = facetAnalytics,
            accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel,
            currentTabIndex = viewModel.getBasketBuilderTypeIndex(),
            pagerState = pagerState,
            performance = performance,
            navigateToShoppingList = navigateToShoppingList,
            navigateToMemoList = navigateToMemoList,
            navigateToCatalogList = navigateToCatalogList,
            navigateToSignIn = navigateToSignIn,
            onCardPressed = onCardPressed,
            onBackPressed = onBackPressed,
            onMixingPressed = onMixingPressed,
            onAntiInflationClick = onAntiInflationClick,
            onOpenOrderHistory = onOpenOrderHistory,
            onOpenServiceSelection = onOpenServiceSelection,
            onOpenSubstitutionBackdrop = onOpenSubstitutionBackdrop,
            onNavigateToPromotions = onNavigateToPromotions,
            onNavigateToPdp = navigateToPdp,
            onShowQuantityBackDrop = onShowQuantityBackDrop,
            onSmartCouponAvailable = onSmartCouponAvailable,
            onSmartCouponUnavailable = onSmartCouponUnavailable
        )
    } else {
        // This branch uses its own fixed padding of 24dp top and 16dp bottom instead of the
        // caller's modifier. Login and sign-up lead out through the supplied callbacks, and the
        // screen switches back to the pager once userConnectedState emits true.
        MyProductsNotConnectedComponent(
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            data = uiState.value,
            analytics = myProductsAnalytics,
            onLoginPressed = navigateToSignIn,
            onSignUpPressed = onSignUpPressed,
            onVersionInfoPressed = onVersionInfoPressed,
            onLoginWithoutOtpPressed = onLoginWithoutOtpPressed
        )
    }
}
