/*
 * No-op callback taking a nullable string; null and all other values are ignored.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object EmptyStringAction : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
