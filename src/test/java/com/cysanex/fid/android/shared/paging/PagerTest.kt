/*
 * Runs Pager over an in-memory source with pages 0 to 2. It feeds view events as finite flows,
 * then reads the first PagingData the pager emits. With Unconfined dispatching inside runBlocking,
 * the tests expect each collectMediatorStates call to finish its loads before it returns, so the
 * source's loaded keys can be checked right after.
 */
package com.cysanex.fid.android.shared.paging

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The list paging: which page loads on which view event, and how a failed page is retried or the paging stopped. */
class PagerTest {

    /** Three pages of two items; the keys in [failing] fail once. */
    private class Source(private val failing: MutableSet<Int> = mutableSetOf()) : PagingSource<Int, String> {
        /**
         * The keys in the order load was called, repeats included.
         */
        val loaded = mutableListOf<Int>()
        override suspend fun load(key: Int): Result<PagingSource.Page<Int, String>> {
            loaded += key
            // remove returns true only the first time, so a failing key fails once and succeeds
            // when it is loaded again.
            if (failing.remove(key)) return Result.failure(IllegalStateException("page $key"))
            // Page key holds items keya and keyb. nextKey is key + 1 while that is below 3, so
            // page 2 has a null nextKey and ends the paging; totalCount is always 6.
            return Result.success(PagingSource.Page(listOf("${key}a", "${key}b"), nextKey = (key + 1).takeIf { it < 3 }, totalCount = 6))
        }
    }

    private fun pager(source: Source) = Pager(CoroutineScope(Dispatchers.Unconfined), source, 0, 1)

    @Test
    fun nextPageLoadsWhenTheViewNearsTheEndUntilTheLastPage() = runBlocking {
        val source = Source()
        val pager = pager(source)

        // Six requests up to index 5, the last of six items, lead to pages 0, 1 and 2 being loaded
        // once each, despite the repeated 0.
        pager.collectMediatorStates(
            flowOf(
                PagingViewEvent.ElementRequested(0), PagingViewEvent.ElementRequested(0), PagingViewEvent.ElementRequested(1),
                PagingViewEvent.ElementRequested(2), PagingViewEvent.ElementRequested(3), PagingViewEvent.ElementRequested(5),
            )
        )

        assertEquals(listOf(0, 1, 2), source.loaded)
        val data = pager.pagingData().first()
        assertEquals(listOf("0a", "0b", "1a", "1b", "2a", "2b"), data.list)
        assertEquals(PagingData.LoadState.NotLoading, data.state)
        assertEquals(6, data.totalCount)
    }

    @Test
    fun failedPageIsKeptAsErrorUntilRetriedAndTerminateStopsThePaging() = runBlocking {
        val source = Source(failing = mutableSetOf(1))
        val pager = pager(source)

        // Page 1 fails on the first request for index 1. The second request for index 1 does not
        // load it again, so an errored page waits for Retry.
        pager.collectMediatorStates(flowOf(PagingViewEvent.ElementRequested(0), PagingViewEvent.ElementRequested(1), PagingViewEvent.ElementRequested(1)))
        assertEquals(listOf(0, 1), source.loaded)
        val failed = pager.pagingData().first()
        assertTrue(failed.state is PagingData.LoadState.Error)
        assertEquals(listOf("0a", "0b"), failed.list)

        // Retry loads page 1 again, and this time it succeeds. After Terminate, the request for
        // index 3 loads no page 2, so loaded ends as 0, 1, 1 and the list holds four items.
        pager.collectMediatorStates(flowOf(PagingViewEvent.Retry, PagingViewEvent.Terminate, PagingViewEvent.ElementRequested(3)))
        assertEquals(listOf(0, 1, 1), source.loaded)
        assertEquals(4, pager.pagingData().first().list.size)
    }
}
