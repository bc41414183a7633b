/*
 * Renders the substitution bottom sheet from the view model's UI state. An initialized state shows
 * the original product and its substitutes, and records one analytics event for a viewed or an
 * empty list. An error state shows a full-screen retry message and turns the failure into a
 * notification or a service-selection request. A loading state shows a placeholder. Basket,
 * favorite and click-tracking actions go to the view model, while navigation, closing and error
 * display go to the caller's callbacks.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionScreen
import com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionBottomSheetViewModel
import com.cysanex.fid.android.shared.io.NetworkException

/**
 * Stateful wrapper that reads the view model and chooses what to draw from its current state.
 */
@Composable
fun SubstitutionViewStateful(
    modifier: Modifier = Modifier,
    viewModel: SubstitutionBottomSheetViewModel = hiltViewModel(),
    onAddMoreThanOneProductClick: (Gtin, Int) -> Unit,
    onCardClick: (OfferIdentifier, Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onError: (NotificationComponent.Variant, String) -> Unit,
    onServiceUnavailable: () -> Unit,
    onSeeDepartmentClick: (ProductCategory) -> Unit,
) {
    val context = LocalContext.current
    // The state is collected only while the lifecycle is at least started, and each new value
    // recomposes this branch selection.
    when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is SubstitutionState.Initialized -> {
            val product = uiState.product
            val substituteProducts = uiState.substituteProducts
            // Read once per composition, so the effect below branches on the list shown in this
            // composition.
            val isSubstituteProductsEmpty = substituteProducts.isEmpty()
            // A card click first tracks the product and its position, then passes the offer and
            // whether the product offers store withdrawal. The department action does nothing when
            // the original product has no category.
            SubstitutionView(
                product,
                substituteProducts,
                modifier,
                onAddToCartClick = { addedProduct, position -> viewModel.updateBasketContent(addedProduct, position) },
                onAddMoreThanOneProductClick,
                onFavoriteClick = { item, position -> viewModel.onFavoriteClicked(item, position) },
                onCardClick = { offer, product, position ->
                    viewModel.trackProductClicked(product, position)
                    onCardClick(offer, product.productPlp.isClickAndCollect())
                },
                onCloseClick = onCloseClick,
                onSeeDepartmentClick = {
                    product.productPlp.category?.let { category ->
                        onSeeDepartmentClick(category)
                    }
                },
            )

            // Keyed on Unit, so the event is sent once while the initialized branch stays in
            // composition. A later initialized state with other products does not send it again;
            // leaving for loading or error and coming back does.
            LaunchedEffect(key1 = Unit) {
                // An empty substitute list is tracked as an error screen, and any other list as a
                // viewed list that includes the substitutes.
                if (isSubstituteProductsEmpty) {
                    viewModel.trackSubstitutionError(
                        originProduct = product,
                        screenInfo = SubstitutionScreen.SubstitutionError(),
                    )
                } else {
                    viewModel.trackSubstitutionsViewed(
                        originProduct = product,
                        screenInfo = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
                        substituteProducts = substituteProducts,
                    )
                }
            }
        }

        is SubstitutionState.Error -> {
            // Runs once each time the error branch enters composition, so recomposition does not
            // raise the same notification twice.
            LaunchedEffect(key1 = Unit) {
                val error = uiState.throwable
                handleError(error, context, onError, onServiceUnavailable)
            }
            // The full-screen message is always shown in the error state, even when the failure
            // also raised a notification or a service request.
            ErrorMessageFullScreen(
                modifier = modifier,
                message = stringResource(id = AppR.string.message_error_screen),
                onRetry = viewModel::onRetryClicked,
            )
        }

        SubstitutionState.Loading -> {
            // Uses its own full-size modifier and ignores the caller's modifier.
            SubstitutionLoadingView(modifier = Modifier.fillMaxSize())
        }
    }
}

// Shows a notification for known failures, or asks for a service selection.
private fun handleError(
    error: Throwable,
    context: Context,
    onError: (NotificationComponent.Variant, String) -> Unit,
    onServiceUnavailable: () -> Unit,
) {
    // A `when` takes the first matching branch, so a type listed above a broader one gets its own
    // message. Any throwable that matches no branch raises no notification and no service request.
    when (error) {
        is CategoryLimitationExceededThrowable -> {
            onError(
                NotificationComponent.Variant.WARNING,
                context.resources.getString(AppR.string.product_category_limit_exceeded),
            )
        }

        is BasketItemQuantityExceededThrowable -> {
            onError(
                NotificationComponent.Variant.ERROR,
                context.resources.getString(AppR.string.fec_basket_module_product_quantity_excecced),
            )
        }

        is BasketThrowable -> {
            // The text comes from the resource id carried by the error itself, not from a fixed
            // string.
            onError(
                NotificationComponent.Variant.ERROR,
                context.resources.getString(error.error.resourceId),
            )
        }

        is ShoppingListThrowable -> {
            onError(
                NotificationComponent.Variant.WARNING,
                context.resources.getString(AppR.string.general_error_parameters_server_not_responding_03),
            )
        }

        is BasketClosedStoreThrowable,
        is BasketExpiredFacilityStoreIdThrowable,
        -> {
            // A closed store and an expired facility store id show the same warning.
            onError(
                NotificationComponent.Variant.WARNING,
                context.resources.getString(AppR.string.basket_error_closed_store),
            )
        }

        is NetworkException -> {
            onError(
                NotificationComponent.Variant.ERROR,
                context.resources.getString(AppR.string.general_error_no_network_message),
            )
        }

        is RequireServiceSelectionThrowable -> {
            // No notification is raised here. The caller decides how to ask for a service
            // selection.
            onServiceUnavailable()
        }
    }
}

/** A product is click and collect when it can be withdrawn at the store. */
private fun ProductPlp.isClickAndCollect() = DeliveryMode.WITHDRAWAL in deliveryMode
