/*
 * Base row holder for the search list, which calls bind for plain text or bindHtml for highlighted
 * markup.
 */
package com.cysanex.fid.android.presentation.ui.product.search.adapter

import android.view.View
import com.cysanex.fid.android.shared.base.components.BaseExpandableRecyclerView

abstract class ProductSearchViewHolder(view: View) :
    BaseExpandableRecyclerView.ParentViewHolder(view) {

    abstract fun bind(text: String)

    abstract fun bindHtml(html: String)
}
