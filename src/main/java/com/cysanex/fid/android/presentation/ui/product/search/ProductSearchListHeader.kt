/*
 * Draws the heading row above a list of search suggestions, choosing the title from the suggestion
 * type and adding a clear button only for history. Types other than history and frequent draw
 * nothing at all. The preview draws one header for each type side by side.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.models.SuggestionType

/**
 * The modifier goes to the outer row. The clear callback does nothing by default, so callers
 * showing history must pass one for the button to act.
 */
@Composable
fun ProductSearchListHeader(
    type: SuggestionType,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit = {}
) {
    // Any type other than HISTORY or FREQUENT returns before the row is composed, so no empty
    // space is left for it.
    val title = when (type) {
        SuggestionType.HISTORY -> R.string.last_research
        SuggestionType.FREQUENT -> R.string.popular_searches
        else -> return
    }

    // SpaceBetween pushes the clear button to the far end. For FREQUENT the row holds only the
    // title.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(title),
            color = ColorPalette.color14,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily
        )
        // Only the search history can be cleared
        if (type == SuggestionType.HISTORY) {
            // Zero content padding lets the close icon fill the 24dp button without being clipped
            // by the default inner padding.
            Button(
                onClick = onClearClick,
                modifier = Modifier.size(24.dp),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            )
        }
    }
}

@DevicePreviews
@Composable
private fun ProductSearchListHeaderPreview() {
    RowPreview {
        // Each entry is passed in, so types the header does not handle show up as nothing in the
        // preview.
        SuggestionType.entries.forEach {
            ProductSearchListHeader(it, Modifier.fillMaxHeight().padding(16.dp))
        }
    }
}
