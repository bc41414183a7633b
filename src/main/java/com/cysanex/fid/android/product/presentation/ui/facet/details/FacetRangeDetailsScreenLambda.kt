package com.cysanex.fid.android.product.presentation.ui.facet.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetField
import com.cysanex.fid.android.domain.models.product.filter.Filter

@Composable
internal fun FacetRangeDetailsScreenLambda() {
    val facet = Facet(emptyList(), emptyList(), 9, false, false)
    val field = FacetField("facet_price")
    // Sample range from 10 to 50, shown as checked while firstSelectionMade stays false.
    val state = Filter.RangeFilter(
        filter = field,
        label = "Prix",
        isChecked = true,
        min = 10,
        max = 50,
        minKey = "price_min",
        maxKey = "price_max",
    )
    // onActions is remembered, so recomposition reuses one no-op lambda instance.
    FacetRangeDetailsScreen(
        activeFacet = facet,
        state = state,
        firstSelectionMade = false,
        isChecked = true,
        onActions = remember {{}},
    )
}
