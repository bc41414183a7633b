/*
 * Turns a product details state into UI actions. Errors hide the basket loader and then either
 * call the sign-in or service-selection callback or show a snackbar. The empty state shows the
 * loader and the content state hides it. The unavailable state opens the bottom sheet with smart
 * coupons content. Loading and retry states do nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessageFactory
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsState
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reacts to a one-shot effect emitted by the product details view model.
internal suspend fun handleProductDetailsEffect(
    effect: ProductDetailsState,
    displayBasketLoader: MutableState<Boolean>,
    onServiceSelectionRequired: () -> Unit,
    onSignInRequired: () -> Unit,
    snackBarVariant: MutableState<SnackBarMessage?>,
    context: Context,
    coroutineScope: CoroutineScope,
    productAlModalSheetType: MutableState<SheetState2>,
    modalBottomSheetState: ModalBottomSheetState,
    snackbarHostState: SnackbarHostState,
) {
    when (effect) {
        is ProductDetailsState.ErrorState -> {
            // Cleared first, so the loader stops whichever error branch follows.
            displayBasketLoader.value = false
            // Any error other than these two exception types, including a null error, falls to the
            // snackbar branch.
            when (effect.error) {
                is RequireServiceSelectionThrowable -> {
                    onServiceSelectionRequired()
                }

                is RequireSignInThrowable -> {
                    onSignInRequired()
                }

                else -> {
                    snackBarVariant.value = SnackBarMessageFactory.create(effect.error, context)
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine and this handler does not wait; a missing message shows an empty
                    // string.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            effect.error?.message ?: "",
                        )
                    }
                }
            }
        }

        ProductDetailsState.EmptyState -> {
            displayBasketLoader.value = true
        }

        ProductDetailsState.ContentState -> {
            displayBasketLoader.value = false
        }

        ProductDetailsState.UnavailableState -> {
            productAlModalSheetType.value = SheetState2.SmartCouponsSheet
            // The sheet type is set before show(), which suspends until the sheet opens.
            modalBottomSheetState.show()
        }

        is ProductDetailsState.LoadingState -> {}
        is ProductDetailsState.RetryState -> {}
    }
}
