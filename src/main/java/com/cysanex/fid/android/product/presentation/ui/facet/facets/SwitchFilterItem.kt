/*
 * Draws one switch filter as a tappable row, with a switch and a label, followed by a divider.
 * Both a tap on the row and a change of the switch call the same no-argument onClick, so the
 * caller must flip the filter and recompose with the new state.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.body_l
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.facet.FacetField
import com.cysanex.fid.android.domain.models.product.filter.Filter

/**
 * SwitchFilterItem Composable
 *
 * @param filter SwitchFilter shown by the item
 * @param modifier General modifier to adjust arrangement
 * @param isChecked Passed to [dsShimmer] on the item
 * @param onClick Called when the item or its switch is clicked
 */
@Composable
internal fun SwitchFilterItem(
    filter: Filter.SwitchFilter,
    modifier: Modifier = Modifier,
    isChecked: Boolean = true,
    onClick: () -> Unit,
) {
    val fontWeight = if (filter.isSelected) FontWeight.Bold else FontWeight.Normal

    // The caller's modifier is applied first and only to this Row. Clickable comes before padding,
    // so the padded area is part of the tap target.
    Row(
        modifier = modifier
            .background(DsColor.white)
            .dsShimmer(isChecked)
            .clickable { onClick.invoke() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The value passed to onCheckedChange is ignored and checked always mirrors
        // filter.isSelected, so the switch only moves once the caller supplies a filter with the
        // flag flipped.
        Switch(
            checked = filter.isSelected,
            onCheckedChange = { onClick.invoke() },
        )
        // Long names wrap to at most two lines and then end in an ellipsis.
        Text(
            text = filter.name,
            color = DsColor.grey7,
            style = MaterialTheme.typography.body_l,
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
    // The Divider is emitted beside the Row, not inside it, so the parent layout places it and the
    // modifier parameter never reaches it.
    Divider(
        color = DsColor.grey80,
    )
}

/**
 * Preview
 */
@Preview(showSystemUi = false)
@Composable
private fun SwitchFilterItemPreview() {
    // The sample filter is selected, so the preview shows the switch on and a bold label.
    val filter = Filter.SwitchFilter(
        field = FacetField("only_available_products"),
        isSelected = true,
        name = "Afficher les produits indisponibles et leurs alternatives",
    )
    OneAppThemeM3 {
        // isChecked is false here, so dsShimmer receives false.
        SwitchFilterItem(
            filter = filter,
            modifier = Modifier.fillMaxWidth(),
            isChecked = false,
            onClick = {},
        )
    }
}
