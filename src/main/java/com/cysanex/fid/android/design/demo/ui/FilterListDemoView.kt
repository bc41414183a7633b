/*
 * Builds a demo layout with a scrolling list of filter items. A RecyclerView is given a
 * FilterItemAdapter and a vertical linear layout manager, is filled with sample filter items, and
 * is then attached to the layout at full size.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.demo.ui.fake_content.createFilterItemList
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemAdapter

fun Activity.createFilterListView(): LinearLayout =
    createVerticalLayout().apply {
        val recyclerView = RecyclerView(context)
        val adapter = FilterItemAdapter()

        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.list = createFilterItemList()

        adapter.notifyDataSetChanged()

        recyclerView.attachView(this, createFullSizeLayoutParams())
    }
