/*
 * Renders a boolean filter as a tappable checkbox row in a facet list. BooleanFilterItem passes
 * the filter's name and selection to CheckboxItem and turns any tap into a
 * FacetAction.FilterSelected carrying the same filter, so the actual toggling is left to whoever
 * handles the action. CheckboxItem draws the row, with a bold label when checked, an optional
 * count and a divider.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleLarge
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.domain.models.product.filter.Filter

import app.filter.model.StringSupport

@Composable
internal fun BooleanFilterItem(
    filter: Filter.BooleanFilter,
    modifier: Modifier = Modifier,
    showLoader: Boolean = true,
    actioner: (FacetAction) -> Unit = {}
) {
    // No state is kept here: checked comes straight from filter.isSelected, so the box only
    // changes when the caller supplies an updated filter.
    CheckboxItem(
        modifier = modifier,
        name = filter.name,
        checked = filter.isSelected,
        showLoader = showLoader,
        onClick = { actioner(FacetAction.FilterSelected(filter)) }
    )
}

@Preview
@Composable
private fun BooleanFilterItemPreview() {
    val filter = Filter.BooleanFilter(
        StringSupport(""),
        true,
        "Nouveauté",
        true
    )
    // showLoader is set to false here because it defaults to true.
    RowPreview {
        BooleanFilterItem(filter = filter, showLoader = false)
    }
}

@Composable
fun CheckboxItem(
    name: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    count: Int = 0,
    showLoader: Boolean = true,
    onClick: () -> Unit = {}
) {
    // A checked item gets a bold label and an unchecked one a normal label.
    val textStyle = when (checked) {
        true -> FontWeight.Bold
        false -> FontWeight.Normal
    }

    // The row's clickable and the Checkbox's onCheckedChange both call the same onClick, so a tap
    // on the label or on the box reports one selection; the new checked value the Checkbox passes
    // is ignored.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.color62)
            .dsShimmer(showLoader)
            .clickable(
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = { onClick() },
                colors = CheckboxDefaults.colors(uncheckedColor = ColorPalette.color7)
            )
            Text(
                text = name,
                color = ColorPalette.color30,
                fontWeight = textStyle,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.displayStyleLarge
            )
        }
        // count defaults to 0, and zero or negative values show nothing; for example, count 12
        // shows "12" with 16dp horizontal padding.
        if (count > 0) {
            Text(
                text = count.toString(),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ColorPalette.color25,
                style = MaterialTheme.typography.displayStyleMedium
            )
        }
    }
    // The Divider is emitted after the Row, not inside it, so where it lands depends on the
    // caller's layout, such as below the row in a Column.
    Divider(
        color = ColorPalette.color31
    )
}
