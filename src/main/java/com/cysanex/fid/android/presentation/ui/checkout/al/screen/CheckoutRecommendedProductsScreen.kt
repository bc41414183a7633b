/*
 * Shows recommended products during checkout in a Scaffold with a back-navigation header and a
 * snackbar host, and hands list rendering to PlpXsStateful. The public stateful function takes the
 * view model, which acts as the list controller and also supplies the analytics and ad controller,
 * and passes them to the private screen. Snackbar requests raised by the list travel up through
 * onSnackbar, and the stateful wrapper turns each one into a coroutine that shows a custom
 * snackbar on the shared host state. A load error shows a retry component that asks the same
 * controller to fetch again.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts.CheckoutRecommendedProductsViewModel
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsErrorComponent
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsStateful
import kotlinx.coroutines.launch

/**
 * Stateless layout: all state and callbacks come from the caller, so it can be driven by any
 * PlpXsController.
 */
@Composable
private fun CheckoutRecommendedProductsScreen(
    modifier: Modifier = Modifier,
    analytics: ProductPlpXsAnalytics,
    onBackPressed: () -> Unit,
    controller: PlpXsController,
    oneAdController: OneAdController,
    state: SnackbarHostState,
    onProductSelected: (offerIdentifier: OfferIdentifier, isOutOfStock: Boolean) -> Unit = { _, _ -> },
    onSnackbar: (title: String, message: String, variant: Variant) -> Unit = { _, _, _ -> },
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // The padding values from Scaffold are applied to the list so its content starts below the
    // header.
    Scaffold(
        modifier = modifier.background(DsColor.white),
        topBar = {
            NavigationHeader(
                title = stringResource(id = R.string.basket_recommended_products_title),
                navigationDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed
            )
        },
        bottomBar = {},
        snackbarHost = {
            SnackBarComponent(state)
        }
    ) { paddingValues ->
        PlpXsStateful(
            modifier = Modifier.padding(paddingValues),
            plpXsController = controller,
            analytics = analytics,
            oneAdController = oneAdController,
            onShowSnackBar = onSnackbar,
            onOfferClick = onProductSelected,
            emptyScreen = {},
            loadingScreen = {},
            errorScreen = {
                PlpXsErrorComponent {
                    // Retry reuses the same controller; the empty and loading slots draw nothing,
                    // so only errors get custom UI.
                    controller.fetch()
                }
            }
        )
    }
}

/**
 * Entry point that owns the snackbar state and coroutine scope and wires the view model into the
 * screen.
 */
@Composable
fun CheckoutRecommendedProductsStateful(
    viewModel: CheckoutRecommendedProductsViewModel,
    onBackPressed: () -> Unit,
    onProductSelected: (offerIdentifier: OfferIdentifier, isOutOfStock: Boolean) -> Unit = { _, _ -> }
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val state = remember { SnackbarHostState() }
    // Tied to the composition, so snackbar coroutines are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    CheckoutRecommendedProductsScreen(
        analytics = viewModel.analytics,
        onBackPressed = onBackPressed,
        controller = viewModel,
        oneAdController = viewModel.oneAdController,
        state = state,
        onProductSelected = onProductSelected,
        onSnackbar = { title, message, variant ->
            scope.launch {
                // The list's title becomes the main message and its message becomes the extended
                // text.
                state.showCustomSnackbar(
                    message = title,
                    variant = variant,
                    extendedMessage = message
                )
            }
        }
    )
}
