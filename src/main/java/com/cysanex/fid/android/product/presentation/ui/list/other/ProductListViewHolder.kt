/*
 * Base holder type for product lists; it only forwards the item view to RecyclerView.ViewHolder.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ProductListViewHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView) {}
}
