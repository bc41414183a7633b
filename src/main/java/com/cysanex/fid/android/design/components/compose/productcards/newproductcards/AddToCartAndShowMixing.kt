/*
 * Forwards each quantity to the add-to-cart callback first, then passes true to
 * setShouldDisplayMixingState on the MutableState shared with its caller.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.runtime.MutableState

internal class AddToCartAndShowMixing(
    private val onAddToCartClick: (Int) -> Unit,
    private val shouldDisplayMixing: MutableState<Boolean>
) :
    (Int) -> Unit {
    override fun invoke(quantity: Int) {
        onAddToCartClick(quantity)
        shouldDisplayMixing.setShouldDisplayMixingState(true)
    }
}
