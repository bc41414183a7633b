/*
 * Lays out the promotions page's coupon block as one centred, full-width column with two
 * independent parts: the coupons to activate, only in store mode, and the activated-coupons slider
 * with its view-all link, only when there are activated coupons. One flag,
 * shouldExposeStoreCoupons, chooses for the slider and the link together which action callback and
 * which view-all callback are wired. All state comes from the caller, and this function only reads
 * its parameters and forwards the callbacks.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_button_medium
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

/**
 * The coupons block of the promotions page. In store mode ([shouldShowStoreCoupons]) the coupons to
 * activate come first (their swipe stack, or the button to review the hidden ones); then the
 * activated coupons, the store's or the online ones as [shouldExposeStoreCoupons] says, with their
 * expiring-soon counts ([storeCouponsCount], [onlineCouponsCount]) and a link to all of them.
 */
@Composable
fun PromotionCouponBlockComponent(
    shouldShowStoreCoupons: Boolean,
    visibleStoreCoupons: List<CouponModel>,
    onCouponAction: (CouponModel, CouponButtonAction) -> Unit,
    onCouponSwipeAction: (CouponModel, CouponButtonAction) -> Unit,
    activatedStoreCoupons: List<CouponModel>,
    activatedOnlineCoupons: List<CouponModel>,
    storeCouponsCount: Int,
    onlineCouponsCount: Int,
    onCouponActionOnline: (CouponModel, CouponButtonAction) -> Unit,
    shouldExposeStoreCoupons: Boolean,
    hasActivatedCoupons: Boolean,
    hasCoupons: Boolean,
    hasHiddenCoupons: Boolean,
    onShowAllCouponsStoreClick: () -> Unit,
    onShowAllCouponsOnlineClick: () -> Unit,
    onShowHiddenCouponsClick: () -> Unit,
    analytics: PromotionsAnalytics,
) {
    // With both conditions false the column has no children and wraps to zero height. The centring
    // positions the view-all button, which is narrower than the column.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (shouldShowStoreCoupons) {
            // This is the only child handed the analytics object; the slider below gets none.
            PromotionCouponsToActivateComponent(
                visibleCoupons = visibleStoreCoupons,
                showHiddenButton = hasHiddenCoupons,
                onCouponAction = onCouponAction,
                onCouponSwipeAction = onCouponSwipeAction,
                onShowHiddenCouponsClick = onShowHiddenCouponsClick,
                analytics = analytics,
            )
        }
        if (hasActivatedCoupons) {
            // The same handler goes to both the slider's click slot and its action slot, so
            // tapping a card and pressing its button run one handler. In store mode it is the same
            // onCouponAction that the to-activate stack uses.
            val onActivatedCouponAction = if (shouldExposeStoreCoupons) onCouponAction else onCouponActionOnline
            // Both store and online lists and both expiring counts are passed whatever the flag
            // says. The empty state shows only when hasCoupons is false.
            PromotionActivatedCouponsSlider(
                activatedCoupons = activatedStoreCoupons,
                visibleCoupons = visibleStoreCoupons,
                activatedOnlineCoupons = activatedOnlineCoupons,
                offlineExpiringCount = storeCouponsCount,
                onlineExpiringCount = onlineCouponsCount,
                isOnline = shouldExposeStoreCoupons,
                showHeader = true,
                showEmptyState = !hasCoupons,
                onCouponClick = onActivatedCouponAction,
                onCouponAction = onActivatedCouponAction,
            )
            // The link is shown only with the slider, and its target follows the same flag, so
            // shouldExposeStoreCoupons = false opens the online list.
            TextButton(
                modifier = Modifier.padding(8.dp),
                onClick = if (shouldExposeStoreCoupons) onShowAllCouponsStoreClick else onShowAllCouponsOnlineClick,
            ) {
                Text(text = stringResource(R.string.view_all), color = DsColor.mainPrimary, style = mixin_button_medium)
            }
        }
    }
}
