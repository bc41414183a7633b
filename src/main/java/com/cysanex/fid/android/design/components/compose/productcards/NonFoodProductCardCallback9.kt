/*
 * Implements () -> Unit by forwarding every invocation straight to the captured onQuantityClicked
 * lambda.
 */
package com.cysanex.fid.android.design.components.compose.productcards

internal class NonFoodProductCardCallback9(private val onQuantityClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onQuantityClicked()
    }
}
