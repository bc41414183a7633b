/*
 * Renders the action row at the bottom of a coupon card in Compose, for coupons that are already
 * activated and for those that are not. ActivatedCouponActions either places caller-supplied
 * button content beside an "added" chip or shows a single full-width status chip, depending on
 * isCompact. NonActivatedCouponActions shows either a blank placeholder box or the hide and
 * activate buttons. Neither function holds state: every user tap is reported through onAction as a
 * CouponButtonAction value for the caller to handle.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_button_small
import com.cysanex.fid.android.design.theme.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done

/**
 * isAdded is read only in the compact branch and buttonContent is invoked only in the non-compact
 * branch, so each parameter has no effect in the other layout.
 */
@Composable
internal fun ActivatedCouponActions(
    isLocked: Boolean,
    isCompact: Boolean,
    onAction: (CouponButtonAction) -> Unit,
    isAdded: Boolean,
    buttonContent: @Composable (Modifier) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In compact mode the chip fills the row with 16dp on both sides. Otherwise it takes only
        // end padding, so it sits to the right of the weighted button content at its natural
        // width.
        val actionModifier = if (isCompact) {
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
        } else {
            Modifier.padding(end = 16.dp)
        }

        if (!isCompact) {
            // The weight makes buttonContent take whatever width is left after the chip is
            // measured. When the chip is absent, it fills the whole row.
            buttonContent(Modifier.weight(1f))

            // A locked coupon gets no chip, so the non-compact layout offers no way to send
            // REMOVE.
            if (!isLocked) {
                Row(
                    modifier = actionModifier
                        .clickable { onAction(CouponButtonAction.REMOVE) }
                        .border(1.dp, DsColor.borderSuccess, RoundedCornerShape(5.dp))
                        .height(40.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Done,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = DsColor.borderSuccess
                    )
                    Text(
                        text = stringResource(R.string.coupons_added),
                        color = DsColor.borderSuccess,
                        style = typography.mixin_button_small
                    )
                }
            }
        } else {
            // The compact chip sends REMOVE when tapped, whether it currently reads "added" or
            // "pending".
            Row(
                modifier = actionModifier
                    .clickable { onAction(CouponButtonAction.REMOVE) }
                    .clip(RoundedCornerShape(5.dp))
                    .background(DsColor.greenSemiLight)
                    .height(40.dp)
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isAdded switches the icon, colour, text and text style together. When true, the
                // chip shows the check-circle drawable, seaGreen, coupons_added and
                // mixin_button_small. When false, it shows the blue info drawable,
                // functionalInformation, coupons_pending and mixin_component_s_bold.
                val iconRes = if (isAdded) {
                    R.drawable.marcel_vector_check_circle_full_svg
                } else {
                    R.drawable.ds_ic_blue_info
                }
                // Despite its name, this colour tints the icon and colours the text; the chip's
                // fill stays greenSemiLight.
                val backgroundColor =
                    if (isAdded) DsColor.seaGreen else DsColor.functionalInformation
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = backgroundColor
                )
                Text(
                    text = if (isAdded) stringResource(R.string.coupons_added)
                    else stringResource(R.string.coupons_pending),
                    color = backgroundColor,
                    style = if (isAdded) {
                        typography.mixin_button_small
                    } else {
                        typography.mixin_component_s_bold
                    },
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
        }
    }
}

/**
 * isEnabled is passed to both buttons inverted as isLoading, and isHighlighted becomes their
 * isCompact flag.
 */
@Composable
internal fun NonActivatedCouponActions(
    isEnabled: Boolean,
    isPlaceholder: Boolean,
    showHide: Boolean,
    isHighlighted: Boolean,
    onAction: (CouponButtonAction) -> Unit
) {
    // The placeholder reserves a fixed 73dp white area and ignores every other parameter, so no
    // action can be sent while it is shown.
    if (isPlaceholder) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(73.dp)
                .background(DsColor.white)
        )
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons carry weight 1f. With showHide true, hide and activate split the row
            // equally; with it false, activate takes the full width.
            if (showHide) {
                // The hide button is outlined, with a white container and primary border and text,
                // to set it apart from the filled activate button.
                CouponButton(
                    onClick = { onAction(CouponButtonAction.HIDE) },
                    icon = Icons.Filled.Close,
                    text = stringResource(R.string.coupons_action_hide),
                    modifier = Modifier.weight(1f),
                    containerColor = DsColor.white,
                    contentColor = DsColor.primary,
                    border = BorderStroke(
                        1.dp,
                        DsColor.primary
                    ),
                    isLoading = !isEnabled,
                    action = CouponButtonAction.HIDE,
                    isCompact = isHighlighted,
                    horizontalPadding = 8.dp
                )
            }
            // The activate button uses a primary fill with white content and no border, and
            // reports ACTIVATE both through onClick and through its action argument.
            CouponButton(
                onClick = { onAction(CouponButtonAction.ACTIVATE) },
                icon = Icons.Filled.Add,
                text = stringResource(R.string.coupons_action_activate),
                modifier = Modifier.weight(1f),
                containerColor = DsColor.primary,
                contentColor = DsColor.white,
                border = null,
                isLoading = !isEnabled,
                action = CouponButtonAction.ACTIVATE,
                isCompact = isHighlighted,
                horizontalPadding = 8.dp
            )
        }
    }
}
