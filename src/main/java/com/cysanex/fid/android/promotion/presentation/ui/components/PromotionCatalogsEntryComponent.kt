/*
 * Draws a full-width 80dp light-blue banner with an image, a pluralised label built from count and
 * a right-arrow icon, and calls onClick when any part of the row is tapped. Nothing is drawn when
 * count is zero, and the preview renders it with count 5.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.promotion.R

@Composable
internal fun PromotionCatalogsEntryComponent(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit,
) {
    // This returns before any resource is read or layout runs, so a zero count takes no space in
    // the parent, but only zero is checked.
    if (count == 0) return
    val futureCatalogsLabel = pluralStringResource(R.plurals.promotion_catalogs_entry, count)
    val futureCatalogsContentDescription =
        stringResource(R.string.accessibility_open_coupons_futures)

    // Clip comes before background so the blue fill keeps the 8dp rounded corners. Merging
    // descendants lets accessibility read the row and the arrow's description as one clickable
    // element.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(DsColor.lightBlue)
                .semantics(mergeDescendants = true) {} // Merge children for accessibility
                .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null description keeps the image out of the merged announcement.
        Image(
            painter = painterResource(id = R.drawable.ic_promotion_catalogs_entry),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.Fit,
        )

        // For count 1 the label appears alone, and for count 5 it becomes "5 " followed by the
        // plural label. weight(1f) gives the text the width left over between the image and the
        // arrow.
        Text(
            text = if (count == 1) futureCatalogsLabel else "$count $futureCatalogsLabel",
            modifier = Modifier.weight(1f).padding(start = 16.dp),
            color = DsColor.mainPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Outer 16dp padding spaces the box, size fixes it at 40dp, and the inner 8dp padding
        // leaves a 24dp area in which the 12dp icon is centred.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp).size(40.dp).padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = futureCatalogsContentDescription,
                modifier = Modifier.size(12.dp),
                tint = DsColor.mainPrimary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PromotionCatalogsEntryComponentPreview() {
    PromotionCatalogsEntryComponent(count = 5, onClick = {})
}
