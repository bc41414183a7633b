/*
 * Returns the key for the item at a given list index.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

private class UserAddressFieldItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
