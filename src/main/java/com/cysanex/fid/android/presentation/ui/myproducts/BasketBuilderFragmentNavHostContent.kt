/*
 * Builds the Compose navigation for a fragment: invoking an instance creates a NavHost that starts
 * at the "my_products_graph" route and registers the my-products graph. The graph gets the
 * fragment's analytics objects, view model and performance object, plus lambdas and method
 * references that send UI events back to the fragment, its activity or the nav controller. Up
 * navigation goes to the nav controller itself. The builder calls requireActivity, so the fragment
 * must be attached to an activity while the graph is built.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.app.extensions.startDepartmentActivity
import com.cysanex.fid.android.navigation.myProductsGraph
import com.cysanex.fid.android.shared.extension.showSnackbar

/**
 * Navigation host for the Basket Builder screen, hosting the my-products graph.
 */
internal class BasketBuilderFragmentNavHostContent(private val fragment: BasketBuilderFragment) {
    /**
     * As an operator invoke, an instance can be called like a composable function, for example
     * content(), from inside a composition.
     */
    @Composable
    operator fun invoke() {
        // rememberNavController keeps one controller across recompositions, and
        // rememberUpdatedState wraps it in State that is read here through property delegation.
        val navController by rememberUpdatedState(rememberNavController())

        // The start destination must match a route that myProductsGraph registers, or NavHost
        // cannot resolve it. The activity is captured once when the builder runs, and the
        // department-activity callback uses that reference.
        NavHost(
            navController = navController,
            startDestination = "my_products_graph",
            builder = {
                val activity = fragment.requireActivity()

                myProductsGraph(
                    this,
                    navController,
                    fragment.myProductsAnalytics,
                    fragment.accountListOrderAnalytics,
                    fragment.productPlpAnalytics,
                    fragment.viewModel,
                    fragment.accountListShoppingAnalytics,
                    navController::navigateUp,
                    { fragment.navigateToSignIn() },
                    { offerIdentifier, isFavorite ->
                        fragment.handleCardPressed(offerIdentifier, isFavorite)
                    },
                    { fragment.handleMixingPressed(it) },
                    { fragment.handleAntiInflationClick(it) },
                    fragment::onFavouriteChanged,
                    { fragment.navigateToMemoList() },
                    { fragment.navigateToCatalogList() },
                    { activity.startDepartmentActivity() },
                    { fragment.showServiceSelectionBackdrop() },
                    { fragment.showSubstitutionBackDrop() },
                    fragment::requestSearchVoiceCommand,
                    fragment.performance,
                    fragment::openEditQuantityView,
                    fragment::openListQuantityView,
                    fragment::openSearchQuantityView,
                    fragment::openOfferQuantityView,
                    { offer, quantity, quantityUnit, referringList, isBundle ->
                        fragment.showQuantityBackDrop(
                            offer,
                            quantity,
                            quantityUnit,
                            referringList,
                            isBundle
                        )
                    },
                    { fragment.onSmartCouponAvailable() },
                    { fragment.onSmartCouponUnavailable() },
                    { variant, message -> fragment.showSnackbar(variant, message) }
                )
            }
        )
    }
}
