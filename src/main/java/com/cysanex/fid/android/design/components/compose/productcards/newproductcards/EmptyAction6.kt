/*
 * No-op callback object; invoking it does nothing and returns at once.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object EmptyAction6 : () -> Unit {
    override fun invoke() {
    }
}
