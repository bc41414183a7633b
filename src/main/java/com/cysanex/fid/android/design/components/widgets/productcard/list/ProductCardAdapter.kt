package com.cysanex.fid.android.design.components.widgets.productcard.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * [ProductCardAdapter] is an adapter class for the product list recyclerview.
 * @param viewBinder the callback used to create view holders and bind data to it.
 */
class ProductCardAdapter internal constructor(private val viewBinder: CoreViewBinder) :
    ListAdapter<Listable, RecyclerView.ViewHolder>(viewBinder.getDiffUtils()) {

    init {
        // The binder gets this adapter during construction, before any view holder is created or
        // bound.
        viewBinder.setAdapter(this)
    }

    /**
     * [ViewHolder] so it can be passed to the callbacks directly.
     */
    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // region the elements

    var list: List<Listable> = emptyList()
        get() = currentList
        set(list) {
            // Reads go through currentList, which ListAdapter updates only once the diff is
            // committed, so a read right after assignment can still return the previous list.
            field = list
            submitList(list)
            notifyDataSetChanged()
        }

    /**
     * Connector to the [GridLayoutManager] in order to modify the span size
     * depending on the element.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {

            // Positions outside the current list get span 0 instead of throwing on list access.
            override fun getSpanSize(position: Int): Int {
                return when {
                    position < 0 -> 0
                    position > list.lastIndex -> 0
                    else -> viewBinder.getSpanSize(list[position])
                }
            }
        }

    // endregion

    // region the RecyclerView.Adapter overrides

    override fun getItemCount(): Int = list.size

    /**
     * The type comes from the item through the TypeFactory and is passed back to
     * onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int = list[position].getType(CoreViewBinder.TypeFactory)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // A plain view from the binder is wrapped in ViewHolder at full width and content height;
        // a null view falls back to the binder's own holder.
        return viewBinder.createForType(viewType, context)
            ?.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            ?.let(::ViewHolder)
            ?: viewBinder.createViewHolderForType(viewType, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewBinder.bind(list[position], holder, position)
    }

    // endregion
}
