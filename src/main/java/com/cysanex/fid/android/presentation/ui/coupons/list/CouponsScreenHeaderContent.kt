/*
 * Renders the header's filter button inside a row and wires its click to the filters-navigation
 * action. The button shows its badge only when coupon content data is present.
 * CouponsScreenHeaderContent is invoked as a composable lambda. It keeps one
 * CouponsScreenHeaderAction in the composer's remembered slot, so the same click callback is
 * reused across recompositions until the actioner changes.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.HeaderActionButton
import com.cysanex.fid.android.domain.interactors.coupons.CouponsContent
import kotlin.jvm.functions.Function3
import loadstate.LoadState
import loadstate.dataOrNull

private class CouponsScreenHeaderContent(
    private val couponContentState: LoadState<CouponsContent>,
    private val actioner: (CouponsListAction) -> Unit
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        headerScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // When the masked change flags equal 16 and the composer reports skipping, the whole group
        // is skipped. The composer must be non-null, because the !! throws otherwise.
        if ((changed and 81) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1379378813,
                    changed,
                    -1,
                    "com.cysanex.fid.android.presentation.ui.coupons.list.CouponsScreen.<anonymous>.<anonymous> (CouponsListStateful.kt:236)"
                )
            }

            val couponsScreenHeaderContent: Painter =
                painterResource(R.drawable.ds_ic_filter, composer, 6)
            val btnContentDescription: String =
                stringResource(R.string.accessibility_product_add_to_fav, composer, 6)

            val couponsContent: CouponsContent? = dataOrNull(couponContentState)
            // The badge depends only on whether data is present, not on how many coupons or
            // filters it holds.
            val isBadgeVisible: Boolean = couponsContent != null

            composer!!.startReplaceableGroup(-1188601298)
            val actionerChanged: Boolean = composer.changed(actioner)
            var cached: Any? = composer.rememberedValue()
            // A new action is built and stored only on first composition, when the slot is
            // Composer.Empty, or when the actioner differs from the one seen last time.
            if (actionerChanged || cached === Composer.Empty) {
                val couponsScreenHeaderAction: CouponsScreenHeaderAction =
                    CouponsScreenHeaderAction(actioner)
                composer.updateRememberedValue(couponsScreenHeaderAction)
                cached = couponsScreenHeaderAction
            }
            val function0: () -> Unit = cached as () -> Unit
            composer.endReplaceableGroup()
            HeaderActionButton(
                couponsScreenHeaderContent,
                isBadgeVisible,
                0L,
                btnContentDescription,
                function0,
                composer,
                8,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Click handler that emits the filters-navigation action.
 */
private class CouponsScreenHeaderAction(
    private val actioner: (CouponsListAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CouponsListAction.Navigation.Filters)
    }
}
