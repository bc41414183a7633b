/*
 * Renders a promotion screen's activated-coupon section: an optional centred two-line title, a
 * summary row with a coupon count and an expiring-soon badge, and a horizontal carousel of coupon
 * cards. PromotionActivatedCouponsSlider uses isOnline, showHeader and showEmptyState to pick
 * which list, count and header to show. It passes each carousel coupon to couponItem, which wraps
 * it in a card and forwards the card's and its buttons' actions to the caller's callbacks with the
 * coupon attached. Everything comes from parameters, so nothing is remembered between
 * recompositions.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_button_medium
import com.cysanex.fid.android.design.theme.m3.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

/**
 * visibleCoupons is never drawn; its emptiness only adds the title block, the 8dp spacer and the
 * badge's top padding. The carousel shows activatedCoupons when isOnline is true and
 * activatedOnlineCoupons otherwise. Passing null for either callback, like the no-op defaults,
 * ignores those actions.
 */
@Composable
fun PromotionActivatedCouponsSlider(
    activatedCoupons: List<CouponModel>,
    visibleCoupons: List<CouponModel>,
    activatedOnlineCoupons: List<CouponModel>,
    offlineExpiringCount: Int,
    onlineExpiringCount: Int,
    isOnline: Boolean,
    showHeader: Boolean,
    showEmptyState: Boolean,
    onCouponClick: ((CouponModel, CouponButtonAction) -> Unit)? = { _, _ -> },
    onCouponAction: ((CouponModel, CouponButtonAction) -> Unit)? = { _, _ -> }
) {
    // True only for the list shown when isOnline is false, and only if the caller asks for a
    // header; for example, isOnline=false with showHeader=true gives true.
    val showOnlineHeader = !isOnline && showHeader
    // The flag works inversely: showEmptyState=false together with an empty visibleCoupons shows
    // the title block.
    val showEmptyHint = !showEmptyState && visibleCoupons.isEmpty()

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 32.dp)) {
        // Either condition shows the same title and subtitle, followed by a 16dp gap before the
        // summary row.
        if (showOnlineHeader || showEmptyHint) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.coupons_ready_activated_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = title_h4,
                    color = DsColor.mainPrimary,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.coupons_ready_activated_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    style = title_h4,
                    color = DsColor.mainPrimary,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
        }

        // Summary header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There are three outcomes: the online title with activatedOnlineCoupons.size, the
            // isOnline title with activatedCoupons.size, or no title when isOnline and showHeader
            // are both false, leaving only the badge.
            if (showOnlineHeader) {
                Text(
                    text = stringResource(R.string.promotion_activated_coupons_online_title, activatedOnlineCoupons.size),
                    style = mixin_button_medium,
                    color = DsColor.mainPrimary
                )
            } else if (isOnline) {
                // Inside the row, this spacer shifts the title 8dp to the right when
                // visibleCoupons is empty.
                if (visibleCoupons.isEmpty()) Spacer(Modifier.size(8.dp))
                Text(
                    text = stringResource(R.string.promotion_activated_coupons_title, activatedCoupons.size),
                    style = mixin_button_medium,
                    color = DsColor.mainPrimary
                )
            }

            // Expiring-soon badge
            val expiringCount = if (isOnline) offlineExpiringCount else onlineExpiringCount
            // When isOnline is true the badge reads offlineExpiringCount, otherwise
            // onlineExpiringCount; zero or less hides it. For example, isOnline=false with
            // onlineExpiringCount=3 shows the badge built for 3.
            if (expiringCount > 0) {
                val badgeBgColor = DsColor.orangeExtraLight
                val badgeTextColor = DsColor.orangeDark
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp, top = if (visibleCoupons.isEmpty()) 2.dp else 0.dp)
                        .background(badgeBgColor, shape = RoundedCornerShape(4.dp))
                ) {
                    // expiringCount is passed twice: once as the quantity that picks the plural
                    // form and once as the format argument.
                    Text(
                        text = pluralStringResource(R.plurals.promotion_coupons_expiring_soon, expiringCount, expiringCount),
                        modifier = Modifier.padding(4.dp),
                        style = mixin_component_s_bold,
                        color = badgeTextColor
                    )
                }
            }

        }

        // Carousel
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The key joins position and gcn, so index 0 with gcn "A" gives "activated_0_A". Two
            // coupons sharing a gcn still get distinct keys, which LazyRow requires. A coupon that
            // moves to another position gets a new key, so its item state starts over.
            itemsIndexed(
                items = if (isOnline) activatedCoupons else activatedOnlineCoupons,
                key = { index, coupon -> "activated_${index}_${coupon.gcn}" }
            ) { index, coupon ->
                couponItem(
                    index,
                    coupon,
                    showHeader,
                    isOnline,
                    onCouponClick,
                    onCouponAction
                )
            }
        }
    }
}

/**
 * One activated coupon of the carousel, in the promotions' coupon card: a tap on the card goes to
 * [onCouponClick] (to see its products), its buttons to [onCouponAction]. The primary action is
 * offered for the store's coupons ([isOnline], as this slider names the in-store list) only.
 */
@Composable
private fun couponItem(
    index: Int,
    coupon: CouponModel,
    showHeader: Boolean,
    isOnline: Boolean,
    onCouponClick: ((CouponModel, CouponButtonAction) -> Unit)?,
    onCouponAction: ((CouponModel, CouponButtonAction) -> Unit)?,
) {
    // The card's own action goes to onCouponClick, while the component's buttons go to
    // onCouponAction; each is paired with this coupon.
    PromotionCouponCard(onAction = { action -> onCouponClick?.invoke(coupon, action) }) {
        // The card is never disabled, always shows its description and always uses
        // StoreType.MARKET; only the primary action depends on isOnline.
        PromotionCouponComponent(
            couponModel = coupon,
            isDisabled = false,
            showDescription = true,
            showPrimaryAction = isOnline,
            storeType = StoreType.MARKET,
            onAction = { action -> onCouponAction?.invoke(coupon, action) },
        )
    }
}
