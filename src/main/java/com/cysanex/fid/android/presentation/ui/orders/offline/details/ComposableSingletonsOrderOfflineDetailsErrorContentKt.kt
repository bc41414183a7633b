/*
 * Holds one reusable composable lambda that renders OrderOfflineDetailsErrorContent with a
 * do-nothing retry callback and zero padding. The lambda is created once by
 * composableLambdaInstance under a fixed key, asks the composer whether it must run, brackets its
 * work in a trace section while tracing is active, and otherwise skips its group.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.ui.unit.Dp

internal object `ComposableSingletons$OrderOfflineDetailsErrorContentKt` {
	internal val `lambda$-980226651`: Function2<Composer, Int, Unit> = composableLambdaInstance(-980226651, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-980226651, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrderOfflineDetailsErrorContentKt.lambda\$-980226651.<anonymous> (OrderOfflineDetailsErrorContent.kt:67)")
			}
			// The click callback is remembered once and reused on recomposition
			var onRetry = composer.rememberedValue()
			// Composer.Empty marks a slot that has never been filled, so the empty lambda is
			// created and stored only on the first composition.
			if (onRetry === Composer.Empty) {
				onRetry = {}
				composer.updateRememberedValue(onRetry)
			}
			OrderOfflineDetailsErrorContent(onRetry as () -> Unit, PaddingValues(Dp(0f)), composer, 54)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>
}
