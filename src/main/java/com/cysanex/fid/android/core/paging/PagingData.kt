/*
 * Bundles the loaded items of a paged list with their load state, optional totals and a category
 * id.
 */
package com.cysanex.fid.android.core.paging

data class PagingData<Value>(
    val list: List<Value>,
    val state: LoadState,
    val totalCount: Int?,
    val totalFilters: Int?,
    val topResultsCategoryId: Int?,
) {

    companion object {
        /**
         * Starts with no items and NotLoading; totalCount is 0 here, while the filter count and
         * category id stay null.
         */
        fun <Value> empty() = PagingData(
            list = emptyList<Value>(),
            state = LoadState.NotLoading,
            totalCount = 0,
            totalFilters = null,
            topResultsCategoryId = null
        )
    }

    sealed class LoadState {
        object Loading : LoadState()
        object NotLoading : LoadState()
        class Error(val error: Throwable) : LoadState()
    }
}
