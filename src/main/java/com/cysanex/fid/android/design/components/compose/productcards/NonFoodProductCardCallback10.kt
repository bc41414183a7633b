/*
 * Wraps a no-argument lambda so invoking this instance simply calls onQuantityClicked.
 */
package com.cysanex.fid.android.design.components.compose.productcards

internal class NonFoodProductCardCallback10(private val onQuantityClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onQuantityClicked()
    }
}
