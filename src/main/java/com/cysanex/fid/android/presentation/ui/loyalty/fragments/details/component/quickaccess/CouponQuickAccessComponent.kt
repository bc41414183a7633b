/*
 * Draws a tappable quick-access tile summarising a user's online or in-store coupons. Each public
 * composable renders the tile only when its coupon-info state is Success, and passes the Success
 * counts to one shared private content builder. The isOnline flag is the only thing that tells the
 * two variants apart, and it only picks the title string. Inside the tile sit a badged coupon
 * icon, a title and, when any coupons expire soon, an orange chip with that count.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsOnlineInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsStoreInfoState

@Composable
fun OnlineCouponQuickAccessComponent(
    modifier: Modifier = Modifier,
    couponsOnlineInfoState: CouponsOnlineInfoState,
    onCouponsClick: () -> Unit
) {
    // Only Success draws anything; Uninitialized, Loading and Error emit no UI at all, so the tile
    // vanishes instead of showing a placeholder, and the caller's layout gets no space from it.
    when (couponsOnlineInfoState) {
        is CouponsOnlineInfoState.Success -> {
            QuickAccessBlockContainerComponent(
                modifier = modifier.fillMaxWidth(),
                onClick = onCouponsClick
            ) {
                // isOnline = true selects the home coupons title rather than the store title.
                CouponQuickAccessContent(
                    count = couponsOnlineInfoState.count,
                    expiringSoonCount = couponsOnlineInfoState.expiringSoonCount,
                    isOnline = true
                )
            }
        }

        is CouponsOnlineInfoState.Uninitialized,
        is CouponsOnlineInfoState.Loading,
        is CouponsOnlineInfoState.Error -> {}
    }
}

@Composable
fun StoreCouponQuickAccessComponent(
    modifier: Modifier = Modifier,
    storeCouponsInfoState: CouponsStoreInfoState,
    onStoreCouponsClick: () -> Unit
) {
    // As in the online variant, the listed non-Success states render nothing.
    when (storeCouponsInfoState) {
        is CouponsStoreInfoState.Success -> {
            QuickAccessBlockContainerComponent(
                modifier = modifier.fillMaxWidth(),
                onClick = onStoreCouponsClick
            ) {
                CouponQuickAccessContent(
                    count = storeCouponsInfoState.count,
                    expiringSoonCount = storeCouponsInfoState.expiringSoonCount,
                    isOnline = false
                )
            }
        }

        is CouponsStoreInfoState.Uninitialized,
        is CouponsStoreInfoState.Error -> {}
    }
}

@Composable
private fun CouponQuickAccessContent(
    count: Int,
    expiringSoonCount: Int,
    isOnline: Boolean
) {
    // The badge carries the total coupon count. The icon has a null content description, so
    // accessibility services treat it as decorative.
    QuickAccessBadgedIconComponent(count = count) {
        Icon(
            painter = painterResource(id = R.drawable.ic_coupon),
            contentDescription = null
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = stringResource(
            id = if (isOnline) {
                R.string.loyalty_coupons_home_title
            } else {
                R.string.loyalty_store_coupons_title
            }
        ),
        style = Body_m
    )
    Spacer(modifier = Modifier.height(16.dp))
    // A zero or negative expiring count hides the chip entirely rather than showing "0".
    if (expiringSoonCount > 0) {
        // The count argument picks the plural form, and expiringSoonCount is passed again as the
        // format argument so the number shows in the text. Clip comes before background so the
        // fill is rounded, and padding comes after it so the padding area is coloured too.
        Text(
            text = pluralStringResource(
                id = R.plurals.loyalty_store_coupons_expiring_soon,
                count = expiringSoonCount,
                expiringSoonCount
            ),
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(color = DsColor.orangeExtraLight)
                .padding(4.dp),
            color = DsColor.orangeDark,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body_m
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun StoreCouponsPreview() {
    // A Success state is used because any other state would leave the preview blank.
    val success = CouponsStoreInfoState.Success(3, 1)
    StoreCouponQuickAccessComponent(
        storeCouponsInfoState = success,
        onStoreCouponsClick = {})
}
