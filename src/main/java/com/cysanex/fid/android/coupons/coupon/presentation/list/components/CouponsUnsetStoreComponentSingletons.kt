/*
 * Provides one composable lambda that renders CouponsUnsetStoreComponent with both leading
 * arguments null, behind the same skip check and with trace events only while tracing is active.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object CouponsUnsetStoreComponentSingletons {
    val lambda1 = composableLambdaInstance(446190974, false) { composer: Composer, it: Int ->
        if ((it and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    446190974, it, -1,
                    "com.cysanex.fid.android.coupons.coupon.presentation.list.components.ComposableSingletons\$CouponsUnsetStoreComponentKt.lambda-1.<anonymous> (CouponsUnsetStoreComponent.kt:63)"
                )
            }
            // Renders with the default modifier and no set-service handler.
            CouponsUnsetStoreComponent(null, null, composer, 0, 3)
            // traceEventEnd sits under the same tracing check as traceEventStart, which keeps
            // start and end events paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
