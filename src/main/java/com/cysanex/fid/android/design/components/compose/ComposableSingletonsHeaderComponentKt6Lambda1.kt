/*
 * Layout type callback for the prefilled large search header; its invoke does nothing.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsHeaderComponentKt6Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
