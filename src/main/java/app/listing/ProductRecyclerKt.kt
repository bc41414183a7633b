/*
 * Sets up a RecyclerView as a two-column product grid and returns the adapter, so callers can push
 * product lists through setList.
 */
package app.listing

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardAdapter
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import ui.divider.DividerItemDecoration

fun RecyclerView.bindProductList(
    context: Context,
    productCardAdapter: ProductCardAdapter? = null,
): ProductListAdapter {
    // A single binder is shared by the adapter and the divider decoration, so card types, spans
    // and dividers come from the same source.
    val viewBinder = ProductCardTypes(resources, context.theme, productCardAdapter)
    val listAdapter = ProductListAdapter(viewBinder)
    // Two columns; the span lookup assigned below decides how many of them each item takes.
    val layoutManager = GridLayoutManager(context, 2)

    adapter = listAdapter
    this.layoutManager = layoutManager

    addItemDecoration(DividerItemDecoration().also {
        it.setDividerLookup(viewBinder)
    })

    // Assigned once the adapter exists, because the lookup reads that adapter's current list.
    layoutManager.spanSizeLookup = listAdapter.spanSizeLookup


    return listAdapter
}
