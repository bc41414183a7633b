/*
 * Renders an add-to-cart control that shows a cart image when the quantity is zero and a
 * plus/minus stepper otherwise. Every tap goes through one callback with the requested new
 * quantity and whether it is an increase. The component keeps no state, so the caller must store
 * the quantity and pass the new value back. Previews cover the empty, at-maximum and loading
 * cases.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.AddToCartImageComponent
import com.cysanex.fid.android.design.components.compose.AddToCartMoreOrLessComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Whichever child is shown gets the same modifier and loading flag; maxQuantity is passed only to
 * the stepper.
 */
@Composable
internal fun BasketAlComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onBasketClicked: (quantity: Int, isIncrease: Boolean) -> Unit
) {

    // A tap on the empty cart always requests quantity 1 as an increase.
    if (quantity == 0) {
        AddToCartImageComponent(
            modifier = modifier,
            isLoading = isLoading,
            onCartClicked = {
                onBasketClicked.invoke(1, true)
            }
        )
    } else {
        // Any nonzero quantity lands here: at 3, plus sends (4, true) and minus sends (2, false);
        // minus from 1 sends (0, false), which brings back the cart image once the caller passes
        // 0.
        AddToCartMoreOrLessComponent(
            modifier = modifier,
            currentQuantity = quantity,
            isLoading = isLoading,
            maxQuantity = maxQuantity,
            onPlusClicked = {
                onBasketClicked.invoke(quantity + 1, true)
            },
            onLessClicked = {
                onBasketClicked.invoke(quantity - 1, false)
            },
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun BasketAlComponentPreview() {
    val quantity = 0
    oneAppThemeM3(
        content = {
            BasketAlComponent(
                isLoading = false,
                quantity = quantity,
                maxQuantity = 99,
                onBasketClicked = { _, _ -> }
            )
        }
    )
}

/**
 * Quantity equals maxQuantity, so the stepper is shown at its limit of 99.
 */
@Composable
@Preview(showBackground = true)
private fun BasketAlComponentMAxPreview() {
    val quantity = 99
    oneAppThemeM3(
        content = {
            BasketAlComponent(
                isLoading = false,
                quantity = quantity,
                maxQuantity = quantity,
                onBasketClicked = { _, _ -> }
            )
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun BasketAlComponentDefaultPreview() {
    val quantity = 0
    oneAppThemeM3(
        content = {
            BasketAlComponent(
                isLoading = false,
                quantity = quantity,
                maxQuantity = 99,
                onBasketClicked = { _, _ -> }
            )
        }
    )
}

/**
 * The empty-cart image with the loading flag set.
 */
@Composable
@Preview(showBackground = true)
private fun BasketAlComponentLoadingPreview() {
    val quantity = 0
    oneAppThemeM3(
        content = {
            BasketAlComponent(
                isLoading = true,
                quantity = quantity,
                maxQuantity = 99,
                onBasketClicked = { _, _ -> }
            )
        }
    )
}
