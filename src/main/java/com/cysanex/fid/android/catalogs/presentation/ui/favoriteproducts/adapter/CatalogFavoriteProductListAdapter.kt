/*
 * Shows one header cell followed by the favorite products, and sends taps on the header, on a
 * product or on its delete button to the callback. The adapter keeps its own list, and `update`
 * replaces that list's contents in place. Each click disables the tapped view. That view stays
 * disabled until it is bound again, which ignores repeat taps while the callback runs.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.catalogs.databinding.CatalogFavoriteProductCellBinding
import com.cysanex.fid.android.catalogs.databinding.CatalogSectionCellBinding
import com.cysanex.fid.android.catalogs.presentation.models.ListCatalogProductItem
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

class CatalogFavoriteProductListAdapter(
    private val callback: AccountListStoreCatalogCallback,
    private val list: MutableList<ListCatalogProductItem> = mutableListOf()
) : RecyclerView.Adapter<CatalogFavoriteProductViewHolder>() {

    init {
        setHasStableIds(false)
    }

    // The header cell takes position 0, the favorite products follow it
    override fun getItemCount(): Int = list.size + 1
    /**
     * Position 0 gets the header type (`ViewCatalogsItemViewHolder.ID`). Every later position gets
     * type 2, which `onCreateViewHolder` maps to the product cell.
     */
    override fun getItemViewType(position: Int) = if (position == 0) {
        ViewCatalogsItemViewHolder.ID
    } else {
        2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogFavoriteProductViewHolder = when (viewType) {
        ViewCatalogsItemViewHolder.ID -> ViewCatalogsItemViewHolder(
            CatalogSectionCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        2 -> FavoriteCatalogItemViewHolder(
            CatalogFavoriteProductCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else -> throw Throwable("Unavailable viewType ($viewType)")
    }

    override fun onBindViewHolder(holderFavoriteProduct: CatalogFavoriteProductViewHolder, position: Int) {
        when (holderFavoriteProduct) {
            is ViewCatalogsItemViewHolder -> holderFavoriteProduct.itemView.let { view ->
                view.isEnabled = true
                view.setOnClickListener {
                    // Disabling the view before calling back blocks a second tap until the next
                    // bind sets it enabled again.
                    it.isEnabled = false
                    callback.handleCatalogHeaderSelection()
                }
            }
            is FavoriteCatalogItemViewHolder -> {
                // Positions are shifted by the header, so position 3 reads `list[2]`.
                val item = list[position - 1]
                holderFavoriteProduct.bind(item)

                holderFavoriteProduct.binding.buttonAccountListStoreCatalog.let { button ->
                    button.isEnabled = true
                    button.setOnClickListener {
                        it.isEnabled = false
                        // The row is also disabled, so a selection tap cannot follow a delete on
                        // the same item.
                        holderFavoriteProduct.itemView.isEnabled = false
                        callback.handleCatalogDelete(item.product)
                    }

                }

                holderFavoriteProduct.itemView.let { view ->
                    view.isEnabled = true
                    view.setOnClickListener {
                        it.isEnabled = false
                        callback.handleCatalogSelection(item.product)

                    }
                }
            }
        }

    }

    fun update(list: List<ListCatalogProductItem>) {
        this.list.let {
            it.clear()
            it.addAll(list)
        }
        // Redraws every row, including the header, because no per-item change is reported.
        notifyDataSetChanged()
    }

    fun clear() {
        // Skips the redraw when the list is already empty. The header remains, because the count
        // stays at 1.
        if (list.isNotEmpty()) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The host supplies these handlers. They receive the product of the tapped row, or no argument
     * for the header.
     */
    interface AccountListStoreCatalogCallback {
        fun handleCatalogSelection(element: CatalogProduct)
        fun handleCatalogDelete(element: CatalogProduct)
        fun handleCatalogHeaderSelection()
    }

}
