/*
 * Holds four reusable composable lambdas, each showing a single Text whose content is the value
 * h_2.d yields for a string resource id. Two take only the composer and two also receive a
 * RowScope, so they fit slots typed as Row-scoped content. Each is built once by
 * composableLambdaInstance with its own key, runs only when the composer allows it, and brackets
 * its Text in a trace section while tracing is active.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.cysanex.fid.android.R

import z3.h_2

internal object `ComposableSingletons$OrderOfflineDetailsStatefulKt` {
	internal val `lambda$-1860050105`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1860050105, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-1860050105, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrderOfflineDetailsStatefulKt.lambda\$-1860050105.<anonymous> (OrderOfflineDetailsStateful.kt:112)")
			}
			// The first Text argument is what h_2.d returns for R.string.general_information; the
			// other arguments are fixed literals plus the composer.
			Text(h_2.d(R.string.general_information, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>

	/**
	 * Same shape as the lambda above, but shows the text for
	 * R.string.order_detail_command_dialog_message; its trace label points one source line after
	 * the previous one.
	 */
	internal val `lambda$2074457480`: Function2<Composer, Int, Unit> = composableLambdaInstance(2074457480, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(2074457480, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrderOfflineDetailsStatefulKt.lambda\$2074457480.<anonymous> (OrderOfflineDetailsStateful.kt:113)")
			}
			Text(h_2.d(R.string.order_detail_command_dialog_message, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>

	internal val `lambda$-1126483070`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1126483070, false) { it_helper: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-1126483070, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrderOfflineDetailsStatefulKt.lambda\$-1126483070.<anonymous> (OrderOfflineDetailsStateful.kt:128)")
			}
			Text(h_2.d(R.string.general_cancel, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function3<RowScope, Composer, Int, Unit>

	/**
	 * Shows the text for R.string.general_see; its trace label points to an earlier source line
	 * than the cancel lambda above, so the declaration order here does not follow source order.
	 */
	internal val `lambda$-405563648`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-405563648, false) { it_helper: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-405563648, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrderOfflineDetailsStatefulKt.lambda\$-405563648.<anonymous> (OrderOfflineDetailsStateful.kt:123)")
			}
			Text(h_2.d(R.string.general_see, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function3<RowScope, Composer, Int, Unit>
}
