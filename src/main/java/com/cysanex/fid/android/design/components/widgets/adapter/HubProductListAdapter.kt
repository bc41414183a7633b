/*
 * Feeds a RecyclerView with product images: each row inflates an ItemImageBinding, and the product
 * at its position is passed to HubProductListViewHolder.bind.
 */
package com.cysanex.fid.android.design.components.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding4.ItemImageBinding
import com.cysanex.fid.android.design.components.widgets.HubProduct

class HubProductListAdapter(private val list: List<HubProduct>) : RecyclerView.Adapter<HubProductListViewHolder>() {
    // Shows at most 6 products
    override fun getItemCount(): Int = list.size.coerceAtMost(6)

    override fun onBindViewHolder(holder: HubProductListViewHolder, position: Int) {
        // Positions never reach past getItemCount, which is capped at six, so with 10 products
        // only indices 0 to 5 are bound.
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubProductListViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HubProductListViewHolder(binding)
    }
}
