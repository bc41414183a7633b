/*
 * Orders boolean filters so selected ones come first, because false sorts before true when the
 * negated flags are compared.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.product.filter.Filter
import kotlin.comparisons.compareValues

class SelectedFilterComparator : Comparator<Filter.BooleanFilter> {
    override fun compare(
        o1: Filter.BooleanFilter,
        o2: Filter.BooleanFilter
    ): Int = compareValues(!o1.isSelected, !o2.isSelected)
}
