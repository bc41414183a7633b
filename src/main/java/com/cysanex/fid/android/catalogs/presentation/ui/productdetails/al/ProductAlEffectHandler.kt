/*
 * Applies one ProductDetailsEffect to the product details screen state. Errors always clear the
 * basket loader, then either hand off to the service-selection or sign-in callback or set a
 * snackbar variant and show a snackbar. The modal effect sets the sheet type and opens the sheet,
 * basket loading effects toggle the loader, and basket or favorite updates change nothing here.
 * Being suspend, it must be called from a coroutine, and for the modal effect it returns only
 * after the sheet has been shown.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.product.presentation.ui.details.nal.SnackBarVariant
import com.cysanex.fid.android.product.presentation.ui.details.nal.SnackBarVariantMapper
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsEffect
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlModalSheetType
import com.cysanex.fid.android.shared.io.RequireSignInThrowable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reacts to a single effect emitted by the product details view model.
 */
internal suspend fun handleProductAlEffect(
    effect: ProductDetailsEffect,
    displayBasketLoader: MutableState<Boolean>,
    onServiceSelectionRequired: () -> Unit,
    onSignInRequired: () -> Unit,
    snackBarVariant: MutableState<SnackBarVariant>,
    context: Context,
    coroutineScope: CoroutineScope,
    productAlModalSheetType: MutableState<ProductAlModalSheetType>,
    modalBottomSheetState: ModalBottomSheetState,
    snackbarHostState: SnackbarHostState
) {
    when (effect) {
        is ProductDetailsEffect.Error -> {
            // Cleared before branching, so the loader stops on every error, including the two
            // redirect cases.
            displayBasketLoader.value = false
            // Service selection is checked before sign-in; any other error, including a null one,
            // falls through to the snackbar.
            when (effect.error) {
                is RequireServiceSelectionThrowable -> {
                    onServiceSelectionRequired()
                }

                is RequireSignInThrowable -> {
                    onSignInRequired()
                }

                else -> {
                    // The variant is set before the snackbar is launched, so it is already in
                    // place when the message shows.
                    snackBarVariant.value = SnackBarVariantMapper.map(
                        error = effect.error,
                        context = context
                    )
                    // Launched in a separate coroutine because showSnackbar suspends until the
                    // snackbar is dismissed, which would otherwise hold up this handler.
                    coroutineScope.launch {
                        // A null error or a null message shows an empty text.
                        snackbarHostState.showSnackbar(message = effect.error?.message ?: "")
                    }
                }
            }
        }

        ProductDetailsEffect.ShowModalSheet -> {
            // Set before show() so the sheet opens with Information content.
            productAlModalSheetType.value = ProductAlModalSheetType.Information
            // show() suspends until the sheet has finished opening.
            modalBottomSheetState.show()
        }

        ProductDetailsEffect.BasketLoaded -> displayBasketLoader.value = false
        ProductDetailsEffect.BasketLoading -> displayBasketLoader.value = true
        is ProductDetailsEffect.BasketUpdated -> {
            // Nothing to do here
        }

        is ProductDetailsEffect.FavoriteUpdated -> {
            // Nothing to do here
        }
    }
}
