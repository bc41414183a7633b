/*
 * Draws FacetChips for two boolean filters, one selected and one not, with 16 dp padding on every
 * side.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ids.FilterId

/**
 * Declared on RowScope, so it can only be called from inside a Row's content lambda.
 */
@Composable
fun RowScope.FacetChipsLambda(
) {
    // Both filters use an empty FilterId as title, so the two chips differ only by filterTerm and
    // isSelected.
    FacetChips(
        filters = listOf(
            com.cysanex.fid.android.domain.models.product.filter.Filter.BooleanFilter(
                title = FilterId(""),
                isSelected = true,
                filterTerm = "Bio"
            ),
            com.cysanex.fid.android.domain.models.product.filter.Filter.BooleanFilter(
                title = FilterId(""),
                isSelected = false,
                filterTerm = "Nouveauté"
            )
        ),
        modifier = Modifier.padding(all = 16.dp)
    )
}
