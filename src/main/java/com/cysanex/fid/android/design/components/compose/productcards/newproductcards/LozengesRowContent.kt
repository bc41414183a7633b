/*
 * Box content slot that lays out the given lozenges in a FlowRow 120 dp wide, one Lozenge per
 * entry in list order. Entries sit 2 dp apart, each row is centered horizontally, rows stack from
 * the top, and items that do not fit wrap to the next row.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.lozenge.Lozenge
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import kotlin.Unit

/**
 * The content of the lozenges row
 */
internal class LozengesRowContent(
    private val lozenges: List<LozengeContent>
) : BoxScope.(Composer, Int) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Skips the whole body when the mask bits under 81 equal 16 and the composer is skipping;
        // a mask of 0 gives 0, so the body always runs then. The BoxScope receiver is never read.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    340245804,
                    changed,
                    -1,
                    "com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSComponent.<anonymous>.<anonymous> (NewProductCardSComponent.kt:298)"
                )
            }

            // The fixed width bounds each row, so a long list wraps into more rows; an empty list
            // still yields a 120 dp wide row with no children.
            FlowRow(
                modifier = Modifier
                    .width(120.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 2.dp,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalArrangement = Arrangement.Top
            ) {
                lozenges.forEach { lozengeContent ->
                    Lozenge(lozengeContentProvider = lozengeContent)
                }
            }

            // Closes the trace section opened above; the start and end each check
            // isTraceInProgress separately.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
