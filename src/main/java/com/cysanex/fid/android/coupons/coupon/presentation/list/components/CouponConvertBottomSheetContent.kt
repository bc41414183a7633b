/*
 * Builds the body of a coupon-conversion bottom sheet: a bold title, a plain paragraph, a second
 * paragraph whose lead-in is bold, and a full-width primary button. Text comes from string
 * resources read during composition. The button forwards taps to the caller's onConvertClick, so
 * the caller decides what converting means. A preview renders the sheet inside the app theme with
 * a no-op callback.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coupons.R

import com.cysanex.fid.android.design.components.compose.Button
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Content for the bottom sheet displayed when converting a coupon
 *
 * @param modifier Modifier to apply to the content
 * @param onConvertClick Callback when convert button is clicked
 */
@Composable
fun CouponConvertBottomSheetContent(
    modifier: Modifier = Modifier,
    onConvertClick: () -> Unit
) {
    // All four strings are read with stringResource, so they follow the current locale and
    // configuration on recomposition.
    val title =
        stringResource(R.string.coupons_convert_bottom_sheet_title)
    val buttonText =
        stringResource(R.string.coupons_convert_bottom_sheet_button)

    // This paragraph is shown on its own, in regular weight, above the combined middle-and-bottom
    // paragraph.
    val descriptionTop =
        stringResource(R.string.coupons_convert_bottom_sheet_description_top)

    // Middle part is emphasized, followed by the plain bottom part
    val description = buildAnnotatedString {
        // Only the text appended inside this block gets the bold span. Anything appended after it
        // stays in the base weight.
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            // The trailing space separates the bold lead-in from the plain text that follows.
            // Without it the two resource strings would run together.
            append(
                stringResource(
                    R.string.coupons_convert_bottom_sheet_description_middle
                ) + " "
            )
        }
        // This is appended outside withStyle, so the bottom part is not bold.
        append(stringResource(R.string.coupons_convert_bottom_sheet_description_bottom))
    }

    // The padding is chained after the caller's modifier, so it is applied inside whatever the
    // caller set. With the title's own 24dp horizontal padding, the title sits 48dp from each
    // side.
    Column(
        modifier = modifier.padding(start = 24.dp, end = 24.dp, top = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = ColorPalette.color37,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Description
        Text(
            text = descriptionTop,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )

        // There is no top padding here because the previous Text's 16dp bottom padding already
        // gives the gap. The 24dp bottom padding plus the button's 16dp top padding leaves 40dp
        // above the button.
        Text(
            text = description,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 24.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )

        // Button
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            buttonType = ButtonType.Primary,
            onClicked = { onConvertClick() },
            buttonText = buttonText
        )
    }
}

/**
 * Preview for the coupon convert bottom sheet content
 */
@Preview(showBackground = true)
@Composable
fun CouponConvertBottomSheetContentPreview() {
    oneAppThemeM3 {
        // An empty lambda is passed, so tapping the button in the preview does nothing.
        CouponConvertBottomSheetContent(
            onConvertClick = {}
        )
    }
}
