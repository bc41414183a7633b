/*
 * Shows a clickable, rounded banner that counts the new coupons waiting to be activated, and shows
 * nothing when the count is zero. The banner is one row: a decorative image, a text with the count
 * and its plural wording, and an arrow icon. The row merges its children for accessibility and
 * hands taps to the caller's onClick. Two previews draw it with one and with five coupons.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.ColorPalette

import resources.R

/**
 * Draws the banner with a count of one, to check the singular plural wording.
 */
@Preview(showBackground = true)
@Composable
private fun CouponsNewComponentOnePreview() {
    CouponsStoreNewComponent(count = 1) {}
}

/**
 * Draws the banner with a count of five, to check the plural wording.
 */
@Preview(showBackground = true)
@Composable
private fun CouponsNewComponentSeveralPreview() {
    CouponsStoreNewComponent(count = 5) {}
}
@Composable
internal fun CouponsStoreNewComponent(modifier: Modifier = Modifier, count: Int, onClick: () -> Unit) {
    // Nothing to show when there are no new coupons
    if (count == 0) return
    // The plural form is picked from count, and the Text below puts the number in front of it:
    // count 5 shows "5 " followed by the plural string chosen for 5.
    val text = pluralStringResource(id = R.plurals.coupons_new_to_activate, count = count)
    val contentCD = stringResource(id = R.string.accessibility_open_coupons_to_activate)
    // Clipping comes before background and clickable, so both the fill and the touch ripple keep
    // the 8dp rounded corners. Merging descendants makes screen readers announce the text and the
    // icon's description as one clickable item.
    Row(modifier = modifier
        .fillMaxWidth()
        .height(101.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(ColorPalette.color64)
        .semantics(mergeDescendants = true) {}
        .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The image has no description, so screen readers skip it. It fills the full 101dp row
        // height and scales to fit.
        Image(painter = painterResource(id = R.drawable.ic_coupons_new), contentDescription = null, modifier = Modifier.fillMaxHeight(), contentScale = ContentScale.Fit)
        // Weight 1f gives the text all the width that is left, which pushes the arrow to the row's
        // end.
        Text(
            text = "$count $text",
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = ColorPalette.color37,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
            )
        Icon(
            painter = painterResource(id = R.drawable.ic_right_arrow), contentDescription = contentCD, modifier = Modifier
                .padding(end = 16.dp)
                .size(12.dp), tint = ColorPalette.color37)
    }
}
