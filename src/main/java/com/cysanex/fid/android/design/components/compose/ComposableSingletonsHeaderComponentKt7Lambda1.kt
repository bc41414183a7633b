/*
 * Click handler for the bottom sheet header; invoking it has no effect.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsHeaderComponentKt7Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
