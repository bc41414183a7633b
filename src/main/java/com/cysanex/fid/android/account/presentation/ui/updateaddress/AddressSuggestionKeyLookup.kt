/*
 * Maps a list index to the key the given function derives from that item.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

internal class AddressSuggestionKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return  key(items[index])
    }

}
