/*
 * Holds one composable lambda that draws FacetRangeDetailsScreen with fixed sample data. The data
 * is a facet with no filters or selections, plus a price range filter whose name comes from a
 * StringSupport lookup.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import androidx.compose.runtime.Composable
import strings.StringSupport
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter

internal object ComposableSingletonsFacetRangeDetailsScreen {
    /**
     * Because this is a val on an object, the lambda is built once and every caller reuses that
     * same instance.
     */
    val detailsScreenLambda= @Composable {
        // The range values passed in are a start of 50 and an increment of 10. The minimum price
        // bound is marked as selected, search is turned off, and actionPerformed ignores every
        // action.
        FacetRangeDetailsScreen(
            selectedFacet = Facet(
                filters = emptyList(),
                selectedFilters = emptyList(),
                9,
                false,
                false
            ),
            filter = Filter.RangeFilter(
                name = StringSupport.getString("facet_price"),
                true,
                type = "Prix",
                increment = 10,
                start = 50,
                minSelection = "price_min",
                maxSelection = "price_max"
            ),
            searchEnabled = false,
            minPriceRangeSelected = true,
            actionPerformed = {}
        )
    }
}
