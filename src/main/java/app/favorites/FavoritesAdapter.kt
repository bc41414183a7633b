/*
 * Feeds a RecyclerView with a header row at position 0, followed by one row per favorite product,
 * and forwards taps to a FavoriteProductsCallback. Each click handler disables its view before
 * calling back, and each bind re-enables it, so only one tap per bind reaches the callback.
 * setItems and clear change the backing list, which may be the list passed to the constructor, and
 * then refresh every row.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.items.ListCatalogProductItem
import app.ui.binding2.FavoriteProductCellBinding
import app.ui.binding2.SectionCellBinding
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

/** Shows a header cell followed by the favorite products. */
class FavoritesAdapter(
    private val callback: FavoriteProductsCallback,
    private val products: MutableList<ListCatalogProductItem> = ArrayList(),
) : RecyclerView.Adapter<FavoriteViewHolder>() {
    /**
     * Each method is called from a click listener set in onBindViewHolder.
     */
    interface FavoriteProductsCallback {
        fun onAddToCart(product: CatalogProduct)

        fun onProductClicked(product: CatalogProduct)

        fun onSeeAllClicked()
    }

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        // One extra item for the header
        return products.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 matches FavoriteHeaderViewHolder.VIEW_TYPE and type 2 is a product row, so with
        // two products, positions 0, 1 and 2 give types 1, 2 and 2.
        return if (position == 0) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val holderFavoriteProduct: FavoriteViewHolder
        val inflater: LayoutInflater
        if (viewType == FavoriteHeaderViewHolder.VIEW_TYPE) {
            inflater = LayoutInflater.from(parent.context)
            holderFavoriteProduct = FavoriteHeaderViewHolder(
                    SectionCellBinding.inflate(inflater, parent, false))
        } else if (viewType == 2) {
            inflater = LayoutInflater.from(parent.context)
            holderFavoriteProduct = FavoriteProductViewHolder(
                    FavoriteProductCellBinding.inflate(inflater, parent, false))
        } else {
            // Only the two types from getItemViewType are expected, so any other value fails at
            // once.
            throw Throwable("Unavailable viewType ($viewType)")
        }
        return holderFavoriteProduct
    }

    override fun onBindViewHolder(holderFavoriteProduct: FavoriteViewHolder, position: Int) {
        if (holderFavoriteProduct is FavoriteHeaderViewHolder) {
            val itemView = holderFavoriteProduct.itemView
            itemView.isEnabled = true
            itemView.setOnClickListener { view ->
                view.isEnabled = false
                callback.onSeeAllClicked()
            }
        } else if (holderFavoriteProduct is FavoriteProductViewHolder) {
            // Position 0 is the header
            val catalogProduct = products[position - 1]
            // Position 3, for example, binds products[2].
            holderFavoriteProduct.bind(catalogProduct)
            val storeCatalogButton = holderFavoriteProduct.binding.storeCatalogButton
            // Re-enabled here because a recycled holder may still be disabled from an earlier tap.
            storeCatalogButton.isEnabled = true
            storeCatalogButton.setOnClickListener { view ->
                view.isEnabled = false
                // Disabling the whole row as well blocks a product tap after adding to cart, until
                // the row is bound again.
                holderFavoriteProduct.itemView.isEnabled = false
                callback.onAddToCart(catalogProduct.product)
            }
            val itemView = holderFavoriteProduct.itemView
            itemView.isEnabled = true
            itemView.setOnClickListener { view ->
                view.isEnabled = false
                callback.onProductClicked(catalogProduct.product)
            }
        }
    }

    fun setItems(items: List<ListCatalogProductItem>) {
        products.clear()
        products.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        // Skips the refresh when nothing would change; the header stays, since the count never
        // drops below one.
        if (!products.isEmpty()) {
            products.clear()
            notifyDataSetChanged()
        }
    }
}
