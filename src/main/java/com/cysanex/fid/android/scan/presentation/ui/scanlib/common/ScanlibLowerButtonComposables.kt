/*
 * Renders ScanlibLowerButton with the NEXT type and no-op callbacks so it can be viewed on its
 * own.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LightNext() {
    Box(Modifier.fillMaxWidth()) {
        // align comes from the Box scope, and the full-width Box makes Center place the button in
        // the middle of the row.
        ScanlibLowerButton(
            modifier = Modifier.align(Alignment.Center),
            buttonType = OnboardingLowerButtonType.NEXT,
            onMainButtonClicked = {},
        ) {}
    }
}
