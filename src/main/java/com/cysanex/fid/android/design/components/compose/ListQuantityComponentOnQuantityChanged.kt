/*
 * Supplies an (Int) -> Unit callback that forwards every quantity to an empty handler, so invoking
 * it changes nothing.
 */
package com.cysanex.fid.android.design.components.compose

@Suppress("UNUSED_PARAMETER")
internal object ListQuantityComponentOnQuantityChanged : (Int) -> Unit {

    override operator fun invoke(quantity: Int) {
        onQuantityChanged(quantity)
    }

    fun onQuantityChanged(quantity: Int) {

    }
}
