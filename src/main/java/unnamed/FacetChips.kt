/*
 * Renders a list of boolean filters as clickable chips that wrap across rows. FacetChips lays each
 * filter out in a FlowRow and hands it to FacetChip, which draws one chip whose border, background
 * and text colours depend on the filter's isSelected flag. Clicks are passed up to the caller with
 * the tapped filter. Nothing here changes the selection, so the caller must supply updated filters
 * for a chip to change its look.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.filter.Filter
import app.filter.model.StringSupport

@Composable
fun FacetChip(
    filter: Filter.BooleanFilter,
    modifier: Modifier = Modifier,
    onClick: (Filter.BooleanFilter) -> Unit
) {
    // Selected and unselected chips swap the same two palette colours between background and text,
    // which keeps the text readable in both states. The unselected border uses its own colour.
    Chip(
        onClick = { onClick(filter) },
        modifier = modifier
            .sizeIn(maxHeight = 38.dp),
        border = BorderStroke(1.dp, if (filter.isSelected) ColorPalette.color4 else ColorPalette.color19),
        colors = ChipDefaults.chipColors(
            backgroundColor = if (filter.isSelected) ColorPalette.color4 else ColorPalette.color23,
        )
    ) {
        Text(
            fontSize = 14.sp,
            lineHeight = 17.5.sp,
            fontWeight = FontWeight.Medium,
            color = if (filter.isSelected) ColorPalette.color23 else ColorPalette.color4,
            text = filter.name
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FacetChips(
    filters: List<Filter.BooleanFilter>,
    modifier: Modifier = Modifier,
    onClick: (Filter.BooleanFilter) -> Unit = {}
) {
    // Because no row has an item cap, chips wrap only when they run out of width. Chips in a row
    // sit 8dp apart.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = Int.MAX_VALUE,
        verticalArrangement = Arrangement.Top,
    ) {
        // The caller's modifier is applied only to the FlowRow, not to the individual chips.
        filters.forEach { filter ->
            FacetChip(filter = filter, onClick = { onClick(filter) })
        }
    }
}

@Preview
@Composable
fun FacetQuickAccessPreview() {
    RowPreview {
        FacetChips(
            listOf(
                Filter.BooleanFilter(StringSupport("published"), true, "Only published recipes"),
                Filter.BooleanFilter(StringSupport("home"), false, "In home"),
            )
        )
    }
}
