/*
 * Extends RecyclerView with paging: the content adapter is paired with a footer PageAdapter in a
 * ConcatAdapter, and a scroll listener requests more data through loadMoreCallback while
 * hasMoreItems is true.
 */
package com.cysanex.fid.android.design.components.widgets.infinitelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config3.EndlessScrollListener
import app.config3.PageAdapter

open class InfiniteListRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    // Stays null until setAdapterWithFooter runs, so setLoaderVisible does nothing before then.
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Used to control when to load more items
     *
     * true : more items can be retrieved
     * false : all available items have been retrieved
     */
    var hasMoreItems: Boolean = false

    var loadMoreCallback: (() -> Unit)? = null
        set(value) {
            // Each assignment adds another listener and none are removed; every listener reads the
            // current callback when it fires.
            field = value
            addOnScrollListener(
                object : EndlessScrollListener() {
                    override fun isLoadingEnabled(): Boolean {
                        // Read on each check, so setting hasMoreItems to false stops further loads
                        // without removing the listener.
                        return hasMoreItems
                    }

                    override fun onLoadMore() {
                        loadMoreCallback?.invoke()
                    }
                }
            )
        }

    fun <T : Adapter<VH>, VH : ViewHolder> setAdapterWithFooter(adapter: T) {
        concatAdapter = ConcatAdapter(adapter, PageAdapter())
        this.adapter = concatAdapter
    }

    fun setLoaderVisible(visible: Boolean) {
        (concatAdapter?.adapters?.firstOrNull { it is PageAdapter } as? PageAdapter)?.setLoaded(visible)
    }
}
