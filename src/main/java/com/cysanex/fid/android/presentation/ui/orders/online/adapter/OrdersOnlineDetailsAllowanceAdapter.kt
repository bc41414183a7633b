/*
 * Lists order allowances, one row per allowance, using a two-text layout. The list is fixed when
 * the adapter is built and defaults to empty, which gives zero rows. Each row inflates a fresh
 * binding and has its allowance bound to it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsAllowanceModel
import databinding.TwoTextBinding

class OrdersOnlineDetailsAllowanceAdapter(
    private val allowances: List<OrdersOnlineDetailsAllowanceModel> = listOf()
) : RecyclerView.Adapter<OrdersOnlineDetailsAllowanceViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across updates, so getItemId must return the same
        // value for the same allowance.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = allowances.size

    /**
     * The id is the allowance's hashCode, so equal allowances share an id.
     */
    override fun getItemId(position: Int): Long = allowances[position].hashCode().toLong()

    override fun onBindViewHolder(viewholder: OrdersOnlineDetailsAllowanceViewHolder, pos: Int) {
        viewholder.bind(allowances[pos])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersOnlineDetailsAllowanceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrdersOnlineDetailsAllowanceViewHolder(TwoTextBinding.inflate(inflater, parent, false))
    }
}
