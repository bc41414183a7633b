/*
 * Shows a basket control that is a single add-to-cart button when quantity is zero and a
 * plus/minus stepper otherwise. Each tap becomes a callback with the requested new quantity and
 * whether it adds. Each click lambda is remembered against the handler, and against quantity where
 * it uses it, so it is rebuilt only when those change.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.m3.AddToCartImageComponent
import com.cysanex.fid.android.design.components.compose.m3.AddToCartMoreOrLessComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun BasketAlComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onBasketClicked: (quantity: Int, isAdd: Boolean) -> Unit
) {
    if (quantity == 0) {
        // The first tap always asks for quantity 1 as an add.
        AddToCartImageComponent(
            modifier = modifier,
            isLoading = isLoading,
            onClick = remember(onBasketClicked) { { onBasketClicked(1, true) } }
        )
    } else {
        // With quantity 2, add reports (3, true) and remove reports (1, false). A remove from 1
        // reports 0, and a caller that passes 0 back gets the single button again.
        AddToCartMoreOrLessComponent(
            modifier = modifier,
            isLoading = isLoading,
            quantity = quantity,
            maxQuantity = maxQuantity,
            onAddClick = remember(onBasketClicked, quantity) { { onBasketClicked(quantity + 1, true) } },
            onRemoveClick = remember(onBasketClicked, quantity) { { onBasketClicked(quantity - 1, false) } }
        )
    }
}


@Composable
@Preview(showBackground = true)
private fun BasketAlComponentPreview() {
    oneAppThemeM3 {
        BasketAlComponent(quantity = 2, maxQuantity = 2, onBasketClicked = { _, _ -> })
    }
}

@Composable
@Preview(showBackground = true)
private fun BasketAlComponentDefaultPreview() {
    oneAppThemeM3 {
        BasketAlComponent(quantity = 0, maxQuantity = 2, onBasketClicked = { _, _ -> })
    }
}

@Composable
@Preview(showBackground = true)
private fun BasketAlComponentMAxPreview() {
    oneAppThemeM3 {
        BasketAlComponent(quantity = 2, maxQuantity = 2, onBasketClicked = { _, _ -> }, isLoading = true)
    }
}

@Composable
@Preview(showBackground = true)
private fun BasketAlComponentLoadingPreview() {
    oneAppThemeM3 {
        BasketAlComponent(quantity = 1, maxQuantity = 0, onBasketClicked = { _, _ -> }, isLoading = true)
    }
}
