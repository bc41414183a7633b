/*
 * Orders boolean filters by their selection flag.
 */
package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.filter.Filter

/**
 * Comparator to sort filters with selected first
 */
class SelectedFirstComparator<T> : Comparator<Filter.BooleanFilter> {
    override fun compare(o1: Filter.BooleanFilter, o2: Filter.BooleanFilter): Int {
        // The arguments are swapped, so true sorts before false, and equal flags compare as zero.
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
