/*
 * Provides two Compose building blocks for the account screen: a section card that puts a title
 * above caller-supplied content, and a tappable row that lays out a caller icon, caller content
 * and a trailing chevron. Both draw on ColorPalette.color62 with 8dp rounded corners and 16dp
 * inner padding. The previews wrap each one in oneAppTheme.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import androidx.compose.ui.text.font.FontWeight
import designsystem.R

/**
 * Draws one tappable account row and runs onClick when tapped; accessibilityRes must be a string
 * resource ID, because it is resolved with stringResource.
 */
@Composable
fun AccountInfoItem(
    @DrawableRes iconRes: Int,
    accessibilityRes: Int ,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    // The modifier chain runs outside-in, so clickable comes before padding and the whole 16dp
    // padded area responds to taps. The resolved accessibilityRes text is given to accessibility
    // services as the label of the click action.
    Row(
        modifier = modifier
            .background(ColorPalette.color62)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClickLabel = stringResource(accessibilityRes), onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight(1f) makes this inner row take all width the chevron does not use, so the
        // chevron stays at the end edge. The 4dp bottom padding inside the icon's 24dp size
        // shrinks the drawn icon to 20dp and shifts it up.
        Row(modifier = Modifier
            .weight(1f)
            .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically)  {
            //Start Component
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(bottom = 4.dp)
            )

            // Both icons pass a null contentDescription, so the row's click label is the only
            // spoken description of the action.
            Spacer(modifier = Modifier.width(16.dp))

            content()
        }
        //Right Component
        Icon(
            painter = painterResource(R.drawable.ds_ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ColorPalette.color44
        )
    }
}

@Composable
fun AccountInfoSection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // Clip comes before background here, so the background is painted with the rounded 8dp
    // corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.color62)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(vertical = 8.dp),
            color = ColorPalette.color37,
            fontSize = 18.sp,
            fontFamily = CarrefourTypography.fontFamily,
            fontWeight = FontWeight.Normal
        )
        // The content lambda runs in ColumnScope, so callers can use Column-only modifiers such as
        // align or weight on their children.
        content()
    }
}

@Preview
@Composable
private fun AccountInfoSectionPreview() {
    oneAppTheme {
        AccountInfoSection(title = "Section") {
            Text(text = "Content")
        }
    }
}

@Preview
@Composable
private fun AccountInfoProfileItemPreview() {
    oneAppTheme {
        // The previews reuse the chevron as the leading icon and android.R.string.ok as the click
        // label.
        AccountInfoItem(
            iconRes = R.drawable.ds_ic_chevron_right,
            accessibilityRes = android.R.string.ok,
            content = { Text(text = "Profile") }
        )
    }
}

@Preview
@Composable
private fun AccountInfoDeliveryItemPreview() {
    oneAppTheme {
        AccountInfoItem(
            iconRes = R.drawable.ds_ic_chevron_right,
            accessibilityRes = android.R.string.ok,
            content = { Text(text = "Delivery") }
        )
    }
}
