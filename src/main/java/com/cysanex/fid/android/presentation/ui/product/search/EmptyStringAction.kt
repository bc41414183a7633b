/*
 * Supplies one shared no-op callback that discards any string.
 */
package com.cysanex.fid.android.presentation.ui.product.search

internal object EmptyStringAction : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
