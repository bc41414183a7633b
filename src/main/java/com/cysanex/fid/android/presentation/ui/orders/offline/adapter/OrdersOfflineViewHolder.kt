/*
 * Copies a model's store name, store address, amount and date into the four text views of one
 * offline order row.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.databinding.HolderOrderOfflineListBinding
import p9.OrdersOfflineModel

class OrdersOfflineViewHolder(val binding: HolderOrderOfflineListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun fillView(item: OrdersOfflineModel) {
        // Each setText overwrites what a previously bound, recycled item left in the row.
        binding.textHolderOrderOfflineStoreName.setText(item.orderStoreName)
        binding.textHolderOrderOfflineStoreAddress.setText(item.orderStoreAddress)
        binding.textHolderOrderOfflineAmount.setText(item.orderAmount)
        binding.textHolderOrderOfflineDate.setText(item.orderDate)
    }
}
