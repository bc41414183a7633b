/*
 * Layout type callback for the prefilled search header; invoking it does nothing.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsHeaderComponentKt4Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
