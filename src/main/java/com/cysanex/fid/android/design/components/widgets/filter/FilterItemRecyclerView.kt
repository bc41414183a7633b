/*
 * Vertical list of filter rows. At construction it installs a FilterItemAdapter and a
 * LinearLayoutManager, and it exposes the adapter's list as its own list.
 */
package com.cysanex.fid.android.design.components.widgets.filter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemUIModel as FilterItemModel

class FilterItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        adapter = FilterItemAdapter()
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Both accessors cast adapter to FilterItemAdapter, so setting an adapter of another type
     * makes them throw.
     */
    var list: List<FilterItemModel?>
        get() = (adapter as FilterItemAdapter).list
        set(value) {
            (adapter as FilterItemAdapter).list = value
        }
}
