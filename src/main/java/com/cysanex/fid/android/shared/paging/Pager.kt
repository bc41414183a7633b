package com.cysanex.fid.android.shared.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent

/**
 * Pages a list out of a [PagingSource], driven by the view's [PagingViewEvent]s: the first page loads
 * at the first [PagingViewEvent.ElementRequested], the next one when the view shows an item within
 * [prefetchDistance] of the end of what is loaded, [PagingViewEvent.Retry] loads again the page that
 * failed, and [PagingViewEvent.Terminate] stops the paging.
 */
class Pager<Key : Any, Value : Any>(
    private val scope: CoroutineScope,
    private val source: PagingSource<Key, Value>,
    initialKey: Key,
    private val prefetchDistance: Int,
) {
    private val data = MutableStateFlow(PagingData.empty<Value>())
    private val mutex = Mutex()
    private var nextKey: Key? = initialKey
    private var terminated = false

    fun pagingData(): Flow<PagingData<Value>> = data.asStateFlow()

    suspend fun collectMediatorStates(states: Flow<PagingViewEvent>) {
        states.collect { state ->
            when (state) {
                is PagingViewEvent.ElementRequested -> scope.launch { loadNext(shownIndex = state.index) }
                PagingViewEvent.Retry -> scope.launch { loadNext(shownIndex = null) }
                PagingViewEvent.Terminate -> terminated = true
                PagingViewEvent.Idle -> Unit
            }
        }
    }

    /** Takes the item at [position] out of the loaded list (a product deleted from the list on screen). */
    suspend fun removeItem(position: Int) = mutex.withLock {
        val current = data.value
        if (position !in current.list.indices) return@withLock
        data.value = current.copy(
            list = current.list.filterIndexed { index, _ -> index != position },
            totalCount = current.totalCount?.minus(1),
        )
    }

    /** Loads the next page, if there is one and [shownIndex] (null: a retry) is near the end of the list. */
    private suspend fun loadNext(shownIndex: Int?) = mutex.withLock {
        val key = nextKey ?: return@withLock
        val current = data.value
        if (terminated) return@withLock
        if (shownIndex != null && (current.state is PagingData.LoadState.Error || shownIndex < current.list.size - prefetchDistance)) {
            return@withLock
        }
        data.value = current.copy(state = PagingData.LoadState.Loading)
        source.load(key)
            .onSuccess { page ->
                nextKey = page.nextKey
                data.value = PagingData(
                    list = current.list + page.items,
                    state = PagingData.LoadState.NotLoading,
                    totalCount = page.totalCount ?: current.totalCount,
                    totalFilters = page.totalFilters ?: current.totalFilters,
                    topResultsCategoryId = page.topResultsCategoryId ?: current.topResultsCategoryId,
                )
            }
            .onFailure { data.value = current.copy(state = PagingData.LoadState.Error(it)) }
    }
}
