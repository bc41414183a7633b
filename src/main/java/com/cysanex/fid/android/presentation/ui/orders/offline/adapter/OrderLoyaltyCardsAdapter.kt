/*
 * Shows a list of loyalty card numbers as rows and reports taps back to the caller.
 * onCreateViewHolder inflates each row. onBindViewHolder takes the string at the row's position
 * and passes it to bind. bind sets the number text and runs maskFromSolraRen on that view. It then
 * picks the icon and label by whether getLoyaltyCardType reports PASS.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.core.types.getLoyaltyCardType
import com.cysanex.fid.android.databinding.HolderOrderLoyaltyCardBinding
import com.cysanex.fid.android.various.core.utils.solraren.maskFromSolraRen

class OrderLoyaltyCardsAdapter(
    private val loyaltyCards: List<String>,
    private val callback: (loyaltyNumber: String) -> Unit
) : RecyclerView.Adapter<OrderLoyaltyCardsAdapter.OrderLoyaltyCardViewHolder>() {

    inner class OrderLoyaltyCardViewHolder(
        val binding: HolderOrderLoyaltyCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loyaltyCardNumber: String) {
            // Any type other than PASS, including unrecognised numbers, gets the club icon and
            // label.
            val isPass = loyaltyCardNumber.getLoyaltyCardType() == CardType.PASS

            binding.loyaltyCardNumber.apply {
                text = loyaltyCardNumber
                // This runs after the text is assigned, so it acts on a view that already holds
                // the full number.
                maskFromSolraRen()
            }
            binding.loyaltyCardImage.setImageResource(
                if (isPass) R.drawable.ds_ic_card_pass else R.drawable.ds_ic_card_club
            )
            binding.loyaltyCardType.setText(
                if (isPass) R.string.order_detail_command_pass_card_fidelity else R.string.order_detail_command_card_fidelity
            )
            // The listener captures the number passed to bind, not the view's text, so the
            // callback gets the unmasked value. It is replaced on every bind, so a recycled row
            // reports its current card.
            itemView.setOnClickListener { callback(loyaltyCardNumber) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLoyaltyCardsAdapter.OrderLoyaltyCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: HolderOrderLoyaltyCardBinding = HolderOrderLoyaltyCardBinding.inflate(inflater, parent, false)
        return OrderLoyaltyCardViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return loyaltyCards.size
    }


    override fun onBindViewHolder(holder: OrderLoyaltyCardViewHolder, position: Int) {
        holder.bind(loyaltyCards[position])
    }

}
