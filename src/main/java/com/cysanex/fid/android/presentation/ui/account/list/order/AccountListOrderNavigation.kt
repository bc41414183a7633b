/*
 * Registers the account list order screen as a navigation graph destination keyed by the
 * AccountListOrderRoute type. It passes every caller-supplied value and callback unchanged to
 * AccountListOrderStateful and adds no logic of its own, so all navigation decisions live in the
 * lambdas the caller provides.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel

/**
 * openFrom, parentScreen and analytics are captured once, when the graph is built, so every visit
 * to this destination reuses them instead of reading arguments from the route.
 */
fun NavGraphBuilder.accountListOrderScreen(
    openFrom: String?,
    parentScreen: AccountListFragment.ParentScreen,
    analytics: AccountListOrderAnalyticsViewModel,
    onCardPressed: (OfferIdentifier, Boolean) -> Unit,
    onBackPressed: () -> Unit,
    onMixingPressed: (Offer) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToServiceSelection: () -> Unit,
    navigateToDepartmentPlp: (ProductCategory) -> Unit,
    navigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onOpenOrderHistory: () -> Unit,
) {
    // The reified route type makes this a type-safe destination; the back stack entry passed to
    // the lambda is not read.
    composable<AccountListOrderRoute> {
        AccountListOrderStateful(
            openFrom = openFrom,
            parentScreen = parentScreen,
            analytics = analytics,
            onCardPressed = onCardPressed,
            onBackPressed = onBackPressed,
            onMixingPressed = onMixingPressed,
            navigateToSignIn = navigateToSignIn,
            navigateToServiceSelection = navigateToServiceSelection,
            onOpenOrderHistory = onOpenOrderHistory,
            navigateToPdp = navigateToPdp,
            navigateToDepartmentPlp = navigateToDepartmentPlp,
        )
    }
}
