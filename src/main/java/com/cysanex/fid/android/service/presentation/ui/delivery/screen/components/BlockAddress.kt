/*
 * Shows the delivery address under its bold title in one full-width column. While isLoading is
 * true the design system's shimmer covers the whole column, title and address together, instead of
 * hiding it, so the block keeps its place in the summary's layout while the summary loads.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.buttonStyleMedium
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.service.R

/**
 * The delivery address of the summary, shimmering while the summary loads.
 */
@Composable
internal fun BlockAddress(
    isLoading: Boolean = false,
    address: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .dsShimmer(isLoading),
    ) {
        // The title comes from resources, so it shows whatever address holds.
        Text(
            text = stringResource(R.string.address_delivery_title),
            color = ColorPalette.color14,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.buttonStyleMedium,
        )
        // address is shown as given, with no fallback, so an empty string leaves only the title.
        Text(
            text = address,
            style = MaterialTheme.typography.displayStyleMedium,
        )
    }
}
