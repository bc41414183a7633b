/*
 * Keeps one composable lambda, created once in an object, that renders
 * CouponsStoreNoActivatedYetComponent with the toast shown and no button handler. Each call either
 * skips its group or renders, with trace start and end events around the render only while tracing
 * is active.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object CouponsStoreNoActivatedYetComponentSingletons {
    val lambda1 = composableLambdaInstance(305522840, false) { composer: Composer, it: Int ->
        if ((it and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    305522840, it, -1,
                    "com.cysanex.fid.android.coupons.coupon.presentation.list.components.ComposableSingletons\$CouponsStoreNoActivatedYetComponentKt.lambda-1.<anonymous> (CouponsStoreNoActivatedYetComponent.kt:62)"
                )
            }
            CouponsStoreNoActivatedYetComponent(showToast = true, onButtonClick = null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
