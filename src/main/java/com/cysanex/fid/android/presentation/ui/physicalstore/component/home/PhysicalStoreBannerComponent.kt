/*
 * Draws a tappable banner row for the physical store home: an icon, a text column with an optional
 * new label, a title and an optional subtitle, then a tinted chevron, all on a fixed-height
 * rounded light-blue background. The caller passes resource ids for the icon and the accessibility
 * texts, and the composable resolves them itself. Shared colours and sizes live in a private token
 * object. Four previews render the plain, long-title, subtitle and new-label variants.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.ubuntuFonts

/**
 * The opt-in covers combinedClickable, which lets one surface take both a tap and an optional long
 * press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhysicalStoreBannerComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes contentDescriptionRes: Int? = null,
    title: String,
    subtitle: String? = null,
    @StringRes chevronContentDescriptionRes: Int? = null,
    showNewLabel: Boolean = false,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    // Modifier order matters here: clipping before the background rounds the fill, and clipping
    // before the clickable keeps the press ripple inside the rounded shape. Padding comes after
    // the clickable, so the padded area still takes touches. When onLongClick is null, only taps
    // are handled.
    Row(
        modifier = modifier
            .height(88.dp)
            .clip(RoundedCornerShape(BannerComponentTokens.BannerCornerRadius))
            .background(BannerComponentTokens.BannerBackground)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null resource id gives a null content description, so accessibility services treat the
        // icon as decorative.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescriptionRes?.let { stringResource(id = it) },
            modifier = Modifier.size(48.dp)
        )

        // This spacer adds to the Row's 8dp spacedBy on both of its sides, so the icon and the
        // text column end up 8 + 4 + 8 = 20dp apart.
        Spacer(modifier = Modifier.width(4.dp))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center
        ) {
            // The label sits above the title inside the same column, so it shares the fixed 88dp
            // row height with the title.
            if (showNewLabel) {
                Text(
                    text = stringResource(id = R.string.physical_store_new_label),
                    modifier = Modifier
                        .border(1.dp, DsColor.orangeDark, RoundedCornerShape(4.dp))
                        .background(DsColor.orangeExtraLight)
                        .padding(4.dp),
                    color = DsColor.orangeDark,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }

            // The title spans 80% of the width left for the column and is cut to two lines. The banner height
            // stays fixed at 88dp whatever the text length.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(fraction = 0.8f),
                color = colorResource(id = R.color.ds_main_primary),
                fontSize = BannerComponentTokens.BannerTitleFontSize,
                fontFamily = ubuntuFonts,
                fontWeight = FontWeight.Bold,
                lineHeight = BannerComponentTokens.BannerTitleLineHeight,
                maxLines = 2,
            )

            // isNullOrEmpty skips both null and "" subtitles, together with their 4dp spacer, and
            // smart-casts subtitle to String for the Text below.
            if (!subtitle.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = DsColor.brandBlue,
                    fontSize = 20.sp,
                    fontFamily = ubuntuFonts,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            }
        }

        // The weighted spacer takes all width left in the Row, which pushes the chevron to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        // The chevron modifiers are applied outside-in. A 48dp box loses 8dp at its end, leaving
        // 40x48 for the rounded white tile. The inner 8dp padding then leaves 24x32 for the tinted
        // icon.
        Image(
            painter = painterResource(id = R.drawable.ds_ic_chevron_right),
            contentDescription = chevronContentDescriptionRes?.let { stringResource(id = it) },
            colorFilter = ColorFilter.tint(DsColor.primary),
            modifier = Modifier
                .size(48.dp)
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(DsColor.white)
                .padding(8.dp)
        )
    }

    // This spacer is emitted after the Row in the caller's layout, not inside the banner. Banners
    // stacked in a Column therefore get a 16dp gap between them without extra code.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * These values are private to this file and shared by the banner's background, corners and title
 * text.
 */
private object BannerComponentTokens {
    val BannerBackground = DsColor.lightBlue
    val BannerCornerRadius = 8.dp
    val BannerTitleFontSize = 16.sp
    val BannerTitleLineHeight = 24.sp
}

/**
 * Passes only the required arguments, so there is no label, no subtitle and no accessibility text.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreBannerComponentPreview() {
    OneAppTheme {
        PhysicalStoreBannerComponent(
            iconRes = R.drawable.ds_ic_chevron_right,
            title = "Mon magasin",
            onClick = {},
        )
    }
}

/**
 * Uses a title long enough to hit the two-line cap inside the fixed-height row.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreBannerComponentWithLongTitlePreview() {
    OneAppTheme {
        PhysicalStoreBannerComponent(
            iconRes = R.drawable.ds_ic_chevron_right,
            title = "Un titre de bannière très long qui doit tenir sur deux lignes au maximum",
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private
/**
 * Shows the subtitle line below a short title.
 */
fun PhysicalStoreLoyaltyBalanceBannerComponentPreview() {
    OneAppTheme {
        PhysicalStoreBannerComponent(
            iconRes = R.drawable.ds_ic_chevron_right,
            title = "Ma cagnotte",
            subtitle = "12,50 €",
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private
/**
 * Combines the new label with a two-line title, the tallest content the column can hold.
 */
fun PhysicalStoreLoyaltyNewLabelComponentWithLongTitlePreview() {
    OneAppTheme {
        PhysicalStoreBannerComponent(
            iconRes = R.drawable.ds_ic_chevron_right,
            title = "Un titre de bannière très long qui doit tenir sur deux lignes au maximum",
            showNewLabel = true,
            onClick = {},
        )
    }
}
