/*
 * Draws a fixed-height, tappable banner card. The card is a dark-blue row with rounded corners,
 * holding a bold title and a call-to-action line with an arrow on the left and a square
 * illustration on the right. Any tap on the card goes to the caller's onCardClick, and a private
 * preview renders the card.
 */
package com.cysanex.fid.android.presentation.ui.home.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.ubuntuFonts

@Composable
fun JoinCarrefourClubComponent(
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit,
) {
    // The caller's modifier comes first, so its settings apply before fillMaxWidth and the 154dp
    // height. clip must come before background so the fill follows the 8dp rounded corners, and
    // before clickable so the touch ripple is clipped too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(154.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.loyaltyDarkBlue)
            .clickable(onClick = onCardClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column whatever width is left after the fixed 108dp image is
        // measured, so text wraps instead of pushing the image off the card. Padding is only
        // vertical and at the start, so text may reach the image's edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(vertical = 16.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // lineHeight is fixed at 24sp, separately from the font size, so wrapped title lines
            // keep a steady spacing.
            Text(
                text = stringResource(R.string.home_fid_create_card_title),
                color = DsColor.white,
                fontSize = Dimension.fontSizeM,
                fontWeight = FontWeight.Bold,
                fontFamily = ubuntuFonts,
                lineHeight = 24.sp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.home_fid_create_card_cta),
                    color = DsColor.white,
                    style = bodyM
                )
                // A null contentDescription marks the arrow as decorative, since the whole card is
                // the tap target.
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_straight_arrows_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = DsColor.white
                )
            }
        }

        // Crop scales the drawable to fill the 108dp square and cuts off any overflow.
        // CenterVertically on the row leaves 23dp above and below inside the 154dp height.
        Image(
            painter = painterResource(id = R.drawable.ds_ic_club_tag_white_with_background),
            contentDescription = null,
            modifier = Modifier.size(width = 108.dp, height = 108.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun JoinCarrefourClubComponentPreview() {
    OneAppThemeM3 {
        // onCardClick has no default, so the preview passes a no-op lambda.
        JoinCarrefourClubComponent(onCardClick = {})
    }
}
