/*
 * Previews the step-three notifications screen in the Compose tool with no-op skip and
 * accept-notifications handlers, so taps do nothing.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SplashOnboardingStepSetStoresPreview() =
    SplashOnboardingStepThreeSetNotificationsScreen(
        onSkipButtonClick = { },
        onAcceptNotifsButtonClick = { },
    )
