/*
 * Composables that render a vendor label as a fixed localized prefix, a space and the vendor's
 * name in one Text with a separate style for each part. The numbered variant puts a position badge
 * before that label in a Row, and a preview shows the numbered form.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

/**
 * Building a single AnnotatedString keeps the prefix and the name in one Text, so they wrap
 * together while each span keeps its own color and weight; the caller's modifier goes to that
 * Text.
 */
@Composable
fun Vendor(
    modifier: Modifier = Modifier,
    vendorName: String
) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = DsColor.grey7,
                fontSize = 14.sp,
                fontWeight = FontWeight.b.m(),
            )
        ) {
            append(stringResource(R.string.checkout_vendor))
        }
        // The space sits outside both styled spans, so it takes the Text's default style rather
        // than either span's.
        append(" ")
        withStyle(
            style = SpanStyle(
                color = DsColor.functionalInformation,
                fontSize = 14.sp,
                fontWeight = FontWeight.b.c(),
            )
        ) {
            append(vendorName)
        }
    }
    Text(
        text = annotatedString,
        modifier = modifier
    )
}

/**
 * The caller's modifier sizes and places only the Row; the inner Vendor is called with its default
 * Modifier.
 */
@Composable
fun VendorNumbered(
    modifier: Modifier = Modifier,
    index: Int,
    count: Int,
    vendorName: String
) {
    // In the badge, padding comes after border and background, so the 4dp gap lies inside the
    // colored, bordered area around the digits.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.a.q(),
        horizontalArrangement = Arrangement.a.w()
    ) {
        // Badge showing the 1-based position out of the total count
        Text(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = DsColor.functionalInformation,
                    shape = g2.o_2.h(4.dp)
                )
                .background(
                    color = DsColor.blueExtraLight,
                    shape = g2.o_2.h(4.dp)
                )
                .padding(4.dp),
            color = DsColor.functionalInformation,
            fontSize = 12.sp,
            text = "${index + 1}/$count",
            fontWeight = FontWeight.b.c(),
        )
        // Fixed 4dp gap between the badge and the vendor text.
        Spacer(modifier = Modifier.width(4.dp))
        Vendor(vendorName = vendorName)
    }
}

@Preview(showBackground = true)
@Composable
private fun VendorPreview() {
    OneAppThemeM3 {
        // With index 0 and count 2 the badge reads "1/2" beside the sample name, padded 16dp and
        // stretched to full width.
        VendorNumbered(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            index = 0,
            count = 2,
            vendorName = "Sample Store"
        )
    }
}
