/*
 * Draws the padded activate-all switch for in-store coupons as a lazy list item. The switch shows
 * as checked when areAllCouponsActivated holds for the given coupons. It shows as loading while
 * any button id is pending. Toggling it sends a ToggleAll action that carries the new checked
 * value. The toggle callback is remembered in the composer and rebuilt only when the actioner
 * changes.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsSwitchActivateAll
import kotlin.jvm.functions.Function3

private class InStoreActivateAllRow(
    private val coupons: List<CouponModel>,
    private val loadingButtonIds: List<String>,
    private val actioner: (CouponsListAction) -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // Skips the whole item when the masked change flags equal 16 and the composer is skipping.
        // A null composer throws at the !!.
        if ((changed and 81) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -174392502,
                    changed,
                    -1,
                    "com.cysanex.fid.android.presentation.ui.coupons.list.InStoreCoupons.<anonymous>.<anonymous> (CouponsListStateful.kt:400)"
                )
            }

            val modifier: Modifier =
                Modifier.padding(
                    16.dp
                )
            val allActivated: Boolean = areAllCouponsActivated(coupons)
            // Any pending button id puts the switch in its loading state, not just an id tied to
            // this row. An empty list means not loading.
            val isLoading: Boolean = loadingButtonIds.isNotEmpty()

            composer!!.startReplaceableGroup(-236989985)
            val actionerChanged: Boolean = composer.changed(actioner)
            var cached: Any? = composer.rememberedValue()
            // Reuses the stored InStoreActivateAllAction unless this is the first composition or
            // the actioner changed, so the switch gets a stable callback.
            if (actionerChanged || cached === Composer.Empty) {
                val inStoreActivateAllAction: InStoreActivateAllAction =
                    InStoreActivateAllAction(actioner)
                composer.updateRememberedValue(inStoreActivateAllAction)
                cached = inStoreActivateAllAction
            }
            val onCheckedChange: (Boolean) -> Unit = cached as (Boolean) -> Unit
            composer.endReplaceableGroup()
            CouponsSwitchActivateAll(
                modifier,
                allActivated,
                isLoading,
                onCheckedChange,
                composer,
                6,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Forwards the switch's new checked state unchanged, so unchecking sends ToggleAll(false).
 */
private class InStoreActivateAllAction(
    private val actioner: (CouponsListAction) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        actioner.invoke(CouponsListAction.Activation.ToggleAll(checked))
    }
}
