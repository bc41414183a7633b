/*
 * Keeps four composable lambdas, each rendering OrderStatusStepIndicatorComponent with four total
 * steps and a different current step. Together they cover steps 1 through 4, though the fields are
 * declared in the order 1, 3, 2, 4.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOrderStatusStepIndicatorComponentKt {
    @JvmField
    val lambda_630736881: @Composable () -> Unit = {
        OrderStatusStepIndicatorComponent(totalSteps = 4, currentStep = 1)
    }

    @JvmField
    val lambda_837759907: @Composable () -> Unit = {
        OrderStatusStepIndicatorComponent(totalSteps = 4, currentStep = 3)
    }

    @JvmField
    val lambda_1311785890: @Composable () -> Unit = {
        OrderStatusStepIndicatorComponent(totalSteps = 4, currentStep = 2)
    }

    @JvmField
    val lambda_1885022769: @Composable () -> Unit = {
        OrderStatusStepIndicatorComponent(totalSteps = 4, currentStep = 4)
    }
}
