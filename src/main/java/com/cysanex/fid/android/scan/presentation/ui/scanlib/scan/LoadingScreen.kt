/*
 * Shows a full-screen loading state: a Scaffold whose top bar has an empty title and a navigation
 * button that calls onBackClicked, with a 77 dp spinner centred in the body.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier goes only to the inner Box, not the Scaffold, so it shapes the content
 * area below the top bar.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier, onBackClicked: () -> Unit) {
    // The Box applies the Scaffold's paddingValues, so the spinner is centred in the space under
    // the top bar rather than in the whole screen.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(modifier = Modifier.padding(end = 16.dp), onClick = onBackClicked) {

                    }
                }

            )
        }
    ) { paddingValues ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // No progress value is passed, so the indicator is indeterminate and spins for as long
            // as this screen is shown.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(77.dp)
            )
        }
    }
}
