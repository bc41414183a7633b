/*
 * Holds two composable lambdas as top-level values. The loading body fills the space it is given,
 * insets it by the caller's padding values, and centers a spinner with a label underneath; the
 * other lambda only calls ScanlibCashDeskLoadingScreen with no arguments.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.scan.R

// Centered progress indicator with the loading label below it
internal val scanlibCashDeskLoadingBody: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Aligning the column itself to the box center keeps the spinner and the label together in
        // the middle of the available area.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // No progress value is passed, so the indicator spins indefinitely.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(77.dp)
            )
            // Full width plus centered text keeps wrapped lines centered under the spinner.
            Text(
                text = stringResource(id = R.string.scanlib_cash_desk_screen_loading),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = BodyMBold
            )
        }
    }
}

internal val scanlibCashDeskLoadingScreenContent: @Composable () -> Unit = {
    ScanlibCashDeskLoadingScreen()
}
