/*
 * Holds one reusable composable lambda that draws OrderOfflineDetailsLoadingContent, passing only
 * the composer. When shouldExecute declines, skipToGroupEnd keeps what was emitted before;
 * otherwise the call is bracketed by a trace section only while tracing runs.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$OrderOfflineDetailsLoadingContentKt` {
	internal val `lambda$-935527835`: Function2<Composer, Int, Unit> = composableLambdaInstance(-935527835, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			// The key given here matches the one passed to composableLambdaInstance, which ties
			// this trace section to this lambda.
			if (isTraceInProgress()) {
				traceEventStart(-935527835, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrderOfflineDetailsLoadingContentKt.lambda\$-935527835.<anonymous> (OrderOfflineDetailsLoadingContent.kt:228)")
			}
			OrderOfflineDetailsLoadingContent(composer, 0)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>
}
