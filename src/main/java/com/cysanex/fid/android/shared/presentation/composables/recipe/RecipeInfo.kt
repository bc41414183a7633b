/*
 * Shows a full-width row of three label and value pairs: preparation time, cook time and
 * difficulty. Labels come from string resources, and the values are displayed exactly as passed.
 * Each item emits its own column and then, unless told not to, a vertical divider. This leaves
 * dividers only between the pairs.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun RecipeInfo(
    modifier: Modifier = Modifier,
    prepTime: String,
    cookTime: String,
    difficulty: String
) {
    // SpaceEvenly spaces every child emitted into the Row. The dividers count as children, so five
    // items are spread out here: three columns and two dividers.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RecipeInfoItem(
            label = stringResource(R.string.recipe_preparation),
            value = prepTime
        )
        RecipeInfoItem(
            label = stringResource(R.string.recipe_cook_time),
            value = cookTime
        )
        // Last item has no trailing divider
        RecipeInfoItem(
            label = stringResource(R.string.recipe_difficulty),
            value = difficulty,
            showDivider = false
        )
    }
}

/**
 * Emits a Column and an optional divider as siblings into the caller's layout rather than wrapping
 * them together. The divider therefore lands beside the column only when called inside a Row. It
 * is drawn by default, so the caller must turn it off for the final item.
 */
@Composable
private fun RecipeInfoItem(
    label: String,
    value: String,
    showDivider: Boolean = true
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The small grey caption label sits above the bold darker value. Both are centred
        // horizontally within the column.
        Text(
            text = label,
            style = com.cysanex.fid.android.design.theme.m3.caption,
            color = DsColor.greyDim
        )
        Text(
            text = value,
            style = com.cysanex.fid.android.design.theme.m3.bodySBold,
            color = DsColor.grey7
        )
    }
    if (showDivider) {
        // The divider has a fixed 24dp height that is not tied to the column's height. It lines up
        // with the text only because the Row centres its children vertically.
        VerticalDivider(
            modifier = Modifier
                .height(24.dp)
                .width(1.dp),
            color = DsColor.loyaltyDivider
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RecipeInfoPreview() {
    OneAppThemeM3 {
        RecipeInfo(
            prepTime = "15 min",
            cookTime = "20 min",
            difficulty = "Beginner"
        )
    }
}
