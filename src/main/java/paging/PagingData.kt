/*
 * Holds a loaded list together with its load state and optional result counts. empty() gives the
 * starting value.
 */
package paging

data class PagingData<Value>(
    val list: List<Value>,
    val state: LoadState,
    val totalCount: Int?,
    val totalFilters: Int?,
    val topResultsCategoryId: Int?
) {
    sealed class LoadState {
        /**
         * Error keeps the Throwable, so observers can show or inspect the cause.
         */
        class Error(val error: Throwable) : LoadState()
        object Loading : LoadState()
        object NotLoading : LoadState()
    }

    companion object {
        /**
         * Returns an idle, empty result. totalCount is 0 rather than null, while totalFilters and
         * topResultsCategoryId stay null.
         */
        fun <Value> empty(): PagingData<Value> {
            return PagingData(
                list = emptyList(),
                state = LoadState.NotLoading,
                totalCount = 0,
                totalFilters = null,
                topResultsCategoryId = null
            )
        }
    }
}
