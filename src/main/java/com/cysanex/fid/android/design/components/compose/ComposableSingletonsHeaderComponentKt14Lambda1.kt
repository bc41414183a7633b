/*
 * Click callback for the like ActionIcon; invoking it has no effect.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsHeaderComponentKt14Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
