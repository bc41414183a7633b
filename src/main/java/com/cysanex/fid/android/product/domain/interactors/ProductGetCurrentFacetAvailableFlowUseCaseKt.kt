/*
 * Returns a copy of a facet with its filters reordered; a null facet stays null.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter

// Selected boolean filters come first
private fun Facet?.sortFacets(): Facet? {
  // The sort is stable, so each group keeps its order, and filters that are not BooleanFilter
  // count as unselected.
  return this?.copy(filters = this.filters.sortedByDescending { filter ->
    (filter as? Filter.BooleanFilter)?.isSelected ?: false
  })
}
