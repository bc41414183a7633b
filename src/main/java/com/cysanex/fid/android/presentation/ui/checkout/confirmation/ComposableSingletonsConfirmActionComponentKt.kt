/*
 * Holds two shared composable lambdas that render ConfirmActionComponent. One passes
 * ConfirmCTA.calendarCta and the other ConfirmCTA.satisfactionCta. Both use the same modifier from
 * SizeKt.h on Modifier.Companion and the same trailing ints, so they differ only in the CTA and
 * the group key.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ConfirmActionComponentKt` {
	var lambda1: Function2<Composer?, Int, Unit> = composableLambdaInstance(
		2077224100,
		false,
		{ composer: Composer, i: Int ->
                val composer2 = composer
                // Skips when nothing changed since the last composition.
                if (i and 11 == 2 && composer2.skipping) {
                    // When the skip check passes, the previously rendered action component is kept
                    // as it is.
                    composer2.skipToGroupEnd()
                } else {
                    // The modifier is rebuilt on every call that does not skip, because it is
                    // computed inside the lambda rather than stored in a field.
                    ConfirmActionComponent(
                        SizeKt.h(androidx.compose.ui.Modifier.Companion, 0f, 1, null),
                        ConfirmCTA.calendarCta,
                        composer2,
                        70,
                        0
                    )
                }
            },
		) as Function2<Composer?, Int, Unit>

	var lambda2: Function2<Composer?, Int, Unit> = composableLambdaInstance(
		1530164466,
		false,
		{ composer: Composer, i: Int ->
                val composer2 = composer
                // This is the same check as lambda1. For example, i = 2 with skipping true ends
                // the group early, and i = 0 gives 0 and always composes.
                if (i and 11 == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // Only the CTA argument differs from lambda1. The modifier and the ints 70 and
                    // 0 are identical.
                    ConfirmActionComponent(
                        SizeKt.h(androidx.compose.ui.Modifier.Companion, 0f, 1, null),
                        ConfirmCTA.satisfactionCta,
                        composer2,
                        70,
                        0
                    )
                }
            },
		) as Function2<Composer?, Int, Unit>
}
