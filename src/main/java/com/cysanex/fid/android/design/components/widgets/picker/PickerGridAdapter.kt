/*
 * Supplies a RecyclerView with one StandardPickerComponent per UiModel in list, all of a single
 * view type. Each view is created full-width with wrapping height. Binding casts itemView back to
 * the component to hand it the model at that position.
 */
package com.cysanex.fid.android.design.components.widgets.picker

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class PickerGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<StandardPickerComponent.UiModel> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one,
            // because no diff is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as StandardPickerComponent).setModel(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            StandardPickerComponent(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        ) {}
}
