/*
 * No-op integer callback; every value passed in is ignored.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object OnValueChange : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
