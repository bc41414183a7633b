/*
 * Shows a tappable banner that announces how many new coupons are available, and draws nothing
 * when the count is zero. A fixed-height row holds a decorative image, a bold count label and an
 * arrow icon. The arrow carries the accessibility text, and the row merges its children so they
 * are read as one element. Two previews render the banner with counts of one and five.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R

/**
 * The caller's modifier is chained first, so its settings come before the fill, height, clip and
 * click steps below. A tap anywhere on the row calls onClick.
 */
@Composable
fun CouponsStoreNewComponent(
    modifier: Modifier = Modifier,
    newCouponsCount: Int,
    onClick: () -> Unit
) {
    // Only a count of exactly zero hides the banner, and this return also skips the resource
    // lookups below.
    if (newCouponsCount == 0) return

    val newCouponsPluralStringRes =
        pluralStringResource(R.plurals.coupons_new_to_activate, newCouponsCount)
    val accessibilityOpenCouponsToActivate =
        stringResource(R.string.accessibility_open_coupons_to_activate)
    // The row and the image share this height, so the image fills the full height of the banner.
    val CouponsStoreNewComponentHeight = 80.dp

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(CouponsStoreNewComponentHeight)
            .clip(RoundedCornerShape(8.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = DsColor.gradientNewCouponsBackground
                )
            )
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(width = 119.dp, height = CouponsStoreNewComponentHeight),
            contentScale = ContentScale.Fit,
            painter = painterResource(R.drawable.ic_coupons_new),
            contentDescription = null
        )
        // Weight 1 gives the label whatever width is left after the 119dp image and the padded
        // 12dp icon, which pushes the arrow to the end of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 16.dp
                ),
            text = "$newCouponsCount $newCouponsPluralStringRes",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
            color = DsColor.mainPrimary
        )
        Icon(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(12.dp),
            painter = painterResource(R.drawable.ic_right_arrow),
            contentDescription = accessibilityOpenCouponsToActivate,
            tint = DsColor.mainPrimary
        )
    }
}

/**
 * With a count of 1, this preview shows the singular form of the plural resource.
 */
@Preview(showBackground = true)
@Composable
private fun CouponsNewComponentOnePreview() {
    CouponsStoreNewComponent(
        newCouponsCount = 1
    ) {}
}

@Preview(showBackground = true)
@Composable
private fun CouponsNewComponentSeveralPreview() {
    CouponsStoreNewComponent(
        newCouponsCount = 5
    ) {}
}
