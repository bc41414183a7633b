/*
 * Wraps a no-argument lambda; each invocation of this instance forwards to onRemoveClicked.
 */
package com.cysanex.fid.android.design.components.compose.productcards

internal class NonFoodProductCardCallback7(private val onRemoveClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRemoveClicked()
    }
}
