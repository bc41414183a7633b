/*
 * Keeps its own mutable list of offline order models and redraws every row when update replaces
 * the contents. OrdersOfflineViewHolder fills each row. A tap forwards that model's
 * orderDetailParam to the callback. Stable ids come from each model's hashCode.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.databinding.HolderOrderOfflineListBinding
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import p9.OrdersOfflineModel

class OrdersOfflineAdapter(
    private val callback: OrdersOfflineAdapterCallback,
    private val list: MutableList<OrdersOfflineModel> = ArrayList()
) :
    RecyclerView.Adapter<OrdersOfflineViewHolder>() {

    init {
        // With stable ids on, getItemId must return the same value for the same item across
        // updates.
        setHasStableIds(true)
    }

    interface OrdersOfflineAdapterCallback {
        fun onDisplayOrder(orderDetailParam: OrderDetailParam)
    }

    override fun getItemCount(): Int =
        list.size


    /**
     * For example, a model whose hashCode is -5 gets id -5L. The id stays fixed only while the
     * model's hashCode does.
     */
    override fun getItemId(position: Int): Long =
        list[position].hashCode().toLong()

    fun update(list: List<OrdersOfflineModel>) {
        // The incoming elements are copied in rather than the reference being kept; an empty list
        // leaves no rows.
        this.list.clear()
        this.list.addAll(list)
        // Every row is rebound, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: OrdersOfflineViewHolder,
        position: Int
    ) {
        list[position].run {
            holder.fillView(this)
            // The listener is reassigned on each bind and captures this row's model.
            holder.itemView.setOnClickListener {
                callback.onDisplayOrder(
                    this.orderDetailParam
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersOfflineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderOrderOfflineListBinding.inflate(inflater, parent, false)
        return OrdersOfflineViewHolder(binding)
    }

}
