/*
 * Holds two shared composable lambdas that each render CommandConfirmationComponent with fixed
 * arguments, created once when the object is first read. lambda1 passes null, false and two sample
 * strings. lambda2 passes null, true and two null strings, each typed explicitly as String?.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CommandConfirmationComponentKt` {
	var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-332680398,
		false,
		{ composer: Composer, i: Int ->
                val composer2 = composer
                // Skips when nothing changed since the last composition.
                if (i and 11 == 2 && composer2.skipping) {
                    // Skipping leaves the last rendered component in place without calling
                    // CommandConfirmationComponent again.
                    composer2.skipToGroupEnd()
                } else {
                    CommandConfirmationComponent(
                        null,
                        false,
                        "Camille",
                        "69006004",
                        composer2,
                        3504,
                        1
                    )
                }
            },
		) as Function2<Composer, Int, Unit>

	var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
		547462333,
		false,
		{ composer: Composer, i: Int ->
                val composer2 = composer
                // This uses the same check as lambda1. For example, i = 10 gives (10 and 11) = 10,
                // which is not 2, so the component is composed.
                if (i and 11 == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // The `as String?` casts give both nulls the nullable String type. The
                    // trailing ints 48 and 13 are forwarded unchanged, unlike lambda1's 3504 and
                    // 1.
                    CommandConfirmationComponent(
                        null,
                        true,
                        null as String?,
                        null as String?,
                        composer2,
                        48,
                        13
                    )
                }
            },
		) as Function2<Composer, Int, Unit>
}
