/*
 * Holds two stored composable lambdas that render pickup components with fixed inputs: an empty
 * state wrapped in ComponentPreview, and a filled state built from a sample PickupPoint.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.runtime.Composable
import app.pickup.PickupPoint

object ComposableSingletonsPickupComponentKt {

    val lambda1: @Composable () -> Unit = {
        ComponentPreview {
            // The click callback is a no-op, so tapping the empty component changes nothing here.
            EmptyPickupComponent {}
        }
    }

    /**
     * Unlike lambda1 this is not wrapped in ComponentPreview, and PickupPoint is built
     * positionally, so its argument order must match the constructor.
     */
    val lambda2: @Composable () -> Unit = {
        FilledPickupComponent(
            pickup = PickupPoint(
                "Sample store",
                0.0,
                0.0,
                emptyList(),
                "",
                0.0f,
                "1 Example Street",
                "SAMPLEVILLE",
                "00000",
                true
            ),
            onClick = {}
        ) {}
    }
}
