/*
 * Maps a list index to its item's content type by applying contentType to items[index].
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

internal class LazyItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
