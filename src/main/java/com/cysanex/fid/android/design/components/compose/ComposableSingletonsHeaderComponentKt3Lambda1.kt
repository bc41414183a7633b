/*
 * Used as the subtitle click handler; invoking it has no effect.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsHeaderComponentKt3Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
