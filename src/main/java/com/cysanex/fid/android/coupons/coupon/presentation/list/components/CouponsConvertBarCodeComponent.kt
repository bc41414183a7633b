/*
 * Renders a coupon block with up to two independent parts stacked in a Column, each shown only
 * when its count is positive. With printed coupons it shows a header, a description and a primary
 * button that opens the converted list. With selected coupons it adds a secondary button that
 * converts them. Three previews cover the count combinations.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coupons.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Both callbacks are passed straight to the buttons. When both counts are zero or negative, only
 * an empty Column is emitted.
 */
@Composable
fun CouponsConvertBarCodeComponent(
    modifier: Modifier = Modifier,
    printedCoupons: Int,
    selectedCoupons: Int,
    onConvertAllClick: () -> Unit,
    onViewAllClick: () -> Unit,
) {
    Column(modifier = modifier) {
        if (printedCoupons > 0) {
            // The header's count is selectedCoupons, while the button below shows printedCoupons.
            CouponSectionHeader(
                icon = R.drawable.ds_ic_store,
                title = stringResource(R.string.coupons_store_section_in_your_store),
                count = selectedCoupons
            )

            Text(
                text = stringResource(R.string.coupons_convert_to_barcode_description),
                style = MaterialTheme.typography.bodyMedium,
                color = ColorPalette.color25,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
            )

            // The label is the string resource with the printed count in parentheses appended, so
            // printedCoupons = 2 gives the text followed by " (2)".
            smallButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onViewAllClick,
                type = ButtonType.Primary,
                text = stringResource(R.string.coupons_view_converted_to_barcode) + " ($printedCoupons)"
            )

            // Padding on an empty Spacer adds 16dp of height, separating this block from the
            // convert button. It exists only inside the printed block.
            Spacer(modifier = Modifier.padding(bottom = 16.dp))
        }

        // Checked separately from the printed block, so selectedCoupons = 0 hides the convert
        // button even when printed coupons exist.
        if (selectedCoupons > 0) {
            smallButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onConvertAllClick,
                type = ButtonType.Secondary,
                text = stringResource(R.string.coupons_convert_to_barcode)
            )
        }
    }
}

/**
 * Only the convert button shows here, because printedCoupons is 0.
 */
@Composable
@Preview(showBackground = true)
private fun CouponsConvertBarCodeComponentPreview() {
    oneAppTheme {
        CouponsConvertBarCodeComponent(
            printedCoupons = 0,
            selectedCoupons = 3,
            onConvertAllClick = {},
            onViewAllClick = {}
        )
    }
}

/**
 * Both parts show here.
 */
@Composable
@Preview(showBackground = true)
private fun CouponsConvertBarCodeWithPrintedCouponsComponentPreview() {
    oneAppTheme {
        CouponsConvertBarCodeComponent(
            printedCoupons = 2,
            selectedCoupons = 5,
            onConvertAllClick = {},
            onViewAllClick = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CouponsConvertBarCodeWithPrintedCouponsButEmptyActivatedComponentPreview() {
    // Only the printed block shows here, because selectedCoupons is 0.
    oneAppTheme {
        CouponsConvertBarCodeComponent(
            printedCoupons = 1,
            selectedCoupons = 0,
            onConvertAllClick = {},
            onViewAllClick = {}
        )
    }
}
