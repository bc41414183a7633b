/*
 * Renders the step-one login screen in the Compose preview with empty click handlers, so no tap
 * triggers any action.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SplashOnboardingStepOneLoginPreview() =
    SplashOnboardingStepOneLoginScreen(
        onShowCguClick = { },
        onAgreeCGUClick = { },
        onLoginButtonClick = { },
    )
