/*
 * Shows an editorial CMS screen for one id and connects its user actions to
 * MobileEditorialViewModel and to the navigation callbacks the caller passes in. The composable
 * loads the editorial when the id changes, and it reads the view model's view state as Compose
 * state. It also collects one-off events and turns basket errors into navigation or an error
 * snackbar. Each screen callback sends an analytics event tagged with the current state.title
 * before it calls the view model or the caller.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialViewModel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.launch

@Composable
fun CmsEditorialStateful(
    model: MobileEditorialViewModel = hiltViewModel(),
    id: String,
    onItemClicked: (itemData: PlpItemData, isPromoLabelVisible: Boolean, itemIndex: Int) -> Unit,
    onViewAllItemsClicked: (queryId: String) -> Unit,
    onNavigateToSignIn: () -> Unit,
    onShowServiceSelection: () -> Unit,
    onCTAClicked: (cta: CmsEditorialBlock.MobileEditorialCtaDomain) -> Unit,
    onNavigationBack: () -> Unit,
) {
    // The host state is remembered so it lasts across recompositions; the same instance is handed
    // to CmsEditorialScreen and used by the basket-error snackbar below.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    val state by model.viewState.collectAsState()

    // Keyed on id, so the editorial loads once per distinct id rather than on every recomposition;
    // retry reloads it through onRetry.
    LaunchedEffect(key1 = id) {
        model.loadMobileEditorial(id)
    }
    // Keyed on the title, so a screen view is sent once for each distinct title; the empty title
    // seen before loading finishes is skipped.
    LaunchedEffect(key1 = state.title) {
        if (state.title.isNotEmpty()) {
            model.sendScreenView(state.title)
        }
    }
    model.events.LaunchedEffectWithLifecycle { cmsEvent ->
        when (cmsEvent) {
            is PlpXsEvents.BasketError -> {
                // NavigateToSignIn and NavigateToServiceSelection only forward to the caller's
                // callbacks, while SnackBar builds an error message from string resources.
                when (val basketError = cmsEvent.basketError) {
                    BasketErrorDelegateType.NavigateToSignIn -> onNavigateToSignIn()
                    BasketErrorDelegateType.NavigateToServiceSelection -> onShowServiceSelection()
                    is BasketErrorDelegateType.SnackBar -> {
                        // Both strings are resolved from the current context before the coroutine
                        // starts; the generic error text is the snackbar's main message and the
                        // specific one its extended message.
                        val message = context.getString(basketError.message)
                        val title = context.getString(
                            R.string.general_an_error_occurred
                        )
                        // The snackbar is shown from the composition-bound scope, so it ends if
                        // this composable leaves the composition.
                        coroutineScope.launch {
                            snackBarHostState.showCustomSnackbar(
                                message = title,
                                extendedMessage = message,
                                variant = Variant.Error
                            )
                        }
                    }
                }
            }
        }
    }
    CmsEditorialScreen(
        viewState = state,
        snackbarHostState = snackBarHostState,
        onRetry = {
            model.loadMobileEditorial(id)
        },
        onAddToBasket = { itemData, itemIndex, itemQuantity, previousQuantity ->
            when {
                // Checks run in order: a disconnected user is sent to sign-in even if no service
                // is set, and the basket changes only when both checks pass.
                state.isConnected.not() -> {
                    onNavigateToSignIn()
                }

                state.isServiceSet.not() -> {
                    onShowServiceSelection()
                }

                else -> {
                    // The change direction picks the analytics event, for example 2 to 3 is an add
                    // and 3 to 2 a remove; equal quantities take the remove branch. Positions are
                    // one-based, so itemIndex 0 is sent as 1.
                    if (itemQuantity > previousQuantity) {
                        model.sendAddToCartEvent(
                            state.title,
                            itemData.productPlp,
                            itemQuantity,
                            itemIndex + 1
                        )
                    } else {
                        model.sendRemoveFromCartEvent(
                            state.title,
                            itemData.productPlp,
                            itemQuantity,
                            itemIndex + 1
                        )
                    }
                    // The basket update runs after the analytics event in both branches.
                    model.updateBasketQuantity(itemData, itemQuantity)
                }
            }
        },
        onItemClicked = { itemData, isPromoLabelVisible, itemIndex ->
            model.sendSelectItemEvent(state.title, itemData.productPlp, itemIndex + 1)
            onItemClicked(itemData, isPromoLabelVisible, itemIndex)
        },
        onFavoriteClick = { productPlp, index, isFavorite ->
            if (state.isConnected) {
                // isFavorite holds the state before the tap, so true means the product is being
                // removed; the removal event carries no position.
                if (isFavorite) {
                    model.sendRemoveFromWishlistEvent(state.title, productPlp)
                } else {
                    model.sendAddToWishlistEvent(state.title, productPlp, index + 1)
                }
                // The toggle gets the product's gtin together with the pre-tap favorite flag.
                model.onFavoriteClicked(productPlp.gtin.value, isFavorite)
            } else {
                // A disconnected user is sent to sign-in, and no wishlist event is sent.
                onNavigateToSignIn()
            }
        },
        onViewAllItemsClicked = { queryId, blockTitle ->
            model.sendSeeAllClickEvent(state.title, blockTitle)
            onViewAllItemsClicked(queryId)
        },
        onCTAClicked = { blockTitle, cta ->
            model.sendCtaClickEvent(
                state.title,
                blockTitle,
                cta.title.orEmpty()
            )
            onCTAClicked(cta)
        },
        onNavigationBack = onNavigationBack,
        onSendViewItemListEvent = { products -> model.sendViewItemListEvent(state.title, products) }
    )

}

@Preview
@Composable
private fun CmsEditorialStatefulSuccessPreview() {
    OneAppThemeM3 { }
}

@Preview
@Composable
private fun CmsEditorialStatefulLoadingPreview() {
    OneAppThemeM3 { }
}

@Preview
@Composable
private fun CmsEditorialStatefulErrorPreview() {
    OneAppThemeM3 { }
}
