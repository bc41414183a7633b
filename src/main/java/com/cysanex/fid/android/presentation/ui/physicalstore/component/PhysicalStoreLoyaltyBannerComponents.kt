/*
 * Draws a tappable card-style banner row: an icon at the start, a title with an optional value
 * line under it, and a round-cornered arrow badge pushed to the end. The whole 88dp row is one
 * click target that calls the caller's onClick. Accessibility text for both images comes from
 * optional string resources. The previews render the banner with a value, with a longer title and
 * with no value.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun PhysicalStoreBannerComponent(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes contentDescriptionIcon: Int? = null,
    title: String,
    value: String? = null,
    @StringRes contentDescriptionBlock: Int? = null,
    onClick: () -> Unit
) {
    // Clip comes before background so the fill takes the rounded shape, and clickable comes before
    // padding so the padded border area also responds to taps.
    Row(
        modifier = modifier
            .height(88.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.color46)
            .clickable { onClick() }
            .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = contentDescriptionIcon?.let { stringResource(it) },
            modifier = Modifier
                .size(48.dp),
        )
        // This spacer sits between the Row's two 8dp spacedBy gaps, so the icon and the text
        // column end up 8 + 4 + 8 = 20dp apart.
        Spacer(Modifier.width(4.dp))
        // Top arrangement keeps the title anchored near the top, whether or not the value line
        // below it is shown.
        Column(
            Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title takes only 80% of the column's width and wraps to at most two lines, which
            // keeps text off the end of the row.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(fraction = 0.8f),
                color = colorResource(R.color.color_23),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = CarrefourTypography.fontFamily,
                lineHeight = 24.sp,
                maxLines = 2
            )
            // An empty string is treated the same as null, so the spacer and the second line are
            // both left out when there is no value to show.
            if (value != null && value.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = value,
                    color = ColorPalette.color5,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = CarrefourTypography.fontFamily,
                    lineHeight = 24.sp
                )
            }
        }
        // The weighted spacer takes up whatever width is left, which pushes the arrow badge to the
        // row's trailing edge.
        Spacer(Modifier.weight(1f))
        // The arrow is sized 48dp square, then loses 8dp on its end edge, so the rounded
        // background covers 40x48dp. The inner 8dp padding then leaves the tinted glyph 24x32dp.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_bottom_top_round),
            contentDescription = contentDescriptionBlock?.let { stringResource(it) },
            modifier = Modifier
                .size(48.dp)
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color23)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(ColorPalette.color1)
        )
    }
    // This spacer is emitted after the Row in the caller's layout rather than inside the card, so
    // it adds space outside the clickable area.
    Spacer(modifier = Modifier.height(16.dp))
}


@Preview(showBackground = true)
@Composable
fun PhysicalStoreLoyaltyBalanceBannerComponentPreview() {
    oneAppTheme {
        PhysicalStoreBannerComponent(
            icon = R.drawable.ic_logo_bank,
            contentDescriptionIcon = R.string.fid_text_label_contentDescription_slider_image,
            title = "Card payment, topping up and withdrawals",
            value = "Your current card balance is €5",
            contentDescriptionBlock = R.string.otb_title_top_up_your_card_card,
            onClick = {}
        )
    }
}

/**
 * The longer title exercises the two-line cap and the 80% width limit on the title.
 */
@Preview(showBackground = true)
@Composable
fun PhysicalStoreLoyaltyBalanceBannerComponentWithLongTitlePreview() {
    oneAppTheme {
        PhysicalStoreBannerComponent(
            icon = R.drawable.ic_logo_bank,
            contentDescriptionIcon = R.string.fid_text_label_contentDescription_slider_image,
            title = "Card payment, topping up and withdrawals and much more",
            value = "Your current card balance is €5",
            contentDescriptionBlock = R.string.otb_title_top_up_your_card_card,
            onClick = {}
        )
    }}

/**
 * Leaving out value makes it default to null, so this preview shows the banner without its second
 * text line.
 */
@Preview(showBackground = true)
@Composable
fun PhysicalStoreLoyaltyBannerComponentPreview() {
    oneAppTheme {
        PhysicalStoreBannerComponent(
            icon = R.drawable.ic_logo_bank,
            contentDescriptionIcon = R.string.fid_text_label_contentDescription_slider_image,
            title = "Card payment, topping up and withdrawals",
            contentDescriptionBlock = R.string.otb_title_top_up_your_card_card,
            onClick = {}
        )
    }
}
