/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

private class UserAddressFieldContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
