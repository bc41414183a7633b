/*
 * No-op callback object; invoking it does nothing and returns immediately.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object EmptyAction1 : () -> Unit {
    override fun invoke() {
    }
}
