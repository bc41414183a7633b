/*
 * Holds the header cell's binding. `ID` is the view type the adapter returns for position 0 and
 * matches on when creating holders.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.adapter

import com.cysanex.fid.android.catalogs.databinding.CatalogSectionCellBinding

class ViewCatalogsItemViewHolder(
    val binding: CatalogSectionCellBinding
) : CatalogFavoriteProductViewHolder(binding.root) {

    companion object {
        const val ID = 1
    }

}
