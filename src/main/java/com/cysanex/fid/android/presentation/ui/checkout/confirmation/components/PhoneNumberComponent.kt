/*
 * Renders a tappable phone number: the number is reformatted for display and shown beside a dark
 * call label whose left edge is notched like an arrow, over a thin framed white background. A tap
 * anywhere on the component calls onPhoneNumberClick. The private label, preview and formatting
 * helper exist only to support PhoneNumberComponent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_xs
import com.cysanex.fid.android.design.theme.m3.bodyMBold

@Composable
fun PhoneNumberComponent(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    onPhoneNumberClick: () -> Unit,
) {
    // Intrinsic max sizing makes this box take the row's preferred size, so the fillMaxSize frame
    // below covers exactly the number and label.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .clickable(onClick = onPhoneNumberClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared before the Row so it draws underneath it; the 2dp padding insets the white fill
        // and its grey border from the clickable bounds.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(2.dp)
                .background(color = DsColor.white)
                .border(1.dp, color = DsColor.grey20)
                .align(Alignment.CenterStart),
        )
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The number is drawn in grey20 on the white frame.
            Text(
                text = phoneNumber.formatPhoneNumber(),
                modifier = Modifier.padding(4.dp),
                color = DsColor.grey20,
                style = bodyMBold,
            )
            CallLabel(modifier = Modifier.padding(horizontal = 4.dp))
        }
    }
}

@Composable
private fun CallLabel(modifier: Modifier = Modifier) {
    // drawBehind comes before padding in the chain, so the shape fills the whole label, padding
    // included, and the text is painted on top of it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // Filled rectangle with an arrow-shaped notch cut into its left edge
                val path = Path().apply {
                    // For a 100 by 30 label the outline runs (0,0), (0,10), (10,15), (0,20),
                    // (0,30), (100,30), (100,0), so the notch tip sits 10px in at mid-height.
                    moveTo(0f, 0f)
                    lineTo(0f, size.height / 3)
                    lineTo(size.width / 10, size.height / 2)
                    lineTo(0f, 2 * size.height / 3)
                    lineTo(0f, size.height)
                    lineTo(size.width, size.height)
                    lineTo(size.width, 0f)
                    close()
                }
                drawPath(path = path, color = DsColor.grey20)
            }
            .padding(horizontal = 8.dp)
            .heightIn(max = 70.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // White text on the grey20 shape, centred within the at most 70dp high label.
        Text(
            text = stringResource(R.string.checkout_cpass_payment_error_still_not_working_phone_description),
            color = DsColor.white,
            style = body_xs,
            textAlign = TextAlign.Center,
        )
    }
}

@DevicePreviews
@Composable
private fun PhoneNumberPreview() {
    OneAppThemeM3 {
        // The ten-digit sample exercises the grouping branch of formatPhoneNumber.
        PhoneNumberComponent(
            phoneNumber = "0123456789",
            onPhoneNumberClick = {},
        )
    }
}

// Ten-digit numbers become the first digit followed by groups of three, e.g. "0 123 456 789"
private fun String.formatPhoneNumber(): String {
    // Any other length, including empty, is returned unchanged; a nine-character "012345678" stays
    // as it is.
    return if (this.length != 10) {
        this
    } else {
        // Despite its name, this takes only the first character.
        val firstTwoDigit = this.substring(0, 1)
        val remainingDigit = this.substring(1).chunked(3).joinToString(" ")
        "$firstTwoDigit $remainingDigit"
    }
}
