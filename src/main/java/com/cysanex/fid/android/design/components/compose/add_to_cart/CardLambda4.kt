/*
 * Composable content that shows ProductCardSAddToCartMoreOrLessComponent at a fixed quantity of 1
 * out of a maximum of 10, and ignores quantity changes.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

internal val CardLambda4: @Composable () -> Unit = {
ProductCardSAddToCartMoreOrLessComponent(
      quantity = 1, maxQuantity = 10, onQuantityChange = CardLambda4Action)
      }
