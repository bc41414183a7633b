/*
 * Maps a list index to the content type the given function computes for that item.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

internal class AddressSuggestionContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
