/*
 * Holds a composable lambda used as preview content for the dots indicator. It fills the available
 * space with a white column and pads the bottom by 56 dp, so the indicator is shown clear of the
 * lower edge.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor

// Preview content: four dots with the third one selected, on a white background.
internal val dotsIndicatorPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DsColor.white)
            .padding(bottom = 56.dp)
    ) {
        // Both numbers are passed by position, so what they mean depends on the order of
        // DotsIndicator's parameters; align is available only because this call sits inside the
        // Column's scope.
        DotsIndicator(
            Modifier
                .align(Alignment.CenterHorizontally), 4, 2
        )
    }
}
