/*
 * Holds fixed composable lambdas: one draws the hand drawable tinted with a palette colour, and
 * three call CheckoutHeaderComponentB with constant arguments that differ in which of the third,
 * fourth and fifth arguments are null.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * The String argument is ignored, so every caller gets the same icon.
 */
val CheckoutHeaderComponentBLambda1: @Composable (String) -> Unit = { _ ->
    Icon(
        painter = painterResource(R.drawable.ic_hand),
        contentDescription = "", tint = ColorPalette.getColor29()
    )
}

/**
 * Arguments are positional, so their order must follow CheckoutHeaderComponentB's parameters; basket
 * details clicks do nothing.
 */
val CheckoutHeaderComponentBLambda2: @Composable () -> Unit = {
    CheckoutHeaderComponentB(
        126.53,
        11964L,
        146.7,
        18574L,
        185L,
        2,
        onBasketDetailsClicked = { },
    )
}
/**
 * Passes null for all three middle arguments, unlike the fully populated call above.
 */
val CheckoutHeaderComponentBLambda3: @Composable () -> Unit = {
    CheckoutHeaderComponentB(
        126.33,
        11963L,
        null,
        null,
        null,
        2,
        onBasketDetailsClicked = { }
    )
}
/**
 * Keeps only the fifth argument, 185L, with the third and fourth null.
 */
val CheckoutHeaderComponentBLambda4: @Composable () -> Unit = {
    CheckoutHeaderComponentB(
        126.33,
        11963L,
        null,
        null,
        185L,
        2,
        onBasketDetailsClicked = { }
    )
}
