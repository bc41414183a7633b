/*
 * Registers the my-products screen as a destination in a Compose navigation graph and gives
 * NavController a helper to open it. Both sides use the one route string. myProductsScreen binds a
 * composable to that route, and navigateToMyProducts navigates to it. The builder takes view
 * models, analytics trackers and callbacks from the host and passes them by name straight into
 * MyProductsStateful. It keeps no state of its own. The graph has to contain this destination
 * before navigateToMyProducts runs, or the navigation finds no match.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import app.performance.ListPerformanceTrace
import app.plp.model.ProductListTracker
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel
import analytics.MyProductsAnalytics
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The route has no argument placeholders, so nothing can be passed through it. Registration and
 * navigation both read this constant, so renaming it changes both at once.
 */
const val myProductsRoute = "my_products"

/**
 * Every parameter except onNavigateToPromotions has to be supplied. onNavigateToPromotions
 * defaults to null, and that null is forwarded unchanged.
 */
fun NavGraphBuilder.myProductsScreen(
    basketBuilderFragmentViewModel: MyProductsViewModel,
    accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel,
    productPlpAnalytics: ProductListTracker,
    myProductsAnalytics: MyProductsAnalytics,
    navigateToShoppingList: () -> Unit,
    navigateToMemoList: () -> Unit,
    navigateToCatalogList: () -> Unit,
    onBackPressed: () -> Unit,
    onOpenLogin: () -> Unit,
    onCardPressed: (OfferIdentifier,isFromHorizontalProductView: Boolean) -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    onOpenOrderHistory: () -> Unit,
    onOpenServiceSelection: () -> Unit,
    onOpenSubstitutionBackdrop: () -> Unit,
    performance: ListPerformanceTrace,
    onNavigateToPromotions: (() -> Unit)? = null,
    onSignUpPressed: () -> Unit,
    onVersionInfoPressed: (String) -> Unit,
    onLoginWithoutOtpPressed:(String,String) -> Unit,
    onNavigateToPdp:(OfferIdentifier,Boolean) -> Unit,
    onShowQuantityBackDrop: (offer: Offer, principalMinQuantity: Int, currentQuantity: Int, generalMessage: String, onCouponDetail: Boolean) -> Unit,
    onSmartCouponAvailable : () -> Unit,
    onSmartCouponUnavailable : () -> Unit,
) = composable(myProductsRoute) {
    // The arguments are named, so their order here can differ from the parameter list without
    // effect. Note that basketBuilderFragmentViewModel is handed over as myProductsViewModel.
    MyProductsStateful(
        myProductsViewModel = basketBuilderFragmentViewModel,
        productPlpAnalytics = productPlpAnalytics,
        accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel,
        myProductsAnalytics = myProductsAnalytics,
        navigateToShoppingList = navigateToShoppingList,
        navigateToMemoList = navigateToMemoList,
        navigateToCatalogList = navigateToCatalogList,
        onBackPressed = onBackPressed,
        onOpenSubstitutionBackdrop = onOpenSubstitutionBackdrop,
        onOpenLogin = onOpenLogin,
        onCardPressed = onCardPressed,
        onMixingPressed = onMixingPressed,
        onAntiInflationClick = onAntiInflationClick,
        onOpenOrderHistory = onOpenOrderHistory,
        onOpenServiceSelection = onOpenServiceSelection,
        performance = performance,
        onNavigateToPromotions = onNavigateToPromotions,
        onSignUpPressed = onSignUpPressed,
        onVersionInfoPressed = onVersionInfoPressed,
        onLoginWithoutOtpPressed = onLoginWithoutOtpPressed,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
    )
}


fun NavController.navigateToMyProducts() {
    // No NavOptions are given, so each call adds a new back-stack entry for this route.
    this.navigate(myProductsRoute)
}
