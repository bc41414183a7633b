/*
 * Turns a shopping-list side effect into a UI action. The view model maps an error effect's
 * throwable to a basket error type. That type either calls one of the two navigation callbacks or
 * shows a snackbar. Showing the snackbar happens inside a suspend function, so it is launched in
 * the given coroutine scope.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handleShoppingSideEffect(
    effect: ShoppingListSideEffect,
    viewModel: ShoppingListViewModel,
    navigateToServiceSelection: () -> Unit,
    navigateToSignIn: () -> Unit,
    context: Context,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    when (effect) {
        is ShoppingListSideEffect.ShoppingListSideEffectError -> when (val type = viewModel.getBasketErrorDelegateType(effect.throwable)) {
            BasketErrorDelegateType.NavigateToServiceSelection -> navigateToServiceSelection()
            BasketErrorDelegateType.NavigateToSignIn -> navigateToSignIn()
            is BasketErrorDelegateType.SnackBar -> {
                // The message resource is read here, before the launch, so the coroutine gets the
                // finished string plus the type that carries the snackbar variant.
                val message = context.getString(type.message)
                coroutineScope.launch {
                    showBasketErrorSnackbar(snackbarHostState, message, type)
                }
            }
        }
    }
}
