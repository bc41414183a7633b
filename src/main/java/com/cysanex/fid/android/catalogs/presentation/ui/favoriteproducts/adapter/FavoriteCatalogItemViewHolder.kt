package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.cysanex.fid.android.catalogs.databinding.CatalogFavoriteProductCellBinding
import com.cysanex.fid.android.catalogs.presentation.models.ListCatalogProductItem

/**
 * A favourite product row of [CatalogFavoriteProductListAdapter]: its brand, name and picture, the
 * promo picture when the product has one. The adapter sets the row's and the button's clicks.
 */
class FavoriteCatalogItemViewHolder(
    val binding: CatalogFavoriteProductCellBinding
) : CatalogFavoriteProductViewHolder(binding.root) {

    fun bind(item: ListCatalogProductItem) {
        val product = item.product
        binding.textAccountListStoreCatalogBrand.text = product.brand
        binding.textAccountListStoreCatalogName.text = product.name
        Glide.with(binding.imageAccountListStoreCatalogCatalog)
            .load(product.imageUrl)
            .into(binding.imageAccountListStoreCatalogCatalog)
        binding.imageAccountListStoreCatalogPromo.isVisible = product.promoImage.isNotBlank()
        if (product.promoImage.isNotBlank()) {
            Glide.with(binding.imageAccountListStoreCatalogPromo)
                .load(product.promoImage)
                .into(binding.imageAccountListStoreCatalogPromo)
        }
    }
}
