/*
 * Shows product cards in a RecyclerView and hands diffing, view types, span sizes, view creation
 * and binding to a ProductCardTypes binder. ListAdapter holds the current list, and every lookup
 * reads it through list. The binder is attached to this adapter in init, before any items are
 * submitted.
 */
package app.listing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes

class ProductListAdapter(
    private val viewBinder: ProductCardTypes,
) : ListAdapter<ProductCardTypeResolver, RecyclerView.ViewHolder>(viewBinder.diffConfig()) {

    init {
        viewBinder.attachAdapter(this)
    }

    private var items = listOf<ProductCardTypeResolver>()
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // Returns 0 for any position outside the current list, for example a stale index
            // during an update; otherwise the binder decides the item's span.
            override fun getSpanSize(position: Int): Int {

                return when {
                    position < 0 -> 0
                    position > list.lastIndex -> 0
                    else -> viewBinder.getSpanSize(list[position])
                }
            }
        }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return list[position].getType(
            ProductCardTypes.ProductCardTypeFactory
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewBinder.bindItem(list[position], holder, position)
    }

    /**
     * A view from the binder is stretched to full width and wrapped in ItemViewHolder; if the
     * binder returns null, it supplies its own fallback holder instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return viewBinder.createItemView(viewType,context)?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }?.let {
            ItemViewHolder(it)
        } ?: viewBinder.createFallbackViewHolder(viewType, context)
    }

    fun setList(value: List<ProductCardTypeResolver>) {
        // Stores the list, passes it to ListAdapter's diffing and also requests a rebind of every
        // shown row.
        items = value
        submitList(value)
        notifyDataSetChanged()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    val list: List<ProductCardTypeResolver>
        get() = currentList
}
