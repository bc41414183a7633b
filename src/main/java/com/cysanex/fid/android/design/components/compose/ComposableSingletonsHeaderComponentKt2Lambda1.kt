/*
 * Layout type change callback; its invoke has an empty body and returns nothing.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsHeaderComponentKt2Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
