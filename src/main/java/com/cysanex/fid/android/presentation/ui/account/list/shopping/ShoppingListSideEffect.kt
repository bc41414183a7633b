/*
 * One-off shopping list effects; the only one wraps a thrown Throwable as an error.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

sealed interface ShoppingListSideEffect {
    data class ShoppingListSideEffectError(val throwable: Throwable) : ShoppingListSideEffect
}
