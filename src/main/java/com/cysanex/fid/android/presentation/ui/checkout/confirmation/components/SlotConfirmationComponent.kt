/*
 * Renders a slot confirmation row: an icon on a light blue background beside two stacked text
 * lines, with the location above the formatted date. The caller passes text that is already built,
 * so the location can carry its own colored spans, while the date line always uses mainPrimary at
 * fontSizeM. The private previews wrap the component in OneAppTheme and build sample locations
 * whose trailing run is colored mainPrimary with withStyle. They pass either a time range or a
 * short duration as the date text.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as CoreR
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.design.theme.m3.mixin_link_standalone_m

/**
 * dateFormatted is shown exactly as given, with no formatting here, and iconRes must be a drawable
 * resource id because it goes straight to painterResource.
 */
@Composable
fun SlotConfirmationComponent(
    modifier: Modifier = Modifier,
    dateFormatted: String,
    location: AnnotatedString,
    iconRes: Int,
) {
    // The caller's modifier comes before background, so any caller padding or sizing sits outside
    // the blue fill. The padding comes after background, so the fill also covers the 16dp inset
    // around the content.
    Row(
        modifier = modifier
            .background(DsColor.blueExtraLight)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding leaves a 16dp gap between the icon and the text column, the same as the
        // row's own inset.
        Image(painter = painterResource(iconRes), contentDescription = "", modifier = Modifier.padding(end = 16.dp))
        Column(modifier = Modifier) {
            // The location is passed as an AnnotatedString, so button_m sets the base style and
            // any spans inside it override only their own ranges, such as the colored store name
            // in the previews.
            Text(
                location,
                style = button_m
            )
            // copy keeps the rest of mixin_link_standalone_m and replaces only its color and font
            // size.
            Text(
                text = dateFormatted,
                style = mixin_link_standalone_m.copy(
                    color = DsColor.mainPrimary,
                    fontSize = Dimension.fontSizeM
                )
            )
        }
    }
}

@Composable
@Preview
private fun SlotConfirmationComponentDrivePreview() {
    // Each preview wraps the component in OneAppTheme so it renders inside the app theme.
    OneAppTheme {
        SlotConfirmationComponent(
            modifier = Modifier,
            dateFormatted = "vendredi 1 mars de 10 h à 12 h",
            location = buildAnnotatedString {
                append("Jeudi 27 Février avec")
                // The leading space sits inside the styled append, so the gap after "avec" stays
                // in place while only the name is colored; without it the two words would run
                // together.
                withStyle(SpanStyle(color = DsColor.mainPrimary)) {
                    append(" Magasin Drive")
                }
            },
            iconRes = CoreR.drawable.ic_delivery_returns_fallback
        )
    }
}

@Composable
@Preview
private fun SlotConfirmationComponentDeliveryPreview() {
    OneAppTheme {
        SlotConfirmationComponent(
            modifier = Modifier,
            dateFormatted = "vendredi 1 mars de 10 h à 12 h",
            location = buildAnnotatedString {
                append("Jeudi 27 Février avec")
                withStyle(SpanStyle(color = DsColor.mainPrimary)) {
                    append(" Magasin Market")
                }
            },
            iconRes = CoreR.drawable.ic_delivery_returns_fallback
        )
    }
}

@Composable
@Preview
private fun SlotConfirmationComponentExpressDrivePreview() {
    OneAppTheme {
        // A short duration such as "15 min" shows how the date line looks with much shorter text
        // than a full time range.
        SlotConfirmationComponent(
            modifier = Modifier,
            dateFormatted = "15 min",
            location = buildAnnotatedString {
                append("Demain avec")
                withStyle(SpanStyle(color = DsColor.mainPrimary)) {
                    append(" Magasin Drive Express")
                }
            },
            iconRes = CoreR.drawable.ic_delivery_returns_fallback
        )
    }
}

@Composable
@Preview
private fun SlotConfirmationComponentExpressDeliveryPreview() {
    OneAppTheme {
        SlotConfirmationComponent(
            modifier = Modifier,
            dateFormatted = "15 min",
            location = buildAnnotatedString {
                append("Demain avec")
                withStyle(SpanStyle(color = DsColor.mainPrimary)) {
                    append(" Magasin Market Express")
                }
            },
            iconRes = CoreR.drawable.ic_delivery_returns_fallback
        )
    }
}

@Composable
@Preview
private fun SlotConfirmationComponentReceptionDrivePreview() {
    OneAppTheme {
        SlotConfirmationComponent(
            modifier = Modifier,
            dateFormatted = "vendredi 1 mars de 10 h à 12 h",
            location = buildAnnotatedString {
                append("Jeudi 27 Février avec")
                withStyle(SpanStyle(color = DsColor.mainPrimary)) {
                    append(" Magasin Drive")
                }
            },
            iconRes = CoreR.drawable.ic_delivery_returns_fallback
        )
    }
}
