/*
 * Builds a demo screen as a vertical layout holding, top to bottom, a divided scrolling list of
 * mixed fake items, a caption, and a search field with validation. Each child is created,
 * configured, then attached to the layout and given side margins in pixels converted from dp. A
 * search value of exactly "jambom" shows an error when editing finishes, and anything else clears
 * it.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.cysanex.fid.android.design.components.widgets.SearchWithListItemComponent
import com.cysanex.fid.android.design.demo.ui.fake_content.createHeterogeneousItemList
import ui.listitem.ListItemAdapter

fun Activity.getListItemDemoView(): LinearLayout = createVerticalLayout().apply {
    val listItemAdapter = ListItemAdapter()

    RecyclerView(context).apply {
        adapter = listItemAdapter

        val llm = LinearLayoutManager(context)
        layoutManager = llm

        // The divider takes the manager's orientation, vertical by default, so lines are drawn
        // between rows rather than between columns.
        val dividerOrientation = llm.orientation
        addItemDecoration(
            DividerItemDecoration(
                context,
                dividerOrientation
            )
        )
        listItemAdapter.setList(createHeterogeneousItemList(context))
        listItemAdapter.notifyDataSetChanged()
    }.also {
        // The cast below needs the view to hold LinearLayout params after attaching; any other
        // params type throws ClassCastException.
        it.attachView(this, createMarginLayoutParams())
        (it.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = 16f.dpToPx()
            marginEnd = 16f.dpToPx()
        }
    }

    TextView(context).also { view ->
        view.text = "Search with list item(please write jambom to make an error)"
        view.attachView(this, createMarginLayoutParams())
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = 16f.dpToPx()
            topMargin = 32f.dpToPx()
        }
    }

    SearchWithListItemComponent(context).apply {
        hintText = "Jambon"
        setOnDeleteButtonClickListener {
            text = ""
        }
        setOnEditTextEditionFinishedListener {
            // The match is exact and case-sensitive, so "Jambom" or "jambom " with a trailing
            // space clears the error instead.
            if (text == "jambom") {
                setErrorMessage("Error, please retype")
            } else {
                clearErrorMessage()
            }
        }
    }.also {
        it.attachView(this, createMarginLayoutParams())
        (it.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = 24f.dpToPx()
            marginEnd = 24f.dpToPx()
        }
    }
}
