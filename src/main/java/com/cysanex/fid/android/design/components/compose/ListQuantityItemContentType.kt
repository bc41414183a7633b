/*
 * Adapts a per-item content-type function into an index lookup over items; an out-of-range index
 * throws.
 */
package com.cysanex.fid.android.design.components.compose

class ListQuantityItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
