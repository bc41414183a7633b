/*
 * No-op callback object; each invocation does nothing and returns immediately.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object EmptyAction3 : () -> Unit {
    override fun invoke() {
    }
}
