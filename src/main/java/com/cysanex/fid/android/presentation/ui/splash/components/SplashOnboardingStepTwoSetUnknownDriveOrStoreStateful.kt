/*
 * Previews the step-two screen for an unknown drive or store with a sample name and no-op back,
 * download and find-closest handlers.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SplashOnboardingStepSetDriveOrStorePreview() =
    SplashOnboardingStepTwoSetUnknownDriveOrStoreScreen(
        userName = "Tintin",
        onBackButtonClick = { },
        onDownloadAppClick = { },
        onFindClosestDriveOrStoreClick = { },
    )
