/*
 * Binds the VAT summary block of an order. It fills a nested RecyclerView with one row per rate
 * through VatListAdapter and shows the total amount. A tax-inclusive total and its title appear
 * only when some rate has an amount with tax. Each bind builds a fresh adapter and layout manager
 * over a copy of the rate list, so the adapter's clear and add calls never change the model's
 * list.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.VatItemLayoutBinding
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import p9.OrdersOfflineDetailsVATListModel
import p9.OrdersOfflineDetailsVATModel

class VatListViewHolder(
    val binding: VatItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_VAT_LIST = 5
    }

    fun bind(item: OrdersOfflineDetailsVATListModel) {
        binding.recyclerView.let {
            // toMutableList makes a new list, which the adapter then owns.
            it.adapter = VatListAdapter(item.vatListValue.toMutableList())
            it.layoutManager = LinearLayoutManager(itemView.context)
        }
        binding.valueText.text = item.totalAmountValue.formatEuroOrDash()

        // The tax-inclusive value and its title are shown or hidden together.
        if (hasTaxItems(item.vatListValue)) {
            binding.textHolderOrderOfflineDetailsVatTotalAmountTax.text = item.orderTotalAmountValue.formatEuroOrDash()
            binding.textHolderOrderOfflineDetailsVatTotalAmountTax.visibility = View.VISIBLE
            binding.textHolderOrderOfflineDetailsVatAmountTaxTitle.visibility = View.VISIBLE
        } else {
            binding.textHolderOrderOfflineDetailsVatTotalAmountTax.visibility = View.GONE
            binding.textHolderOrderOfflineDetailsVatAmountTaxTitle.visibility = View.GONE
        }
    }

    /**
     * An empty list yields false, which hides both tax views.
     */
    private fun hasTaxItems(items: List<OrdersOfflineDetailsVATModel>): Boolean {
        return items.any { it.amountWithTaxValue != null }
    }
}
