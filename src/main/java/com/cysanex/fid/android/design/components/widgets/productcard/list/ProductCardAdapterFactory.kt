package com.cysanex.fid.android.design.components.widgets.productcard.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.productcard.list.divider.GridDividerItemDecoration

/**
 * Factory used to create the adapter with an optional binder.
 * In order to just instantiate the adapter use the constructor.
 */
fun RecyclerView.createAndBindGridAdapter(
    context: Context,
    binder: ViewBinder? = null
): ProductCardAdapter {

    val viewBinder = CoreViewBinder(resources, context.theme, binder)
    val adapter = ProductCardAdapter(viewBinder)

    // Two columns: an item with span 1 takes half a row, span 2 a full row.
    val layoutManager = GridLayoutManager(context, 2)

    this.adapter = adapter
    this.layoutManager = layoutManager


    // Add the dividers to the grid
    val divider = GridDividerItemDecoration()
    // The same binder drives the dividers and the adapter.
    divider.setDividerLookup(viewBinder)
    this.addItemDecoration(divider)

    // The lookup reads the adapter's current list.
    layoutManager.spanSizeLookup = adapter.spanSizeLookup

    return adapter
}
