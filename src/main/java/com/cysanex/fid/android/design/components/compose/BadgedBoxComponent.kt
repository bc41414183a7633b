/*
 * Draws a 40dp circular, clickable icon button that can carry a small text badge on its corner,
 * plus two previews that show it with and without the badge. BadgedBox receives a badge slot and
 * the button content. The badge slot emits a Badge only when shouldDisplayBadge is true and stays
 * empty otherwise. The icon passes a null description, so accessibilityText on the circle is the
 * label that accessibility services read.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * badgeBoxDrawable is a drawable resource id handed to painterResource. tint and background fall
 * back to palette colors when omitted.
 */
@Composable
fun BadgedBoxComponent(
    shouldDisplayBadge: Boolean,
    badgeText: String,
    badgeBoxDrawable: Int,
    accessibilityText: String,
    tint: Color = ColorPalette.color23,
    background: Color = ColorPalette.color53,
    onBadgeBoxClicked: () -> Unit,
) {
    BadgedBox(
        badge = {
            if (shouldDisplayBadge) {
                // The offset moves the badge 6dp left and 6dp down from its default corner so it
                // overlaps the circle more. The 1dp white circular border separates it from the
                // button behind.
                Badge(
                    modifier = Modifier
                        .offset(x = (-6).dp, y = 6.dp)
                        .border(
                            width = 1.dp,
                            color = Color.White,
                            shape = CircleShape
                        ),
                    backgroundColor = ColorPalette.color42,
                    contentColor = ColorPalette.color23
                ) {
                    // Trimming line height at both ends and centring it removes the extra space
                    // above and below the text, so a short value like "2" sits vertically centred
                    // in the small badge.
                    Text(
                        text = badgeText,
                        color = ColorPalette.color23,
                        fontSize = Dimension.textXs,
                        fontFamily = CarrefourTypography.fontFamily,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.Both
                            )
                        )
                    )
                }
            }
        }) {
        // clip comes before background and clickable, so both the fill and the touch ripple are
        // confined to the circle.
        Box(
            modifier = Modifier
                .semantics {
                    // Because the Icon's own description is null, this is the only text announced
                    // for the button.
                    contentDescription = accessibilityText
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(background)
                .clickable(onClick = onBadgeBoxClicked),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is 24 by 32dp, not square, and the Box's centre alignment places it in the
            // middle of the 40dp circle.
            Icon(
                painter = painterResource(id = badgeBoxDrawable),
                modifier = Modifier.size(width = 24.dp, height = 32.dp),
                contentDescription = null,
                tint = tint
            )
        }
    }
}

@Preview
@Composable
fun BadgedBoxComponentBadgePreview() {
    oneAppTheme() {
        BadgedBoxComponent(
            shouldDisplayBadge = true,
            badgeText = "2",
            badgeBoxDrawable = R.drawable.ic_cart,
            accessibilityText = "",
            onBadgeBoxClicked = {}
        )
    }
}

@Preview
@Composable
fun BadgedBoxComponentNoBadgePreview() {
    oneAppTheme() {
        // shouldDisplayBadge is false, so the empty badgeText is never drawn.
        BadgedBoxComponent(
            shouldDisplayBadge = false,
            badgeText = "",
            badgeBoxDrawable = R.drawable.ic_notification_new,
            accessibilityText = "",
            onBadgeBoxClicked = {}
        )
    }
}
