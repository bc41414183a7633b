/*
 * Holds one shared composable lambda that previews the PLP header with a sample title and number,
 * and skips recomposition when nothing has changed.
 */
@file:Suppress("UNCHECKED_CAST")

package com.cysanex.fid.android.design.components.compose.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Shared composable lambda used as the preview of the PLP header.
 */
internal object `ComposableSingletons$PlpHeaderKt` {
    /**
     * The fixed key passed to composableLambdaInstance keeps this preview's composition group
     * stable across recompositions.
     */
    val headerPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(2137951983, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // Reuses the earlier output when no input has changed and the composer can skip.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2137951983,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpHeaderKt.lambda-1.<anonymous> (PlpHeader.kt:67)"
                    )
                }
                // Renders the header with a sample French title and the number 80. The composer
                // and the trailing integers follow the Compose calling convention, so they must be
                // updated together with the arguments.
                PlpHeaderKt.PlpHeader(null, "Bio et écologie", 80, composer, 432, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit
}
