/*
 * Box content slot that draws the add-to-cart overlay across the whole parent, tinted with the
 * theme's overlay color, when the quantity fixed at construction is above zero. It folds a
 * receiver-change flag into the change mask, skips its body when the mask and composer allow, and
 * wraps the body in trace events only while tracing is active.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import kotlin.Unit

internal class AddToCartOverlayContentSlot(
    private val quantity: Int
) : BoxScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        i: Int
    ) {
        // When the mask bits under 14 are all clear, composer.changed(boxScope) decides whether 4
        // (changed) or 2 (unchanged) is ORed in.
        var changed = i
        if ((changed and 14) == 0) {
            // Marks whether the receiver has changed
            changed = changed or if (composer.changed(boxScope)) 4 else 2
        }

        // The body is skipped only when the mask bits under 91 equal exactly 18 while the composer
        // is skipping; a mask of 2 gives 2, so the body runs.
        if ((changed and 91) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    554923597,
                    changed,
                    -1,
                    "com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSComponent.<anonymous>.<anonymous> (NewProductCardSComponent.kt:290)"
                )
            }

            // Zero or negative quantities draw nothing. The with block is needed because
            // matchParentSize requires the BoxScope receiver.
            if (quantity > 0) {
                // Show Add to cart indicator
                AddToCartOverlayComponent(
                    modifier = with(boxScope) { Modifier.matchParentSize() },
                    color = ColorPalette.AppThemeColors.overlayColor(),
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
