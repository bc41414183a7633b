/*
 * Renders a basket quantity control. It shows an add image button when the local quantity is zero
 * and a more-or-less stepper otherwise. Each tap changes the local quantity by incrementQuantity
 * and reports through onQuantityClick. Local edits last only until isLoading or initialQuantity
 * changes. The previews show the control inside the theme at a fixed width with several
 * quantities, caps, steps and loading states.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.BasketAddToCartImageComponent
import com.cysanex.fid.android.design.components.compose.m3.BasketAddToCartMoreOrLessComponent
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3 as OneAppM3

@Composable
fun BasketAddToCartComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    initialQuantity: Int,
    maxQuantity: Int,
    incrementQuantity: Int = 1,
    onQuantityClick: (Int) -> Unit
) {

    // Keyed on isLoading and initialQuantity, so a change in either discards local edits: a count
    // of 4 reached by taps goes back to an initialQuantity of 1 when the caller flips isLoading.
    var quantity by remember(isLoading,initialQuantity) { mutableStateOf(initialQuantity) }

    // Only an exact zero shows the image button. The stepper's add and remove report the total
    // after the change, so 3 plus a step of 3 sends 6.
    if (quantity == 0)
        // Starting from zero, the new quantity equals incrementQuantity, so reporting the step
        // also reports the new total: a step of 3 sends 3.
        BasketAddToCartImageComponent(
            modifier = modifier,
            isLoading = isLoading,
            onClick = {
                quantity += incrementQuantity
                onQuantityClick(incrementQuantity)
            }
        )
    else
        BasketAddToCartMoreOrLessComponent(
            modifier = modifier,
            isLoading = isLoading,
            quantity = quantity,
            maxQuantity = maxQuantity,
            onAddClick = {
                quantity += incrementQuantity
                onQuantityClick(quantity)
            },
            onRemoveClick = {
                quantity -= incrementQuantity
                onQuantityClick(quantity)
            }
        )
}

@Composable
@Preview(showBackground = true)
fun BasketAlComponentPreview() {
    OneAppM3 {
        BasketAddToCartComponent(
            modifier = Modifier.width(172.dp),
            initialQuantity = 1,
            maxQuantity = 12,
            incrementQuantity = 3,
            onQuantityClick = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
fun BasketAlComponentDefaultPreview() {
    OneAppM3 {
        BasketAddToCartComponent(
            modifier = Modifier.width(172.dp),
            initialQuantity = 0,
            maxQuantity = 12,
            incrementQuantity = 3,
            onQuantityClick = {}
        )
    }
}

/**
 * Shows a count of 3 above a cap of zero.
 */
@Composable
@Preview(showBackground = true)
fun BasketAlComponentNonAvailablePreview() {
    OneAppM3 {
        BasketAddToCartComponent(
            modifier = Modifier.width(172.dp),
            initialQuantity = 3,
            maxQuantity = 0,
            incrementQuantity = 1,
            onQuantityClick = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
fun BasketAlComponentMAxPreview() {
    OneAppM3 {
        BasketAddToCartComponent(
            modifier = Modifier.width(172.dp),
            initialQuantity = 3,
            maxQuantity = 3,
            incrementQuantity = 1,
            onQuantityClick = {}
        )
    }
}

/**
 * Leaves incrementQuantity at its default of 1.
 */
@Composable
@Preview(showBackground = true)
fun BasketAlComponentLoadingPreview() {
    OneAppM3 {
        BasketAddToCartComponent(
            modifier = Modifier.width(172.dp),
            initialQuantity = 1,
            maxQuantity = 12,
            isLoading = true,
            onQuantityClick = {}
        )
    }
}

/**
 * Starts at zero, so the image button is shown in its loading state.
 */
@Composable
@Preview(showBackground = true)
fun BasketAlComponent0LoadingPreview() {
    OneAppM3 {
        BasketAddToCartComponent(
            modifier = Modifier.width(172.dp),
            initialQuantity = 0,
            isLoading = true,
            maxQuantity = 12,
            onQuantityClick = {}
        )
    }
}
