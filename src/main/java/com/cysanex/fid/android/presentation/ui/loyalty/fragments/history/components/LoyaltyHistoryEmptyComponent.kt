/*
 * Shows a centred grey no-results line for a history month with nothing in it, padded 24dp above
 * and below.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM

/** When the month has no operation and no transaction. */
@Composable
fun LoyaltyHistoryEmptyComponent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the full width and padding are added after it.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        text = stringResource(R.string.oups_no_results),
        color = DsColor.grey10,
        style = bodyM,
        textAlign = TextAlign.Center
    )
}
