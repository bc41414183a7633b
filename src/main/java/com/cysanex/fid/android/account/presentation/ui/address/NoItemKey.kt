package com.cysanex.fid.android.account.presentation.ui.address

// Suggestion items have no explicit key.
internal object NoItemKey : (Any?) -> Nothing? {
    /**
     * Always null, whatever the item is, including a null item.
     */
    override fun invoke(item: Any?): Nothing? = null
}
