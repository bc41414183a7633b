package com.cysanex.fid.android.product.presentation.ui.list

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cysanex.fid.android.design.components.widgets.productcard.list.CoreViewBinder
import com.cysanex.fid.android.design.components.widgets.productcard.list.ViewBinder
import com.cysanex.fid.android.design.components.widgets.productcard.list.divider.GridDividerItemDecoration
import com.cysanex.fid.android.shared.paging.PagingEventEmitter

/**
 * A helper function that creates a grid product card adapter.
 *
 * @param context used to display resources (strings for example)
 * @param viewBinder an optional binder wrapped by the [CoreViewBinder]
 * @param onBindViewHolder a function invoked during [PagingProductCardAdapter.onBindViewHolder]
 */
internal fun RecyclerView.createAndBindGridAdapter(
    context: Context,
    viewBinder: ViewBinder? = null,
    onBindViewHolder: ((position: Int) -> Unit)? = null
): PagingProductCardAdapter {

  // This one binder is shared by the adapter, the divider and the span lookup, so all three read
  // items the same way.
  val coreViewBinder = CoreViewBinder(
      resources = resources,
      theme = context.theme,
      innerViewBinder = viewBinder
  )

  val eventEmitter = PagingEventEmitter()
  val adapter = PagingProductCardAdapter(
      viewBinder = coreViewBinder,
      eventEmitter = eventEmitter,
      onBindViewHolder = onBindViewHolder
  )

  // Two columns per row. A span size of 2 fills a whole row, and 1 gives half a row.
  val gridLayoutManager = GridLayoutManager(context, 2)
  this.adapter = adapter
  this.layoutManager = gridLayoutManager

  this.addItemDecoration(
      GridDividerItemDecoration().apply {
        setDividerLookup(coreViewBinder)
      }
  )
  // Built with the same adapter bound above, so span sizes follow the list this view shows.
  gridLayoutManager.spanSizeLookup = ProductListSpanSizeLookup(
      coreViewBinder,
      adapter
  )
  return adapter
}
