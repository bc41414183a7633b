/*
 * Connects the shopping list screen to Navigation Compose. One route string is used both to
 * navigate to the screen and to register its destination. Registering the destination renders
 * shoppingListScreenStateFul with the caller's callbacks and view model.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingViewModel

/**
 * Both navigateToShoppingList and the composable destination use this string, so they stay in
 * step.
 */
const val shoppingListRoute = "shopping_list_screen"

fun NavController.navigateToShoppingList() {
    this.navigate(shoppingListRoute)
}

/**
 * The accountListShoppingAnalytics argument is handed on as the screen's viewModel.
 */
fun NavGraphBuilder.shoppingListScreen(
    accountListShoppingAnalytics: AccountListShoppingViewModel,
    onCardPressed: (id: OfferIdentifier, isFromCruiser: Boolean) -> Unit,
    onBackPressed: () -> Unit,
    showSubstitutionBackDrop: () -> Unit,
    onOpenServiceSelection: () -> Unit,
    onOpenLogin: () -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onAntiInflationClick: (gtin: Gtin) -> Unit,
    onDisplaySnackbar: (NotificationComponent.Variant, String) -> Unit,
    navigateToDepartment: () -> Unit
) {
    composable(shoppingListRoute) {
        // Callbacks are passed by position in an order that differs from the declaration above, so
        // any reordering must follow the callee's parameter list.
        shoppingListScreenStateFul(
            onCardPressed,
            showSubstitutionBackDrop,
            navigateToDepartment,
            onOpenLogin,
            onBackPressed,
            onDisplaySnackbar,
            onMixingPressed,
            onOpenServiceSelection,
            onAntiInflationClick,
            viewModel = accountListShoppingAnalytics
        )
    }
}
