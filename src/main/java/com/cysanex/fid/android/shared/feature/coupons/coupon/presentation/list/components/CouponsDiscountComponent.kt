/*
 * Renders a coupon savings banner as a rounded light-blue card, with a text column on the left and
 * an 80dp illustration on the right. The public composable returns early when there are no store
 * coupons and no online offer. Otherwise it passes the amount, coupon count and online flag to a
 * private block that picks the title and subtitle. It passes the expiring count to a private badge
 * that appears only when that count is positive. The previews at the end cover the singular,
 * plural, no-expiry, online and zero-amount cases.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R

/**
 * The online flag alone is enough to render the card, so a call with couponCount 0 and isOnline
 * true still shows the banner, with the online subtitle.
 */
@Composable
fun CouponsDiscountComponent(
    modifier: Modifier = Modifier,
    amount: Double,
    expiringCount: Int,
    couponCount: Int = 0,
    isOnline: Boolean = false
) {
    // Nothing to show without store coupons or an online offer
    if (couponCount == 0 && !isOnline) return

    // mergeDescendants joins the child texts into one accessibility node, so the banner is
    // announced as a single item; both images have a null contentDescription and add nothing to
    // it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = DsColor.blueBackgroundExtraLight)
            .padding(16.dp)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            CouponsStoreAmountSavingComponent(amount, couponCount, isOnline)
            CouponsStoreExpiringSoonComponent(expiringCount)
        }

        Image(
            painter = painterResource(id = R.drawable.ic_coupons_discount),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun CouponsStoreAmountSavingComponent(
    amount: Double,
    couponCount: Int,
    isOnline: Boolean = false
) {
    // Only a positive amount gets the title that introduces a figure; zero or a negative amount
    // uses the other title, and the figures below are skipped by the same check.
    val title = if (amount > 0) stringResource(id = R.string.coupons_discount_title_with_amount)
    else stringResource(id = R.string.coupons_discount_title_without_amount)
    // The online subtitle wins over the coupon plural, so couponCount is ignored when isOnline is
    // true; otherwise the plural form follows couponCount, as in the previews with 1 and 3.
    val subtitle = if (isOnline) stringResource(id = R.string.coupons_discount_online_description)
    else {
        pluralStringResource(
            id = R.plurals.coupons_discount_description,
            count = couponCount,
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(end = 4.dp),
            color = DsColor.mainPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (amount > 0) {
            Text(
                text = String.format("%,.2f", amount),
                color = DsColor.mainPrimary,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "€",
                color = DsColor.mainPrimary,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
    // This Text sits outside the Row, so it stacks below the title row only because the caller
    // places this composable inside a Column.
    Text(
        text = subtitle,
        modifier = Modifier.padding(end = 4.dp),
        color = DsColor.mainPrimary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
private fun CouponsStoreExpiringSoonComponent(
    expiringCount: Int,
) {
    // The plural is resolved before the count check, even when nothing will be shown.
    val suffix = pluralStringResource(
        id = R.plurals.coupons_expiring,
        count = expiringCount,
    )

    // A count of zero or below hides the whole badge, including its top padding.
    if (expiringCount > 0) {
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(DsColor.orangeExtraLight)
                .padding(4.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coupons_expiring),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = "$expiringCount $suffix",
                color = DsColor.orangeDark,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountOneComponentPreview() {
    CouponsDiscountComponent(amount = 28.32, expiringCount = 1, couponCount = 1)
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountSeveralComponentPreview() {
    CouponsDiscountComponent(amount = 28.32, expiringCount = 3, couponCount = 3)
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountWithoutExpiringlComponentPreview() {
    CouponsDiscountComponent(amount = 28.32, expiringCount = 0, couponCount = 3)
}

@Preview(showBackground = true)
@Composable
private fun CouponsOnlineDiscountWithoutExpiringlComponentPreview() {
    // couponCount keeps its default 0 here, showing that isOnline alone passes the early return.
    CouponsDiscountComponent(amount = 78.10, expiringCount = 0, isOnline = true)
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountWithoutDiscountComponentPreview() {
    // An amount of 0.0 shows the title without an amount and no euro figure, while the three
    // coupons still drive the plural subtitle.
    CouponsDiscountComponent(amount = 0.0, expiringCount = 0, couponCount = 3)
}
