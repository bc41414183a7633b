/*
 * Holds two composable lambdas that render BasketCheckoutLowerButtonsComponent with fixed sample
 * strings. The two differ only in their potentialSavings argument.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsBasketCheckoutLowerButtonsComponentKt {
    /**
     * onClearAll is a no-op wrapped in remember, so the same lambda instance is kept across
     * recompositions.
     */
    internal val lowerButtonsWithoutSavings: @Composable () -> Unit = {
        BasketCheckoutLowerButtonsComponent(
            modifier = Modifier,
            totalPrice = "52,45 €",
            onClearAll = remember { {} },
            quantityOfItems = "12,12 €",
            potentialSavings = "",
        )
    }

    internal val lowerButtonsWithSavings: @Composable () -> Unit = {
        BasketCheckoutLowerButtonsComponent(
            modifier = Modifier,
            totalPrice = "52,45 €",
            onClearAll = remember { {} },
            quantityOfItems = "12,12 €",
            potentialSavings = "21,60 €",
        )
    }
}
