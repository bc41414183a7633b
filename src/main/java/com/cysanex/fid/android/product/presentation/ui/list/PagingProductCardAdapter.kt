/*
 * RecyclerView adapter for a product list. It hands view creation, binding, diffing and span
 * sizing to a CoreViewBinder and reports item access to a PagingEventEmitter. Binding a position
 * tells the emitter which item is being shown, so scrolling can drive page loads, and
 * startFetching does the same for position zero. New data arrives through submitData, which passes
 * the whole list to the diffing ListAdapter.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.components.widgets.productcard.list.CoreViewBinder
import com.cysanex.fid.android.design.components.widgets.productcard.list.Listable
import com.cysanex.fid.android.shared.paging.PagingEventEmitter

class PagingProductCardAdapter(
    private val viewBinder: CoreViewBinder,
    val delegate: PagingEventEmitter,
    private val oneAdCellCreating: ((Int) -> Unit)? = null,
) : ListAdapter<Listable, RecyclerView.ViewHolder>(viewBinder.diffUtils) {

    init {
        // Registers this adapter with the binder as soon as it is built.
        viewBinder.setAdapter(this)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int {
        /**
         * A position outside the current list gets view type 0 instead of throwing.
         */
        return currentList.getOrNull(position)?.getType(CoreViewBinder.TypeFactory) ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is reported before the item lookup, so the emitter hears about every bound
        // position.
        delegate.onGetItem(position)
        getItem(position)?.let {
            if (it is ProductCardSComponent.UiModel) {
                // Runs only for product card models and receives the position of that card.
                oneAdCellCreating?.invoke(position)
            }
            viewBinder.bind(it, holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null view means the binder builds the whole holder itself. A non-null view is given
        // full width and wrapped height.
        val view: View? = viewBinder.createForType(viewType, parent.context)
        if (view != null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(view)
        } else {
            return viewBinder.createViewHolderForType(viewType, parent.context)
        }
    }

    fun retry() {
        delegate.retry()
    }

    fun startFetching() {
        delegate.onGetItem(0)
    }

    fun submitData(data: PagingData<Listable>) {
        submitList(data.list)
    }

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions outside the list get a span of 0 instead of causing an index error.
                if (position < 0) return 0
                if (position > currentList.lastIndex) return 0
                return viewBinder.getSpanSize(currentList[position])
            }
        }
}
