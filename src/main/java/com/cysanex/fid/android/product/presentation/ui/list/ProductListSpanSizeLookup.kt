/*
 * Decides how many grid columns each position spans by taking the adapter's current item and
 * asking the view binder.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.recyclerview.widget.GridLayoutManager

import com.cysanex.fid.android.design.components.widgets.productcard.list.CoreViewBinder

internal class ProductListSpanSizeLookup(
    private val viewBinder: CoreViewBinder,
    private val productCardAdapter: PagingProductCardAdapter
) : GridLayoutManager.SpanSizeLookup() {

  override fun getSpanSize(position: Int): Int {
    val currentList = productCardAdapter.currentList
    // This check comes first so that a position beyond the current list is never used as an index.
    return if (position > currentList.lastIndex) SPAN_SIZE_PRODUCT //positions past the list take the full row
    else viewBinder.getSpanSize(currentList[position])
  }

  companion object {
    private const val SPAN_SIZE_PRODUCT = 2
  }
}
