/*
 * Supplies a RecyclerView with offer products from a mutable list it holds, inflating one
 * basket-item binding per row and passing each row's model to OnlineShopProductViewHolder to bind.
 */
package com.cysanex.fid.android.presentation.ui.home.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.databinding.ItemProductBasketBinding
import com.cysanex.fid.android.presentation.models.OfferProductModel

class OnlineShopProductAdapter(
    private val list: MutableList<OfferProductModel> = mutableListOf()
) : RecyclerView.Adapter<OnlineShopProductViewHolder>() {

    override fun onBindViewHolder(holder: OnlineShopProductViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineShopProductViewHolder {
        // The view is inflated with attachToParent false because RecyclerView attaches row views
        // itself.
        return OnlineShopProductViewHolder(
            ItemProductBasketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = list.size

    fun update(list: List<OfferProductModel>) {
        this.list.apply {
            clear()
            addAll(list)
        }
        // Signals a full refresh with no per-item changes, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
