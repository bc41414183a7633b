/*
 * Events that drive paging; ElementRequested carries the index of the requested element.
 */
package com.cysanex.fid.android.core.paging

sealed class PagingViewEvent {
    class ElementRequested(val index: Int) : PagingViewEvent()
    data object Retry : PagingViewEvent()
    data object Terminate : PagingViewEvent()
    data object Idle : PagingViewEvent()
}
