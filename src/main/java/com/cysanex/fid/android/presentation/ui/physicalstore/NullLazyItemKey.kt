/*
 * A key function that returns null for every item.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

internal object NullLazyItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
