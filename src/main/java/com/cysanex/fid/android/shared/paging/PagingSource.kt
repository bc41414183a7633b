package com.cysanex.fid.android.shared.paging

/** Loads one page of a list, at a key; the [Pager] asks it for each page in turn. */
interface PagingSource<Key : Any, Value : Any> {

    /** The page at [key], or the failure that kept it from loading. */
    suspend fun load(key: Key): Result<Page<Key, Value>>

    /** One page: its items and the key of the next page, null when it is the last one. */
    data class Page<Key : Any, Value : Any>(
        val items: List<Value>,
        val nextKey: Key?,
        val totalCount: Int? = null,
        val totalFilters: Int? = null,
        val topResultsCategoryId: Int? = null,
    )
}
