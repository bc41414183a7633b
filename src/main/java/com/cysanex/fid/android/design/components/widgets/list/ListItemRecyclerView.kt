/*
 * Holds one adapter for the view's whole life. setList passes it a new list and then asks the
 * RecyclerView to redraw every row.
 */
package com.cysanex.fid.android.design.components.widgets.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.listitem.ListItemAdapter
import ui.listitem.ListItemUI

/**
 * A vertical list of list items (ListItemUI), each drawn by its row component.
 */
open class ListItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val listItemAdapter = ListItemAdapter()

    init {
        adapter = listItemAdapter
        layoutManager = LinearLayoutManager(context)
    }

    fun setList(items: List<ListItemUI>) {
        listItemAdapter.setList(items)
        // This is a full refresh: no single row is reported as changed, so every visible row is
        // bound again.
        listItemAdapter.notifyDataSetChanged()
    }
}
