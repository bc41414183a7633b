/*
 * Shows FacetRangeDetailsScreen with fixed sample data: an empty Facet, a selected price
 * RangeFilter from 10 to 50, no update in progress, reset enabled, and an actioner that does
 * nothing.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.domain.models.product.facet.Facet
import app.filter.model.StringSupport
import com.cysanex.fid.android.domain.models.product.filter.Filter

@Composable
internal fun FacetRangeDetailsScreenLambda() {
    val facet = Facet(emptyList(), emptyList(), 9, false, false)
    val field = StringSupport("facet_price")
    // Sample range from 10 to 50, shown as selected.
    val state = Filter.RangeFilter(
        field = field,
        isSelected = true,
        name = "Prix",
        minValue = 10,
        maxValue = 50,
        minWording = "price_min",
        maxWording = "price_max",
    )
    // remember keeps the same empty lambda across recompositions.
    FacetRangeDetailsScreen(
        facet = facet,
        currentFilters = state,
        isUpdating = false,
        isResetEnabled = true,
        actioner = remember {{}},
    )
}
