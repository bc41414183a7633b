/*
 * Shows a product's basket control: an add-to-cart button when the quantity is zero, otherwise a
 * plus/minus selector. Each change goes through one callback that gets the requested new quantity
 * and a flag that is true for increases. Click lambdas are remembered so recomposition reuses them
 * until the callback or quantity changes. Previews cover the empty, full, partly filled and
 * loading states.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.QuantitySelector
import com.cysanex.fid.android.design.theme.m3.FidTheme

/**
 * This function only forwards maxQuantity to QuantitySelector and does not compare quantity
 * against it itself.
 */
@Composable
fun BasketAlComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onBasketClicked: (Int, Boolean) -> Unit,
) {
    // Nothing in the basket yet: show the add button, otherwise the +/- selector
    if (quantity == 0) {
        AddToCartComponent(
            modifier = modifier,
            isLoading = isLoading,
            onAdd = remember(onBasketClicked) {{ onBasketClicked(1, true) }}
        )
    } else {
        QuantitySelector(
            modifier = modifier,
            isLoading = isLoading,
            count = quantity,
            maxCount = maxQuantity,
            onPlusClicked = remember(onBasketClicked,quantity) {
                {
                    onBasketClicked(quantity + 1, true)
                }
            },
            onMinusClicked = remember(quantity,onBasketClicked) {
                {
                    // At quantity 1 this sends (0, false), and the next recomposition shows the
                    // add button again.
                    onBasketClicked(quantity - 1, false)
                }
            })
    }
}


@Preview(showBackground = true)
@Composable
fun BasketAlComponentPreview() {
    FidTheme {
        BasketAlComponent(
            quantity = 0,
            maxQuantity = 3,
            onBasketClicked = { _, _ ->

            },
        )
    }
}
@Preview(showBackground = true)
@Composable
fun BasketAlComponentMAxPreview() {
    FidTheme {
        // Quantity equal to maxQuantity previews the upper-bound state.
        BasketAlComponent(
            quantity = 3,
            maxQuantity = 3,
            onBasketClicked = { _, _ ->

            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BasketAlComponentDefaultPreview() {
    FidTheme {
        BasketAlComponent(
            quantity = 1,
            maxQuantity = 3,
            onBasketClicked = { _, _ ->

            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BasketAlComponentLoadingPreview() {
    FidTheme {
        BasketAlComponent(
            isLoading = true,
            quantity = 1,
            maxQuantity = 3,
            onBasketClicked = { _, _ ->

            },
        )
    }
}
