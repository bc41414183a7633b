/*
 * Composable content for a coupon-convert bottom sheet, showing a centered bold title, two
 * description paragraphs and a full-width primary button that reports clicks through the caller's
 * callback. All texts come from string resources, and the second paragraph mixes a bold lead-in
 * with plain text. A preview renders it inside the app theme.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun CouponConvertBottomSheetContent(
    modifier: Modifier = Modifier,
    onConvertClick: () -> Unit
) {
    // Strings are resolved during composition, so they follow the current locale and
    // configuration.
    val title = stringResource(R.string.coupons_convert_bottom_sheet_title)
    val buttonText = stringResource(R.string.coupons_convert_bottom_sheet_button)
    val descriptionTop = stringResource(R.string.coupons_convert_bottom_sheet_description_top)
    // The description is built as a single annotated string so that the bold and plain parts flow
    // together in one paragraph instead of sitting in separate Text blocks.
    val description = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            // The trailing space sits inside the bold span and separates the bold lead-in from the
            // plain bottom text, which would otherwise run together.
            append(stringResource(R.string.coupons_convert_bottom_sheet_description_middle) + " ")
        }
        append(stringResource(R.string.coupons_convert_bottom_sheet_description_bottom))
    }

    // The caller's modifier applies only to this Column, with the padding appended after it. The
    // children build fresh Modifiers, and the title's 24sp bold size overrides the values from
    // bodyMedium.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // title
        Text(
            text = title,
            color = DsColor.mainPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        )

        // description top
        Text(
            text = descriptionTop,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)
        )

        // description
        Text(
            text = description,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 24.dp)
        )

        // The button's 16dp top padding adds to the description's 24dp bottom padding, for a 40dp
        // gap. Each click calls onConvertClick once.
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = buttonText,
            type = ButtonType.Primary,
            onClick = { onConvertClick() }
        )
    }
}

/**
 * The preview passes a no-op callback and wraps the content in OneAppThemeM3 so that MaterialTheme
 * typography resolves to the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun CouponConvertBottomSheetContentPreview() {
    OneAppThemeM3 {
        CouponConvertBottomSheetContent(
            onConvertClick = {}
        )
    }
}
