/*
 * Renders one sort option as a row with a radio button and a label, and forwards taps to the
 * caller as FacetAction.SortSelected carrying that sort. Tapping the row or the radio button sends
 * the same action. The label's screen-reader description is the lowercased label with the
 * kilogram-per-liter unit replaced by a localized phrase.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.product.facet.Sort
import resources.R

@Composable
fun SortItem(
    sort: Sort,
    showLoader: Boolean,
    modifier: Modifier = Modifier,
    actioner: (action: FacetAction) -> Unit = {}) {

    // Lowercased so the spoken phrase matches the case of the lowercased label it is inserted
    // into.
    val kilogramAndLiterAccessibilityText = stringResource(R.string.accessibility_kg_liter)
        .lowercase()

    Row(
        modifier.dsShimmer(showLoader).clickable(onClick = { actioner(FacetAction.SortSelected(sort)) }), horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection comes only from sort.isSelected, so the checked state changes only when the
        // caller passes an updated Sort.
        RadioButton(
            selected = sort.isSelected,
            onClick = { actioner(FacetAction.SortSelected(sort)) }
        )
        Text(
            text = sort.label,
            // Screen readers get the unit spelled out instead of "kg/l"
            modifier = Modifier.semantics {
                // For example, "Price KG/L" becomes "price kg/l", so the lowercase unit constant
                // matches and is replaced by the localized text.
                contentDescription = sort.label.lowercase()
                    .replace(
                        oldValue = kilogramLiterUnit,
                        newValue = kilogramAndLiterAccessibilityText
                    )
            },
            color = ColorPalette.color16,
            fontSize = Dimension2.textL,
            textAlign = TextAlign.Start
        )
    }
}

const val kilogramLiterUnit = "kg/l"

@Composable
@Preview(showBackground = true)
fun FacetSortersPreview() {
    RowPreview {
    }
}
