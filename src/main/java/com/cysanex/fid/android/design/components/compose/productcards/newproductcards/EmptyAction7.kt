/*
 * No-op callback object; every call does nothing and returns immediately.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object EmptyAction7 : () -> Unit {
    override fun invoke() {
    }
}
