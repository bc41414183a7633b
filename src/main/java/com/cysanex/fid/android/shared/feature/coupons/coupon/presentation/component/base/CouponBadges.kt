/*
 * Each badge lays out a light label and a bold value side by side in one Row, with 4dp spacers
 * between texts. The caller picks the variant: a day countdown on the warning background, a
 * start-and-end date pair, or an end date alone. Date strings are formatted by the shared_core
 * extensions, and the object holds no state, so each badge depends only on its arguments.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.mixin_component_s_extraLight
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared_core.extension.couponValidityDate
import com.cysanex.fid.android.shared_core.extension.formatCouponValidityDate

/**
 * Reusable validity badge components for coupons.
 * All three variants share the same container (8dp horizontal / 4dp vertical padding)
 * and use either white or warning background colors.
 */
object CouponBadges {

    /**
     * Shows a fixed prefix string, then the remaining-day count, both in the countdown color.
     */
    @Composable
    fun CountdownValidityBadge(remainingDays: Int) {
        // The background is applied before the padding, so the colored rounded area takes in the
        // 8dp and 4dp padding; swapping the order would leave that padding transparent outside the
        // color.
        Row(
            modifier = Modifier
                .background(DsColor.backgroundWarning, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.coupons_validity_more_than),
                style = typography.mixin_component_s_extraLight,
                color = DsColor.countdown
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Only exactly 1 takes the singular string, which has no number in it. Any other
            // value, including 0 or a negative, gives the count and the plural string, so 3
            // becomes "3 " followed by the plural text.
            val remainingText = if (remainingDays == 1) {
                stringResource(R.string.coupons_validity_remaining_day)
            } else {
                "$remainingDays ${stringResource(R.string.coupons_validity_remaining_days)}"
            }
            Text(
                text = remainingText,
                style = typography.mixin_component_s_bold,
                color = DsColor.countdown
            )
        }
    }

    /**
     * Shows a start label and date, then an end label and date, all in black on white.
     */
    @Composable
    fun SoonValidityBadge(startDate: String, endDate: String) {
        Row(
            modifier = Modifier
                .background(DsColor.white, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.coupons_validity_starts),
                style = typography.mixin_component_s_extraLight,
                color = DsColor.black
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The start date is formatted by couponValidityDate, while both end dates in this
            // object go through formatCouponValidityDate.
            Text(
                text = couponValidityDate(startDate),
                style = typography.mixin_component_s_bold,
                color = DsColor.black
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.coupons_validity_end),
                style = typography.mixin_component_s_extraLight,
                color = DsColor.black
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = formatCouponValidityDate(endDate),
                style = typography.mixin_component_s_bold,
                color = DsColor.black
            )
        }
    }

    /**
     * The shortest variant: one label and the formatted end date on the white container.
     */
    @Composable
    fun StandardValidityBadge(endDate: String) {
        Row(
            modifier = Modifier
                .background(DsColor.white, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.coupons_validity_ends),
                style = typography.mixin_component_s_extraLight,
                color = DsColor.black
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = formatCouponValidityDate(endDate),
                style = typography.mixin_component_s_bold,
                color = DsColor.black
            )
        }
    }
}
