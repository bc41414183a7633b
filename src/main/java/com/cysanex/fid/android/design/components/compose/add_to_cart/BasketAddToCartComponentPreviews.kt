/*
 * Renders BasketAddToCartComponent with fixed sample values and a callback that does nothing,
 * covering quantity 0, 2 and the maximum 20, enabled and disabled. The first three are @Preview
 * functions. The last three hold the same calls as composable lambda values.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Quantity 0 out of 20 shows the starting, empty state.
 */
@Preview(showBackground = true)
@Composable
fun basketAddToCartPreview1() =
    BasketAddToCartComponent(isEnabled = true, quantity = 0, maxQuantity = 20, onQuantityChanged = {})

@Preview(showBackground = true)
@Composable
fun basketAddToCartPreview2() =
    BasketAddToCartComponent(isEnabled = true, quantity = 2, maxQuantity = 20, onQuantityChanged = {})

/**
 * Quantity equals maxQuantity here, so this shows the component at its upper limit.
 */
@Preview(showBackground = true)
@Composable
fun basketAddToCartPreview3() =
    BasketAddToCartComponent(isEnabled = true, quantity = 20, maxQuantity = 20, onQuantityChanged = {})

val basketAddToCartPreview4 = @Composable {
    BasketAddToCartComponent(isEnabled = true, quantity = 0, maxQuantity = 20, onQuantityChanged = {})
}

val basketAddToCartPreview5 = @Composable {
    // The only sample with isEnabled false, using the same quantities as basketAddToCartPreview6.
    BasketAddToCartComponent(isEnabled = false, quantity = 2, maxQuantity = 20, onQuantityChanged = {})
}

val basketAddToCartPreview6 = @Composable {
    BasketAddToCartComponent(isEnabled = true, quantity = 2, maxQuantity = 20, onQuantityChanged = {})
}
