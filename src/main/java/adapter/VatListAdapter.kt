/*
 * Adapter for the nested list of VAT rows. It owns a mutable list and inflates one
 * VatItemViewHolder per row. Each holder is told whether it is last, so the final divider can be
 * hidden. setItems replaces the whole list and redraws every row.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.VatInternalItemRowBinding
import p9.OrdersOfflineDetailsVATModel

class VatListAdapter(
    private val items: MutableList<OrdersOfflineDetailsVATModel> = mutableListOf()
) : RecyclerView.Adapter<VatItemViewHolder>() {

    init {
        // Ids come from getItemId below, so they follow each model's hashCode rather than its
        // position.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VatItemViewHolder {
        val binding = VatInternalItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VatItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VatItemViewHolder, position: Int) {
        // The last row is where position + 1 equals the size; with 3 items, only position 2 is
        // last.
        val isLastItem = items.size == position + 1
        holder.bind(items[position], isLastItem)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // The Int hashCode is widened to Long, so equal models get equal ids.
        return items[position].hashCode().toLong()
    }

    fun setItems(newItems: List<OrdersOfflineDetailsVATModel>) {
        // Clears and refills the owned list, then notifies a full change, so every row is rebound
        // and the last-row flag is recomputed.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
