/*
 * Holds two composable lambdas that render CouponsUnsetServiceComponent for the Drive and H1h3
 * service types, with no button or toast-dismiss handler. Both follow the same pattern: skip the
 * group when nothing changed, otherwise render between optional trace events keyed by the same
 * integer that created the lambda.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

object CouponsUnsetServiceComponentSingletons {
    val lambda1 = composableLambdaInstance(1343144060, false) { composer: Composer, it: Int ->
        if ((it and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Reuses the key passed to composableLambdaInstance, so trace output for this
                // lambda carries the same identifier.
                traceEventStart(
                    1343144060, it, -1,
                    "com.cysanex.fid.android.coupons.coupon.presentation.list.components.ComposableSingletons\$CouponsUnsetServiceComponentKt.lambda-1.<anonymous> (CouponsUnsetServiceComponent.kt:85)"
                )
            }
            CouponsUnsetServiceComponent(onButtonClick = null, unsetService = StoreServiceType.Drive, onToastDismiss = null, composer, 64, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    val lambda2 = composableLambdaInstance(-923231737, false) { composer: Composer, it: Int ->
        if ((it and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -923231737, it, -1,
                    "com.cysanex.fid.android.coupons.coupon.presentation.list.components.ComposableSingletons\$CouponsUnsetServiceComponentKt.lambda-2.<anonymous> (CouponsUnsetServiceComponent.kt:95)"
                )
            }
            // Same call as in lambda1 except for the service type, so the two lambdas differ only
            // in which unset service they show.
            CouponsUnsetServiceComponent(onButtonClick = null, unsetService = StoreServiceType.H1h3, onToastDismiss = null, composer, 64, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
