/*
 * Holds two composable lambdas that other code can pass as slot content. One draws a button label
 * from a string resource; the other renders PlpSlot. Each lambda is built once through
 * composableLambdaInstance with a fixed key and wraps a private function. Each function checks
 * shouldExecute, brackets its body with trace events only while tracing is active, and otherwise
 * skips to the group end.
 */
package com.cysanex.fid.android.promotion.presentation.plp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.promotion.R
import functions.TriFunction
import resources.StringResources
import unnamed.PlpSlotKt

// Shared composable lambda instances used by CustomPlpComponent.
object `ComposableSingletons$CustomPlpComponentKt` {

    /**
     * Kept as an object field, so every composition reuses this one instance; the key matches the
     * trace key used in slotContent.
     */
    internal val `lambda$_1389266533`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1389266533,
        false,
        { composer: Composer, changed: Int -> slotContent(composer, changed) },
    ) as (Composer, Int) -> Unit

    // Content of the "see more promotions" button.
    internal val `lambda$187000925`: TriFunction<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        187000925,
        false,
        TriFunction<RowScope, Composer, Int, Unit> { rowScope, composer, changed ->
            seeMoreButtonContent(rowScope, composer, changed)
        },
    ) as TriFunction<RowScope, Composer, Int, Unit>

    /**
     * The rowScope parameter is not used; the label is read during composition, so it follows the
     * current resources.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun seeMoreButtonContent(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when none of the inputs changed.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Start and end use the same isTraceInProgress check, so the trace events stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    187000925,
                    changed,
                    -1,
                    "com.cysanex.fid.android.promotion.presentation.plp.ComposableSingletons\$CustomPlpComponentKt.lambda\$187000925.<anonymous> (CustomPlpComponent.kt:156)",
                )
            }
            val text = StringResources.stringResource(R.string.see_more_promotions, composer, 0)
            val buttonStyle: TextStyle = button_m
            // Only the text, the weight and button_m are set; the other arguments keep their
            // defaults, and the trailing integers are the flags Compose passes alongside them.
            Text(
                text, null, 0L, null, 0L, null, FontWeight.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                buttonStyle,
                composer, 1572864, 0, 131006,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously emitted Text without reading the string again.
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun slotContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1389266533,
                    changed,
                    -1,
                    "com.cysanex.fid.android.promotion.presentation.plp.ComposableSingletons\$CustomPlpComponentKt.lambda\$-1389266533.<anonymous> (CustomPlpComponent.kt:56)",
                )
            }
            // Passes null as the first argument and leaves its handling to PlpSlot.
            PlpSlotKt.PlpSlot(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previously emitted slot in place when execution is skipped.
            composer.skipToGroupEnd()
        }
    }
}
