/*
 * Common base type, so the adapter can create and bind both header and product holders.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CatalogFavoriteProductViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
