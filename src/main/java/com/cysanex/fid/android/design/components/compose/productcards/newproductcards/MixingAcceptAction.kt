/*
 * Function object that forwards each call to the mixing-accept callback with no other effect.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal class MixingAcceptAction(
    private val onMixingAcceptClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMixingAcceptClick()
    }
}
