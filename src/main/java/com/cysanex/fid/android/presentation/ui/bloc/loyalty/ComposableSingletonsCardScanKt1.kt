/*
 * Renders a fixed sample card-scan tile: a single CardScan with a hard-coded card number, placed
 * at the top-start of a Column.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CardScanPreviewContent() {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CardScan(
            onClick = {},
            cardNumber = "9135720000741517928",
            modifier = Modifier.size(170.dp),
        )
    }

}
