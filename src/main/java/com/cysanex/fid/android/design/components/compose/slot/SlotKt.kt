/*
 * Draws one selectable delivery time-slot card as a stateless Compose component: `SlotAvailable`
 * takes every flag and string from its caller and emits the card, and the preview functions call
 * it with fixed values. The card has an optional label, a row with the time range and badges, and
 * one status line. The status line comes from a fixed priority: unavailable products, then cutoff
 * minutes, then an almost-full notice. The right edge shows either a loading spinner or the
 * selection check and the price. `isSelected` controls the border colour, the text colour and the
 * check icon together.
 */
package com.cysanex.fid.android.design.components.compose.slot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.extension.PriceAccessibility
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3 as ThemeProvider

import app.design.config.R

/**
 * Holds no state: selection, loading and clicks are all owned by the caller through `isSelected`,
 * `isLoading` and `onClick`.
 */
@Composable
fun SlotAvailable(
    modifier:Modifier =Modifier,
    isSelected: Boolean,
    unavailableProductsCount: Int,
    isGreen: Boolean,
    isCollabDelivery: Boolean,
    cutOffTimeOutInMinutes: Int?,
    isAlmostFull: Boolean,
    hasLessWaiting: Boolean,
    start: String,
    end: String,
    price: String? = null,
    isLoading: Boolean = false,
    isMirror: Boolean,
    onClick: () -> Unit = { },
) {

    // Selection recolours the border and the two emphasised texts (the time range and the price)
    // with the same highlight colour, so the card reads as one selected unit.
    val borderColor: Color = if (isSelected) ColorPalette.highlightColor() else ColorPalette.unfocusedBorder
    val textColor: Color = if (isSelected) ColorPalette.highlightColor() else ColorPalette.contentPrimary

    // The border and `clickable` sit on the outer Box, so the whole card is the click target. The
    // inner Row clips its white background to the same 8dp radius so its corners stay inside the
    // border.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            ).clickable(onClick = onClick),
    ) {
        // Content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.White)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stacks up to three lines: the optional less-waiting label, the time row and the
            // status line.
            Column {
                // Shown only when no cutoff or almost-full line could appear. In SlotPreview,
                // `hasLessWaiting` is true but `cutOffTimeOutInMinutes` is 10, so the label is
                // hidden.
                if (hasLessWaiting && !isAlmostFull && cutOffTimeOutInMinutes == null) {
                    Text(
                        text = stringResource(id = R.string.service_slot_less_waiting),
                        fontFamily = appFontFamily,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = ColorPalette.color2
                    )
                }
                Row {
                    // Resolved here rather than inside `semantics`, because `stringResource` is
                    // composable and that lambda is not.
                    val timeDescription = stringResource(
                        id = R.string.service_slot_time_accessibility,
                        start, end
                    )
                    // Sighted users see "11:00 - 12:00", while screen readers get the formatted
                    // accessibility resource built from the same start and end values.
                    Text(
                        text = "$start - $end",
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        modifier = Modifier.semantics {
                            contentDescription = timeDescription
                        }
                    )
                    // Each badge brings its own 8dp spacer, so either badge or both can appear
                    // without double gaps.
                    if (isGreen) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ds_eco_label),
                            contentDescription = stringResource(id = R.string.green_slot)
                        )
                    }
                    if (isCollabDelivery) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ds_collab_delivery),
                            contentDescription = "eco label"
                        )
                    }
                }

                // The unavailable-products line wins only when `isMirror` is true and the count is
                // positive. In SlotPreview2 (count 5, mirror true) it replaces the cutoff line
                // even though the cutoff is 10.
                if (unavailableProductsCount > 0 && isMirror) {
                    // Format-args overload, called without any arguments
                    val unavailableText = pluralStringResource(
                        id = R.plurals.service_slot_unavailable_products,
                        unavailableProductsCount,
                        *emptyArray<Any>()
                    )
                    Text(
                        text = unavailableText,
                        modifier = Modifier
                            .semantics {
                                contentDescription = unavailableText
                            },
                        color = ColorPalette.contentSecondary,
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                    )
                } else {
                    // When the cutoff is non-null, `let` returns Unit, which is not null, so the
                    // `?: run` branch runs only for a null cutoff. In SlotPreview (count 0) the
                    // cutoff line for 10 minutes is shown and `isAlmostFull` is ignored.
                    cutOffTimeOutInMinutes?.let {
                        // The spoken text and the visible text come from two different resources,
                        // both filled with the same minute count.
                        val cutOffText = stringResource(
                            id = R.string.service_slot_cutoff_accessibility,
                            it
                        )
                        Text(
                            text = String.format(
                                stringResource(id = R.string.service_slot_cutoff),
                                it
                            ),
                            modifier = Modifier
                                .semantics {
                                    contentDescription = cutOffText
                                },
                            color = ColorPalette.contentSecondary,
                            fontSize = 14.sp,
                            fontFamily = appFontFamily
                        )
                    } ?: run {

                        // Reached only with no unavailable line and a null cutoff; with
                        // `isAlmostFull` false, the status line is left out.
                        if (isAlmostFull) {
                            Text(
                                text = stringResource(id = R.string.service_slot_few_places_left),
                                color = ColorPalette.contentSecondary,
                                fontSize = 14.sp,
                                fontFamily = appFontFamily
                            )
                        }
                    }
                }
            }
            // The weighted spacer takes all free width, pushing the spinner or the check and price
            // to the card's right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Loading hides both the check icon and the price. SlotPreview4 shows only the 24dp
            // spinner.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                    color = ColorPalette.color1
                )
            } else {
                if (isSelected) {
                    Image(
                        painter = painterResource(id = R.drawable.ds_check_circle_full),
                        contentDescription = stringResource(id = R.string.service_slot_selected_accessibility)
                    )
                }
                // Added whether or not a check or price follows, so the right edge keeps an 8dp
                // gap in every non-loading state.
                Spacer(modifier = Modifier.width(8.dp))
                // A null price shows nothing. Otherwise the spoken description comes from
                // `PriceAccessibility` while the raw string is displayed.
                price?.let {
                    val priceDesc = PriceAccessibility.priceContentDescription(price)
                    Text(
                        text = price,
                        modifier = Modifier.semantics { contentDescription = priceDesc },
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}

/**
 * Unselected slot with a cutoff of 10, so the cutoff line hides both the almost-full notice and
 * the less-waiting label; the price is shown in the primary colour.
 */
@DevicePreviews
@Composable
fun SlotPreview() {
    // Each preview is wrapped in the app theme so the component renders inside it.
    ThemeProvider {
        SlotAvailable(
            isSelected = false,
            unavailableProductsCount = 0,
            isGreen = false,
            isCollabDelivery = false,
            cutOffTimeOutInMinutes = 10,
            isAlmostFull = true,
            hasLessWaiting = true,
            start = "11:00",
            end = "12:00",
            price = "$722.345",
            isMirror = false
        )
    }

}

/**
 * Mirror slot with 5 unavailable products, so the plural line replaces the cutoff line; both
 * badges appear after the time range.
 */
@DevicePreviews
@Composable
fun SlotPreview2() {
    ThemeProvider {
        SlotAvailable(
            isSelected = false,
            unavailableProductsCount = 5,
            isGreen = true,
            isCollabDelivery = true,
            cutOffTimeOutInMinutes = 10,
            isAlmostFull = false,
            hasLessWaiting = true,
            start = "11:00",
            end = "13:00",
            price = "$7.22",
            isMirror = true
        )
    }

}

/**
 * Selected state: the highlight border and text colours plus the check icon, next to the price
 * string "Free".
 */
@DevicePreviews
@Composable
fun SlotPreview3() {
    ThemeProvider {
        SlotAvailable(
            isSelected = true,
            unavailableProductsCount = 5,
            isGreen = true,
            isCollabDelivery = true,
            cutOffTimeOutInMinutes = 10,
            isAlmostFull = false,
            hasLessWaiting = true,
            start = "07:00",
            end = "08:00",
            price = "Free",
            isMirror = true,
        )
    }

}

/**
 * Loading state with a null price: only the spinner appears on the right, and the unavailable line
 * still shows on the left.
 */
@DevicePreviews
@Composable
fun SlotPreview4() {
    ThemeProvider {
        SlotAvailable(
            isSelected = false,
            unavailableProductsCount = 5,
            isGreen = true,
            isCollabDelivery = true,
            cutOffTimeOutInMinutes = 10,
            isAlmostFull = true,
            hasLessWaiting = true,
            start = "08:00",
            end = "09:00",
            price = null,
            isMirror = true,
            isLoading = true
        )
    }

}

/**
 * A count of 0 skips the unavailable branch even with mirror on, so the cutoff line appears; no
 * price is given and no less-waiting label is shown.
 */
@DevicePreviews
@Composable
fun SlotPreview5() {
    ThemeProvider {
        SlotAvailable(
            price = null,
            isMirror = true,
            isSelected = false,
            unavailableProductsCount = 0,
            isGreen = true,
            isCollabDelivery = true,
            cutOffTimeOutInMinutes = 10,
            isAlmostFull = false,
            hasLessWaiting = false,
            start = "10:00",
            end = "11:00"
        )
    }

}
