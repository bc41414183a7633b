/*
 * Provides one shared composable lambda that draws nothing. When Compose tracing is active, it
 * only opens and closes a trace event around its empty body.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the empty composable lambda used by CheckoutStepTwoAdditionalOderFragment.kt (line 117).
object `ComposableSingletons$CheckoutStepTwoAdditionalOderFragmentKt` {
  val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -466393044,
    tracked = false,
  ) { it: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !it.skipping) {
      // The start and end calls sit under the same tracing check, so any event opened here is
      // closed before the lambda returns.
      if (isTraceInProgress()) {
        traceEventStart(-466393044, changed, -1,
            "com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.ComposableSingletons\$CheckoutStepTwoAdditionalOderFragmentKt.lambda-1.<anonymous> (CheckoutStepTwoAdditionalOderFragment.kt:117)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached when the change bits mark the inputs unchanged and the composer is skipping, so
      // the group is passed over.
      it.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
