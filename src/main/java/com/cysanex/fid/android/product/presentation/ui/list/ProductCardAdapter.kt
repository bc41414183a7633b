/*
 * Shows paged product-card items in a RecyclerView grid, and hands view creation, binding, span
 * sizes, diffing and view-type resolution to the ProductCardTypes binder. Each bind first reports
 * its position to the PagingEventBus as a page-loaded event. reset and restart send a refresh or a
 * position-0 page-loaded event through the same bus. New pages arrive through submitData, which
 * passes the plain list to ListAdapter's differ.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import paging.PagingData
import com.cysanex.fid.android.shared.paging.PagingEventBus

class ProductCardAdapter(
    private val viewBinder: ProductCardTypes,
    val delegate: PagingEventBus,
    private val onItemVisible: ((Int) -> Unit)? = null,
) : ListAdapter<ProductCardTypeResolver, RecyclerView.ViewHolder>(
    viewBinder.asyncDifferConfig(),
) {
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    init {
        /**
         * Registers this adapter with the binder while the adapter is being constructed, so the
         * binder has it before any list is submitted.
         */
        viewBinder.attachAdapter(this)
    }

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Positions outside the current list take no span.
            if (position < 0 || position > currentList.lastIndex) {
                return 0
            }
            return viewBinder.getSpanSize(currentList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList.getOrNull(position)
        // A position with no item, such as one past the end of the list, gets view type 0 instead
        // of throwing.
        return item?.getType(ProductCardTypes.ProductCardTypeFactory) ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The position is sent before the item lookup, so it is emitted even when the bind then
        // returns early.
        delegate.emitPageLoaded(position)
        val item = getItem(position) ?: return
        if (item is ProductCardSComponent.Item) {
            // The visibility callback fires only for ProductCardSComponent.Item entries; other
            // card types are bound without it.
            onItemVisible?.invoke(position)
        }
        viewBinder.bind(item, holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = viewBinder.createView(viewType, parent.context)
        // A View from the binder is wrapped in a full-width, wrap-height ProductViewHolder; null
        // means the binder builds the holder itself for this view type.
        return if (view != null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ProductViewHolder(view)
        } else {
            viewBinder.createViewHolder(viewType, parent.context)
        }
    }

    fun reset() {
        delegate.emitRefresh()
    }

    fun restart() {
        delegate.emitPageLoaded(0)
    }

    fun submitData(data: PagingData<ProductCardTypeResolver>) {
        // Only the list inside PagingData is used; ListAdapter diffs it against currentList with
        // the binder's async differ config.
        submitList(data.list)
    }
}
