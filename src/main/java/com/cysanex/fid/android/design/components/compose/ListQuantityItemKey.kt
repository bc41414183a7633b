/*
 * Turns a per-item key function into an index-based one by reading items at that index.
 */
package com.cysanex.fid.android.design.components.compose

class ListQuantityItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
