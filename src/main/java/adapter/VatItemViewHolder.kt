/*
 * Shows one VAT rate row with its percentage, amount and amount with tax, formatted by shared
 * extensions, and hides the divider under the final row.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.VatInternalItemRowBinding
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.toDisplayString
import p9.OrdersOfflineDetailsVATModel

class VatItemViewHolder(
    val binding: VatInternalItemRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_VAT_ITEM = 5
    }

    fun bind(item: OrdersOfflineDetailsVATModel, isLastItem: Boolean) {
        binding.priceText.text = item.percentageValue.toDisplayString()
        binding.titleText.text = item.amountValue.formatEuroOrDash()
        // A null amount with tax makes the safe call yield null, which leaves this text empty.
        binding.subtitleText.text = item.amountWithTaxValue?.formatEuroOrDash()
        // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
        // height as the others.
        binding.divider.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
    }
}
