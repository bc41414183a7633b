/*
 * Draws a padded in-store card as a lazy list item. The card shows how many filtered coupons are
 * selected and whether burned coupons exist. InStoreCouponsItem keeps two remembered callbacks in
 * separate replaceable groups. One sends the burned-coupons navigation action and the other opens
 * activation history. Each callback is rebuilt only when the actioner changes.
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
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CardNumberOfActivatedCoupons
import kotlin.jvm.functions.Function3

private class InStoreCouponsItem(
    private val filteredCoupons: List<CouponModel>,
    private val hasBurnedCoupons: Boolean,
    private val actioner: (CouponsListAction) -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // Skips recomposing the card when the masked change flags equal 16 and the composer is
        // skipping. Otherwise a null composer throws at the !!.
        if ((changed and 81) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1158925988,
                    changed,
                    -1,
                    "com.cysanex.fid.android.presentation.ui.coupons.list.InStoreCoupons.<anonymous>.<anonymous> (CouponsListStateful.kt:379)"
                )
            }

            val modifier: Modifier =
                Modifier.padding(
                    16.dp
                )
            // Counts selected coupons in the filtered list only. For example, 5 filtered coupons
            // with 2 selected give 2, and an empty list gives 0.
            val countActivate: Int = filteredCoupons.count { it.isSelected }
            val hasBurnedCoupons: Boolean = hasBurnedCoupons

            // Each callback has its own group and remembered slot, so the two cached values never
            // overwrite each other. The groups must keep this order from one composition to the
            // next.
            composer!!.startReplaceableGroup(-236990970)
            val actionerChanged: Boolean = composer.changed(actioner)
            var cached: Any? = composer.rememberedValue()
            if (actionerChanged || cached === Composer.Empty) {
                val couponActivatedAction: CouponActivatedAction =
                    CouponActivatedAction(actioner)
                composer.updateRememberedValue(couponActivatedAction)
                cached = couponActivatedAction
            }
            val onNavigateToBurned: () -> Unit = cached as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-236990862)
            val actionerChangedAgain: Boolean = composer.changed(actioner)
            var cachedHistory: Any? = composer.rememberedValue()
            if (actionerChangedAgain || cachedHistory === Composer.Empty) {
                val couponNavigateToActivationHistory: CouponNavigateToActivationHistory =
                    CouponNavigateToActivationHistory(actioner)
                composer.updateRememberedValue(couponNavigateToActivationHistory)
                cachedHistory = couponNavigateToActivationHistory
            }
            val onNavigateToActivationHistory: () -> Unit = cachedHistory as () -> Unit
            composer.endReplaceableGroup()
            CardNumberOfActivatedCoupons(
                modifier,
                hasBurnedCoupons,
                countActivate,
                onNavigateToBurned,
                onNavigateToActivationHistory,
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
 * Emits the burned-coupons navigation action and is passed to the card as its onNavigateToBurned
 * callback.
 */
private class CouponActivatedAction(
    private val actioner: (CouponsListAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CouponsListAction.Navigation.BurnedCoupons)
    }
}

/**
 * Emits the action that opens the activation history.
 */
private class CouponNavigateToActivationHistory(
    private val actioner: (CouponsListAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CouponsListAction.OpenActivationHistory)
    }
}
