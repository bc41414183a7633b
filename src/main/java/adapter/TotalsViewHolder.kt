/*
 * Fills an order summary row by copying the store name, address, amount and date alias fields
 * straight into their texts, with no formatting or visibility changes.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.OrdersOfflineInternalRowBinding
import p9.OrdersOfflineModel

class TotalsViewHolder(
    val binding: OrdersOfflineInternalRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrdersOfflineModel) {
        binding.storeNameText.text = item.orderStoreNameAlias
        binding.addressText.text = item.orderAddressAlias
        binding.amountText.text = item.orderAmountAlias
        binding.dateText.text = item.orderDateAlias
    }
}
