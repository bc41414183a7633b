/*
 * Builds a nested navigation graph holding the my-products screen as its start destination and a
 * shopping-list screen. It gets analytics objects, view models and navigation callbacks from its
 * caller and hands them to the two screen builders. The only navigation it handles itself is from
 * my products to the shopping list, through navController. The other callbacks are forwarded
 * unchanged, and several of them (card, back, login, mixing, anti-inflation, service selection,
 * substitution) are shared by both screens.
 */
package com.cysanex.fid.android.navigation

import analytics.MyProductsAnalytics
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import app.performance.ListPerformanceTrace
import app.plp.model.ProductListTracker
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.account.list.shopping.addShoppingListScreen
import com.cysanex.fid.android.presentation.ui.account.list.shopping.navigateToShoppingList
import com.cysanex.fid.android.presentation.ui.myproducts.myProductsScreen
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel

/**
 * Route of the whole nested graph rather than of a single screen; navigating to this value opens
 * the graph at its start destination.
 */
const val myProductsGraphRoute = "my_products_graph"

/**
 * Most arguments are forwarded positionally, so their order must match the callee's parameter
 * order. Several callbacks share the type () -> Unit, such as navigateToMemoList and
 * navigateToCatalogList, so swapping two of them would still compile but would wire the wrong
 * action. navController is used only to build the shopping-list lambda. navigateToDepartment and
 * onDisplaySnackbar go only to the shopping list, and onNavigateToPromotions is passed as given,
 * null by default.
 */
fun NavGraphBuilder.myProductsGraph(
    navController: NavController,
    myProductsAnalytics: MyProductsAnalytics,
    accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel,
    productPlpAnalytics: ProductListTracker,
    basketBuilderFragmentViewModel: MyProductsViewModel,
    accountListShoppingAnalytics: AccountListShoppingViewModel,
    onBackPressed: () -> Unit,
    onOpenLogin: () -> Unit,
    onCardPressed: (OfferIdentifier, Boolean) -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    navigateToOrderHistory: () -> Unit,
    navigateToMemoList: () -> Unit,
    navigateToCatalogList: () -> Unit,
    navigateToDepartment: () -> Unit,
    onOpenServiceSelection: () -> Unit,
    onOpenSubstitutionBackdrop: () -> Unit,
    onNavigateToPromotions: (() -> Unit)? = null,
    performance: ListPerformanceTrace,
    onSignUpPressed: () -> Unit,
    onVersionInfoPressed: (String) -> Unit,
    onLoginWithoutOtpPressed: (email: String, password: String) -> Unit,
    onNavigateToPdp: (identifier: OfferIdentifier, openAsNewStack: Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        step: Int,
        maxQuantity: Int,
        packSizeUnit: String?,
        isWeightUnitMixing: Boolean
    ) -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onDisplaySnackbar: (variant: NotificationComponent.Variant, message: String) -> Unit
) {

    // startDestination must equal the route that myProductsScreen registers inside this builder,
    // or the Navigation library cannot resolve the graph's start screen.
    navigation(
        startDestination = "my_products",
        route = myProductsGraphRoute,
        builder = {

            myProductsScreen(
                basketBuilderFragmentViewModel,
                accountListOrderAnalyticsViewModel,
                productPlpAnalytics,
                myProductsAnalytics,
                { navController.navigateToShoppingList() },
                navigateToMemoList,
                navigateToCatalogList,
                onBackPressed,
                onOpenLogin,
                onCardPressed,
                onMixingPressed,
                onAntiInflationClick,
                navigateToOrderHistory,
                onOpenServiceSelection,
                onOpenSubstitutionBackdrop,
                performance,
                onNavigateToPromotions,
                onSignUpPressed,
                onVersionInfoPressed,
                onLoginWithoutOtpPressed,
                onNavigateToPdp,
                onShowQuantityBackDrop,
                onSmartCouponAvailable,
                onSmartCouponUnavailable
            )

            addShoppingListScreen(
                accountListShoppingAnalytics,
                onCardPressed,
                onBackPressed,
                onOpenSubstitutionBackdrop,
                onOpenServiceSelection,
                onOpenLogin,
                onMixingPressed,
                onAntiInflationClick,
                onDisplaySnackbar,
                navigateToDepartment
            )
        }
    )
}
