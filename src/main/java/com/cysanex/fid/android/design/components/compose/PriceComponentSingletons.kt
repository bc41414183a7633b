/*
 * Stores composable lambdas as object properties so each is one shared instance. Two are empty
 * RowScope bodies that draw nothing. The third lays out four price samples in a vertically
 * centered, start-aligned row, covering large and small with isThreeDigit true and false, all with
 * hasSpecialPrice set.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PriceComponentSingletons {
    val emptyPriceContent: @Composable RowScope.() -> Unit = {}

/**
 * Also empty: the row below places explicit 16 dp Spacers between its items instead.
 */
val priceSpacingContent: @Composable RowScope.() -> Unit = {}

val priceVariantsLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The first large and small pair passes isThreeDigit as true, and the second pair passes
        // false.
        priceDefaultLarge(
            price = "124,64€",
            hasSpecialPrice = true,
            isThreeDigit = true
        )
        Spacer(modifier = Modifier.width(16.dp))
        priceDefaultSmall(
            price = "12,64€",
            hasSpecialPrice = true,
            isThreeDigit = true
        )
        Spacer(modifier = Modifier.width(16.dp))
        priceDefaultLarge(
            price = "12,64€",
            hasSpecialPrice = true,
            isThreeDigit = false
        )
        Spacer(modifier = Modifier.width(16.dp))
        priceDefaultSmall(
            price = "12,64€",
            hasSpecialPrice = true,
            isThreeDigit = false
        )
    }
}
}
