/*
 * Adapts the basket builder fragment's callbacks to MyProductsStateful, which draws the page. It
 * holds no state and adds no logic. The view model, the analytics objects and the performance
 * tracker pass straight through, and each callback is handed on under a new name, with one
 * exception that converts its argument. To change what a user action does, change the fragment's
 * handler; to find which handler an action reaches, follow the renamed pairs below.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.presentation.analytics.MyProductsAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.shared.core.performance.ListPerformance

/**
 * The basket builder page (BasketBuilderFragment's content): the my-products tabs, each of the page's moves handed
 * to the fragment. A product in the basket opens the quantity picker, an unavailable one its alternatives.
 */
@Composable
fun BasketBuilderContent(
    viewModel: MyProductsViewModel,
    productPlpAnalytics: ProductPlpAnalytics,
    accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel,
    myProductsAnalytics: MyProductsAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    onBackClick: () -> Unit,
    onHomeClick: () -> Unit,
    onMemosClick: () -> Unit,
    onShoppingListClick: () -> Unit,
    onCatalogListClick: () -> Unit,
    onSubstitutionClick: () -> Unit,
    onLoginClick: () -> Unit,
    onOfferClick: (OfferIdentifier, Boolean) -> Unit,
    onAlternativeProductsClick: (String) -> Unit,
    onMixingProductsClick: (Offer) -> Unit,
    onQuantityClick: (Offer, Int, Int, String?, Boolean) -> Unit,
    onNavigatorDialogClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onCopyVersion: (String) -> Unit,
    onSignInWithoutOtp: (String, String) -> Unit,
    onOrderHistoryClick: () -> Unit,
    onPromotionsClick: () -> Unit,
    onPdpClick: (OfferIdentifier, Boolean) -> Unit,
    onShowSmartCoupon: () -> Unit,
    onDismissSmartCoupon: () -> Unit,
) {
    // The pairs whose names differ most: onOfferClick goes to onCardPressed,
    // onNavigatorDialogClick to onOpenServiceSelection, onQuantityClick to onShowQuantityBackDrop,
    // onCopyVersion to onVersionInfoPressed and onSignInWithoutOtp to onLoginWithoutOtpPressed.
    // onShowSmartCoupon and onDismissSmartCoupon handle the coupon becoming available and
    // unavailable. The only wrapper is onAntiInflationClick, which unwraps the Gtin to its string
    // value. onQuantityClick's five arguments go through unchanged, so MyProductsStateful sets
    // their meaning.
    MyProductsStateful(
        viewModel = viewModel,
        productPlpAnalytics = productPlpAnalytics,
        accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel,
        myProductsAnalytics = myProductsAnalytics,
        facetAnalytics = facetAnalytics,
        navigateToShoppingList = onShoppingListClick,
        navigateToMemoList = onMemosClick,
        navigateToCatalogList = onCatalogListClick,
        navigateToSignIn = onLoginClick,
        onCardPressed = onOfferClick,
        onBackPressed = onBackClick,
        onMixingPressed = onMixingProductsClick,
        onAntiInflationClick = { gtin -> onAlternativeProductsClick(gtin.value) },
        onOpenOrderHistory = onOrderHistoryClick,
        onOpenServiceSelection = onNavigatorDialogClick,
        onOpenSubstitutionBackdrop = onSubstitutionClick,
        performance = performance,
        onNavigateToPromotions = onPromotionsClick,
        onSignUpPressed = onSignUpClick,
        onVersionInfoPressed = onCopyVersion,
        onLoginWithoutOtpPressed = onSignInWithoutOtp,
        navigateToPdp = onPdpClick,
        onShowQuantityBackDrop = onQuantityClick,
        onSmartCouponAvailable = onShowSmartCoupon,
        onSmartCouponUnavailable = onDismissSmartCoupon,
    )
}
