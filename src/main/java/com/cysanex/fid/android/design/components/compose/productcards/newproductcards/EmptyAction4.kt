/*
 * No-op callback object; calling it has no effect and returns immediately.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object EmptyAction4 : () -> Unit {
    override fun invoke() {
    }
}
