/*
 * Shows a tappable gradient banner announcing future store coupons, or nothing when the count is
 * zero. The count picks the plural string and, unless it is 1, is also written in front of it. The
 * row merges its children into one accessibility element and passes taps to onClick.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

@Composable
fun CouponsStoreFuturesComponent(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit,
) {
    // Returning before any resource lookup or layout means a zero count adds nothing to the
    // screen.
    if (count == 0) return

    val couponsText = pluralStringResource(id = R.plurals.coupons_futures, count = count)
    val openText = stringResource(id = R.string.accessibility_open_coupons_futures)

    // Clipping comes before the background so the gradient keeps the rounded corners. The whole
    // row is clickable, so a tap anywhere on it calls onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.horizontalGradient(DsColor.gradientFuturesCouponsBackground))
            .semantics(mergeDescendants = true) {
            }.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description keeps the picture out of what screen readers announce.
        Image(
            modifier = Modifier
                .size(119.dp, 80.dp),
            painter = painterResource(id = R.drawable.ic_coupons_futures),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )

        // The number is added only when count is not 1. For example, 5 shows "5 " followed by the
        // plural text, while 1 shows the plural text alone.
        Text(
            text = "${if (count != 1) "$count " else ""}$couponsText",
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            color = DsColor.mainPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )

        // Because the row merges its children, this description is read together with the text.
        Icon(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(12.dp),
            painter = painterResource(id = R.drawable.ic_right_arrow),
            contentDescription = openText,
            tint = DsColor.mainPrimary,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreFuturesComponentPreview() {
    // Preview for a count of 1, so no number prefix is shown.
    CouponsStoreFuturesComponent(count = 1, onClick = {})
}

@Preview(showBackground = true)
@Composable
private fun CouponsNewComponentSeveralPreview() {
    // Preview for a count of 5, so the "5 " prefix is shown.
    CouponsStoreFuturesComponent(count = 5, onClick = {})
}
