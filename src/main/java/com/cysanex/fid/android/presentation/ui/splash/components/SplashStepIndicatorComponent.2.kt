/*
 * Draws a row of two equal-width bars that shows which onboarding step is active, and adds a
 * themed preview of it. The bar whose index equals the ordinal of the passed SplashOnBoardingStep
 * takes the primary colour, and the other bar stays grey.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.models.SplashOnBoardingStep

@Composable
fun SplashStepIndicatorComponent(currentStep: SplashOnBoardingStep) {

    // Only ordinals 0 and 1 can match, so a step with a higher ordinal leaves both bars grey.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
    ) {

        // One indicator per onboarding step; the current one is highlighted
        (0 until 2).forEach {
            // weight(1f) overrides the 8dp width, so the bars split the row evenly and 8dp remains
            // their height. For example, a 360dp row gives 360 − 48 − 16 = 296, so each bar is
            // 148dp wide.
            Box(
                Modifier
                    .size(8.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (it == currentStep.ordinal) DsColor.primary else DsColor.grey60
                    )
            )
        }

    }

}

@Preview(showBackground = true)
@Composable
private fun SplashStepIndicatorComponentPreview() {
    OneAppThemeM3 {
        SplashStepIndicatorComponent(SplashOnBoardingStep.Service)
    }
}
