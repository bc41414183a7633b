/*
 * Drives the online orders list: the viewType of each model decides which holder
 * onCreateViewHolder builds, and onBindViewHolder wires that holder's clicks to the
 * OrdersOnlineActionListener. setOrders replaces the whole list and always puts a header model
 * first. Order rows report reorder, details and selection. The plain header reports
 * onHeaderAction, and the banner header is handed the listener so that it can open a link.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BarrierTextBinding
import app.ui.binding3.ComposeLayoutBinding
import com.cysanex.fid.android.presentation.ui.orders.online.extension.isEligibleForOrderSelection
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import com.cysanex.fid.android.shared.domain.models.order.OrderType

class OrdersOnlineAdapter(
    private val callback: OrdersOnlineActionListener,
    private val list: MutableList<OrdersOnlineItemModel> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * This returns the model's own viewType, which must be one of the values onCreateViewHolder
     * handles or creating the holder throws.
     */
    override fun getItemViewType(position: Int): Int {
        val model = list[position]
        return model.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        when (holder) {
            is OrdersOnlineItemViewHolder -> {
                holder.bind(model)
                // Listeners are set again on every bind and capture this position's model, so a
                // recycled view never reports the order it showed before.
                holder.itemView.setOnClickListener {
                    handleOrderClick(model)
                }
                holder.binding.secondaryButton.setOnClickListener {
                    callback.onReorder(model.orderIdText)
                }
                holder.binding.actionButton.setOnClickListener {
                    callback.onOrderDetails(model.orderIdText)
                }
            }

            is SimpleViewHolder -> {
                holder.itemView.setOnClickListener {
                    callback.onHeaderAction()
                }
            }

            is OrdersOnlineHeaderViewHolder -> {
                holder.bind()
            }
        }
    }

    private fun handleOrderClick(model: OrdersOnlineItemModel) {
        // R2h orders open their web redirection URL instead of using in-app selection, and other
        // types pass their id, type and eligibility.
        if (model.orderType == OrderType.R2h) {
            callback.onStoreOrderSelected(model.webRedirectionUrlText)
        } else {
            callback.onOrderSelected(
                orderId = model.orderIdText,
                orderType = model.orderType,
                isEligible = model.isEligibleForOrderSelection(),
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            OrdersOnlineItemViewHolder.viewType -> {
                val binding = BarrierTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrdersOnlineItemViewHolder(binding)
            }

            SimpleViewHolder.viewType -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_online_order_header, parent, false)
                SimpleViewHolder(view)
            }

            OrdersOnlineHeaderViewHolder.headerViewType -> {
                val binding = ComposeLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrdersOnlineHeaderViewHolder(binding, callback)
            }


            else -> {
                // Any viewType without a branch here, such as a model carrying an unexpected
                // value, stops holder creation with an exception.
                throw Throwable("Wrong viewType: $viewType")
            }
        }
    }

    fun setOrders(list: List<OrdersOnlineItemModel>) {
        this.list.clear()
        // Type 2 equals OrdersOnlineHeaderViewHolder.headerViewType, so position 0 is always the
        // banner; with 3 orders the item count becomes 4.
        val headerItem = OrdersOnlineItemModel(viewType = 2)
        this.list.addAll(listOf(headerItem) + list)
        // Every row is redrawn because the whole list was replaced.
        notifyDataSetChanged()
    }

    interface OrdersOnlineActionListener {
        fun onReorder(orderId: String)
        fun onOrderDetails(orderId: String)
        fun onHeaderAction()
        fun onOrderSelected(orderId: String, orderType: OrderType, isEligible: Boolean)
        fun onStoreOrderSelected(url: String)
        fun openUrl(url: String)
    }
}
