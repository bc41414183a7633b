/*
 * Previews the onboarding step indicator with STEP_ONE passed as the current step, its only input
 * in this preview.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.presentation.models.SplashOnBoardingStep

@Preview
@Composable
private fun SplashStepIndicatorPreview() =
    SplashStepIndicatorComponent(
        currentStep = SplashOnBoardingStep.STEP_ONE
    )
