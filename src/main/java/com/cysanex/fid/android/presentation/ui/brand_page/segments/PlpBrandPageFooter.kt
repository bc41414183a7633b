/*
 * Shows a footer for a paged brand list: a text built from the loaded and total counts, a progress
 * bar filled to their ratio, and a button that forwards clicks to onLoadMoreClick while more items
 * remain. The caller owns both counts and does the loading. This composable only reads the counts
 * and passes the click on. The bar and button change only when the caller passes new values.
 */
package com.cysanex.fid.android.presentation.ui.brand_page.segments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM

@Composable

fun PlpBrandPageFooter(
    loaded : Int,
    total : Int,
    modifier: Modifier = Modifier,
    onLoadMoreClick: () -> Unit,
) {
    // The outer column keeps the text-and-bar group 24dp above the button.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp), // vertical spacing between columns
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp), // vertical spacing
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.plp_brand_page_footer_title, loaded, total),
                style = bodyM
            )

            LinearProgressIndicator(
                progress = { if (total > 0) loaded.toFloat() / total else 0f },
                modifier = Modifier.fillMaxWidth(),
                color = DsColor.primary,
                strokeCap = StrokeCap.Round
            )

        }

        // The button is hidden once loaded reaches or passes total, which includes the case where
        // both are 0.
        if (loaded < total) {
            SmallButton(
                text = stringResource(R.string.plp_brand_page_footer_button),
                onClick = onLoadMoreClick
            )
        }
    }
}
