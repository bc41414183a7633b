/*
 * Draws an order-status step indicator: an animated progress bar with a row of evenly spaced dots
 * over it. The current step sets the bar's target fraction, which animates over 800 ms. The same
 * step decides which dots are filled and which gets the larger marker. The previews render a
 * five-step indicator at several positions.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun OrderStatusStepIndicatorComponent(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int
) {
    // Animated fraction of the track covered between the first and the last step
    val progress by animateFloatAsState(
        targetValue = when {
            // The first two branches keep the value within 0 to 1 and catch every case where
            // totalSteps is 1, so the division never runs with a zero divisor. For example, 5
            // steps with currentStep 3 gives (3 - 1) / 4 = 0.5.
            currentStep >= totalSteps -> 1f
            currentStep <= 1 -> 0f
            else -> (currentStep - 1).toFloat() / (totalSteps - 1)
        },
        animationSpec = tween(durationMillis = 800)
    )

    // The 16 dp height matches the current-step marker, so the centred 8 dp bar and the smaller
    // dots fit inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(16.dp)
    ) {
        // Reading the animated value inside the lambda lets the bar follow each animation frame.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .height(8.dp),
            color = DsColor.greenDell,
            trackColor = DsColor.grey60
        )

        // Step dots
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween the first dot sits at the start and the last at the end, matching
            // bar fractions 0 and 1. If totalSteps is below 1, the range is empty and no dots are
            // drawn.
            for (step in 1..totalSteps) {
                // Both circles stack at the top-start corner of this box. The 16 dp marker covers
                // the current step's 12 dp dot, which is transparent because step < currentStep is
                // false there.
                Box {
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .clip(CircleShape)
                            .background(
                                if (step < currentStep) DsColor.greenDell else Color.Transparent
                            )
                    )

                    // Only the step equal to currentStep gets the larger filled marker. Later
                    // steps stay transparent, so the bar's track shows through them.
                    if (step == currentStep) {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .clip(CircleShape)
                                .background(DsColor.greenDell)
                        )
                    }
                }
            }
        }
    }
}

@Preview(name = "OrdersDetailsProgressCustomView", showBackground = true)
@Composable
private fun OrdersDetailsProgressOneStepPreview() {
    // With currentStep 1 the target is 0f, so only the first dot's marker appears.
    OneAppThemeM3 {
        OrderStatusStepIndicatorComponent(
            totalSteps = 5,
            currentStep = 1
        )
    }
}

@Preview(name = "OrdersDetailsProgressCustomView", showBackground = true)
@Composable
private fun OrdersDetailsProgress2StepsPreview() {
    OneAppThemeM3 {
        OrderStatusStepIndicatorComponent(
            totalSteps = 5,
            currentStep = 2
        )
    }
}

@Preview(name = "OrdersDetailsProgressCustomView", showBackground = true)
@Composable
private fun OrdersDetailsProgress3StepsPreview() {
    OneAppThemeM3 {
        OrderStatusStepIndicatorComponent(
            totalSteps = 5,
            currentStep = 3
        )
    }
}

@Preview(name = "OrdersDetailsProgressCustomView", showBackground = true)
@Composable
private fun OrdersDetailsProgressAllStepsPreview() {
    OneAppThemeM3 {
        // Here currentStep equals totalSteps, so the first branch makes the bar full and the
        // marker sits on the last dot.
        OrderStatusStepIndicatorComponent(
            totalSteps = 5,
            currentStep = 5
        )
    }
}
