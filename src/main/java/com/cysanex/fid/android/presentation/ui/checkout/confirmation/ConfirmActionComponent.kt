/*
 * Renders a tappable white card with rounded corners and a shadow, showing the icon of a
 * ConfirmCTA above its bold, centered label. Tapping the card calls that CTA's onClick. The
 * previews show each predefined CTA alone, and both side by side.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppTypographyM3
import com.cysanex.fid.android.design.theme.oneAppTheme

@DevicePreviews
@Composable
private fun ConfirmActionComponentCalendarPreview() {
    oneAppTheme {
        ConfirmActionComponent(confirmCTA = ConfirmCTA.CalendarCta)
    }
}

@DevicePreviews
@Composable
private fun ConfirmActionComponentSatisfactionPreview() {
    oneAppTheme {
        ConfirmActionComponent(confirmCTA = ConfirmCTA.SatisfactionCta)
    }
}

@Composable
@Preview(showBackground = true)
private fun ConfirmActionComponentCalendarAndSatisfactionPreview() {
    // Both predefined CTAs are laid out in one evenly spaced row to compare the cards together.
    val actionCTAs = listOf(
        ConfirmCTA.CalendarCta,
        ConfirmCTA.SatisfactionCta
    )
    Row(
        Modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (cta in actionCTAs) {
            ConfirmActionComponent(confirmCTA = cta)
        }
    }
}


@Composable
fun ConfirmActionComponent(modifier: Modifier = Modifier, confirmCTA: ConfirmCTA) {
    // Modifier order matters here: the 4dp padding comes first, so the shadow and white background
    // sit inside it with room for the shadow to show. Because clickable comes after the
    // background, the tappable area is the rounded card only and excludes that padding.
    Column(
        modifier.padding(4.dp).shadow(
            12.dp,
            shape = RoundedCornerShape(8.dp),
            ambientColor = DsColor.shadowStandard,
            spotColor = DsColor.shadowStandard
        ).background(
            color = DsColor.white,
            shape = RoundedCornerShape(8.dp)
        )
            .clickable {
                // onClick is read when the tap happens, so a handler assigned to the var after
                // composition is still the one called.
                confirmCTA.onClick.invoke()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has an empty description, and the label below carries the card's text.
        Image(
            painter = painterResource(id = confirmCTA.iconResId),
            contentDescription = ""
        )
        // The 20dp side padding and center alignment keep a wrapped label away from the card's
        // edges.
        Text(
            text = stringResource(id = confirmCTA.textResId),
            modifier = Modifier.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            style = OneAppTypographyM3.displayMedium.copy(
                color = ColorPalette.contentPrimary,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
