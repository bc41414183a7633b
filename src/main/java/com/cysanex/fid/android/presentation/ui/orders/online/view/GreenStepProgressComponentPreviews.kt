/*
 * Holds Compose previews for GreenStepProgressComponent. The fixed previews pass only targetStep
 * and maxStep, covering every position from 0 up to maxStep on a three-step and a two-step track.
 * Another preview wraps GreenStepProgressComponentPreview. The last is a scrolling list whose
 * single shared step value changes once after a delay, so every row reacts to the same write. Two
 * RowScope text lambdas supply button labels.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

object GreenStepProgressComponentPreviews {
    // Default previews
    val GreenStepProgressComponent0_3Preview = @Composable {
        // Step 0 of 3 is the lower bound of the range the fixed previews cover.
        GreenStepProgressComponent(
            targetStep = 0,
            maxStep = 3
        )
    }

    val GreenStepProgressComponent1_3Preview = @Composable {
        GreenStepProgressComponent(
                targetStep = 1,
                maxStep = 3
        )
    }

    val GreenStepProgressComponent2_3Preview = @Composable {
        GreenStepProgressComponent(
                targetStep = 2,
                maxStep = 3
        )
    }

    /**
     * targetStep equals maxStep here, the upper end of the three-step range.
     */
    val GreenStepProgressComponent3_3Preview = @Composable {
        GreenStepProgressComponent(
                targetStep = 3,
                maxStep = 3
        )
    }

    /**
     * The same range is checked on a two-step track: 0, then 1, then 2.
     */
    val GreenStepProgressComponent0_2Preview = @Composable {
        GreenStepProgressComponent(
                targetStep = 0,
                maxStep = 2
        )
    }

    val GreenStepProgressComponent1_2Preview = @Composable {
        GreenStepProgressComponent(
                targetStep = 1,
                maxStep = 2
        )
    }

    val GreenStepProgressComponent2_2Preview = @Composable {
        GreenStepProgressComponent(
                targetStep = 2,
                maxStep = 2
        )
    }

    // Button contents
    val increase: @Composable RowScope.() -> Unit = {
        Text("Increase")
    }

    /**
     * Takes a RowScope receiver, so it fits a Row-based content slot.
     */
    val decrease: @Composable RowScope.() -> Unit = {
        Text("Decrease")
    }

    val GreenStepProgressComponentScrollPreview = @Composable {
        // Delegates to GreenStepProgressComponentPreview, which is defined outside this object.
        GreenStepProgressComponentPreview()
    }

    val GreenStepProgressComponentAnimationPreview = @Composable {
        // One state is read by all 15 rows and starts at step 4 of 5, so a single write recomposes
        // every component.
        var targetStep by remember { mutableStateOf(4) }
        LazyColumn {
            // Adding 15 items makes the list long enough to scroll, so components leave and
            // re-enter composition.
            repeat(15) {
                item {
                    // Each item is a 100 dp square Row holding one component.
                    Row(modifier = Modifier.size(100.dp)) {
                        GreenStepProgressComponent(
                                targetStep = targetStep,
                                maxStep = 5
                        )
                    }
                }
            }
        }
        // Keyed on a constant, so it runs once when the preview enters composition and is not
        // restarted by recompositions.
        LaunchedEffect(true) {
            delay(5_000)
            // After 5 seconds the step drops from 4 to 2, so every visible component shows a
            // backward change at the same moment.
            targetStep = 2
        }
    }
}
