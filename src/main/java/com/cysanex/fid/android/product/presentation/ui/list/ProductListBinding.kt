/*
 * Attaches a product card adapter, a two-column grid layout, a divider decoration and a span
 * lookup to a RecyclerView, all sharing one ProductCardTypes built from the optional binder, and
 * returns the adapter.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardViewBinder
import com.cysanex.fid.android.shared.paging.PagingEventBus
import ui.divider.DividerItemDecoration

fun RecyclerView.bindProductList(
    context: Context,
    cardAdapter: ProductCardViewBinder? = null,
    callback: ((Int) -> Unit)? = null
): com.cysanex.fid.android.product.presentation.ui.list.ProductCardAdapter {
    val viewBinder = ProductCardTypes(resources, context.theme, cardAdapter)
    // Each call gets its own event bus, shared only with this adapter.
    val pagingEventBus = PagingEventBus()
    val adapter = com.cysanex.fid.android.product.presentation.ui.list.ProductCardAdapter(
        viewBinder,
        pagingEventBus,
        callback
    )
    val layoutManager = GridLayoutManager(context, 2)
    this.adapter = adapter
    this.layoutManager = layoutManager
    // Each call adds another decoration, so binding the same view twice draws stacked dividers.
    addItemDecoration(DividerItemDecoration().apply {
        viewBinder.let { setDividerLookup(it) }
    })
    layoutManager.spanSizeLookup = ProductSpanSizeLookup(viewBinder, adapter)
    return adapter
}
