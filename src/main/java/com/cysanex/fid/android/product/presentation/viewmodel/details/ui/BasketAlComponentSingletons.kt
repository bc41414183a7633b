/*
 * Keeps four composable lambdas, each calling basketAlComponent with fixed inputs and a no-op
 * quantity callback: quantity 1 of 10, the maximum 10 of 10, 0 of 20, and a loading state at 2 of
 * 20.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable

internal object BasketAlComponentSingletons {
    val lambda1: @Composable (() -> Unit) = { basketAlComponent(isLoading = false, quantity = 1, maxQuantity = 10, onQuantityChange = { _, _ -> }) }
    val lambda2: @Composable (() -> Unit) = { basketAlComponent(isLoading = false, quantity = 10, maxQuantity = 10, onQuantityChange = { _, _ -> }) }
    val lambda3: @Composable (() -> Unit) = { basketAlComponent(isLoading = false, quantity = 0, maxQuantity = 20, onQuantityChange = { _, _ -> }) }
    val lambda4: @Composable (() -> Unit) = { basketAlComponent(isLoading = true, quantity = 2, maxQuantity = 20, onQuantityChange = { _, _ -> }) }
}
