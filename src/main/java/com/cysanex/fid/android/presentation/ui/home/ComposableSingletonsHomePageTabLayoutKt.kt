/*
 * Holds two shared composable lambdas for the home tab layout, a tab indicator and a divider, and
 * neither draws anything. Each is created once through composableLambdaInstance and kept in a
 * field, so callers reuse the same instance. The divider first asks its Composer whether to run.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsHomePageTabLayoutKt {
    // Empty tab row indicator
    internal val `lambda$-1550437358`: Function3<TabIndicatorScope, Composer, Int, Unit> =
        composableLambdaInstance(-1550437358, false) { it: TabIndicatorScope, `$composer`: Composer?, `$changed`: Int ->
            if (isTraceInProgress()) {
                traceEventStart(
                    -1550437358,
                    `$changed`,
                    -1,
                    "com.cysanex.fid.android.presentation.ui.home.ComposableSingletons\$HomePageTabLayoutKt.lambda\$-1550437358.<anonymous> (HomePageTabLayout.kt:89)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        } as Function3<TabIndicatorScope, Composer, Int, Unit>

    // Empty tab row divider
    internal val `lambda$1351115687`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1351115687, false) { it: Composer?, number: Int ->
            var `$changed` = number
            // The low two bits of $changed decide the first argument. With $changed = 2, the first
            // argument is false and bit 0 is 0, which lets the composer skip. With $changed = 1,
            // the first argument is true and the body runs.
            if (it!!.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1351115687,
                        `$changed`,
                        -1,
                        "com.cysanex.fid.android.presentation.ui.home.ComposableSingletons\$HomePageTabLayoutKt.lambda\$1351115687.<anonymous> (HomePageTabLayout.kt:90)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the composer jumps past this lambda's group and keeps what it
                // composed before.
                it.skipToGroupEnd()
            }
            Unit
        } as Function2<Composer, Int, Unit>
}
