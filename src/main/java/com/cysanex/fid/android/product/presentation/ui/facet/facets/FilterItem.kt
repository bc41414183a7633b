/*
 * Renders one facet filter as a clickable row holding the filter name, a one-line summary of its
 * selected values and a trailing arrow, followed by a divider. Range filters supply their summary
 * through rangeLabel, built from the minimum and maximum bounds. Checkbox filters list their
 * selected terms, and every other filter type shows no summary. Tapping the row passes an
 * OnNavigateToFilter action carrying the filter's field value to actioner.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.Filter.BooleanFilter
import com.cysanex.fid.android.domain.models.product.filter.Filter.RangeFilter
import app.filter.model.StringSupport
import res.R

@Composable
internal fun FilterItem(
    filter: Filter,
    modifier: Modifier = Modifier,
    showLoader: Boolean = true,
    actioner: (FacetAction) -> Unit = {}
) {
    // values is null for any filter type not listed here. It is an empty list when no checkbox
    // term is selected or when rangeLabel returns null.
    val values = when (filter) {
        is Filter.RangeFilter -> listOfNotNull(filter.rangeLabel(LocalContext.current))
        is Filter.CheckboxFilter -> filter.terms.filter { it.isSelected }.map { it.term.value }
        else -> null
    }
    // Both null and empty count as no values, so the title stays at normal weight and the summary
    // line is omitted.
    val hasValues = values?.isNotEmpty() ?: false

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ColorPalette.color23)
            .dsShimmer(showLoader)
            .clickable { actioner(FacetAction.OnNavigateToFilter(filter.field.value)) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.padding(Dimension2.space16)) {
            Text(
                text = filter.name,
                color = ColorPalette.color4,
                fontWeight = if (hasValues) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Start,
                style = CarrefourTypography.displayStyleLarge(MaterialTheme.typography),
            )
            if (hasValues) {
                Text(
                    text = values?.joinToString(", ").orEmpty(),
                    color = ColorPalette.color17,
                    style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Icon(
            painter = painterResource(R.drawable.ic_arrow_filter),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Dimension2.space16)
                .size(Dimension2.space24),
            tint = ColorPalette.color4
        )
    }
    Divider(
        color = ColorPalette.color20
    )
}

/**
 * Label to show field [RangeFilter] as selected or not
 *
 * @param context Android context
 * @return String to show on UI or Null not has been selected
 */
private fun RangeFilter.rangeLabel(context: Context): String? {
    // An unselected range yields null, and listOfNotNull turns that into an empty list.
    if (!isSelected)
        return null

    // A bound of zero is treated as unset. Shown bounds are divided by 100 with truncation, so a
    // minValue of 1550 gives "15" and a maxValue of 4999 gives "49".
    return when {
        minValue != 0 && maxValue != 0 -> {
            context.getString(R.string.range_filter_label_between, (minValue/100).toString(), (maxValue/100).toString())
        }
        minValue != 0 -> {
            context.getString(R.string.range_filter_label_from, (minValue/100).toString())
        }
        maxValue != 0 -> {
            context.getString(R.string.range_filter_label_to, (maxValue/100).toString())
        }
        else -> {
            // Selected but with both bounds zero, there is nothing to show.
            null
        }
    }
}

@Preview
@Composable
fun FilterItemPreview() {
    // The boolean filter falls into the else branch, so the preview shows only its name.
    val filter = BooleanFilter(StringSupport(""), true, "Nouveauté", true)
    RowPreview {
        FilterItem(filter = filter, showLoader = false)
    }
}
