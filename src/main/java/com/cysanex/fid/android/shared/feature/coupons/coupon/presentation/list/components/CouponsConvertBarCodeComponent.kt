/*
 * Renders a centered column of coupon barcode actions, driven only by the two counts and the
 * enabled flag the caller passes in. When disabled, nothing shows inside the column. Otherwise, a
 * primary "view converted" button appears if any coupons are converted, and a secondary "convert"
 * button appears if any are printed. The description text shows at most once, above whichever
 * button comes first. Clicks go straight to the caller's lambdas, and no state is kept here.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.R

@Composable
fun CouponsConvertBarCodeComponent(
    modifier: Modifier = Modifier,
    convertedCount: Int,
    printedCount: Int,
    isEnabled: Boolean,
    onConvertAllClick: () -> Unit,
    onViewAllClick: () -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        // When isEnabled is false, the Column still applies the caller's modifier but has no
        // children.
        if (isEnabled) {
            if (convertedCount > 0) {
                Text(
                    text = stringResource(R.string.coupons_convert_to_barcode_description),
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = DsColor.grey10,
                    style = MaterialTheme.typography.bodyMedium,
                )
                SmallButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onViewAllClick() },
                    type = ButtonType.Primary,
                    text = stringResource(R.string.coupons_view_converted_to_barcode) + " (" + convertedCount + ")",
                )
                // This Spacer has no size of its own, so its bottom padding alone makes a 16dp gap
                // before the convert button.
                Spacer(modifier = Modifier.padding(bottom = 16.dp))
            }

            // With isEnabled true but both counts at zero, the column is still empty.
            if (printedCount > 0) {
                // The description is repeated here only when the block above was skipped. This
                // variant uses bodySmall and has no top padding, unlike the one at the top.
                if (convertedCount == 0) {
                    Text(
                        text = stringResource(R.string.coupons_convert_to_barcode_description),
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = DsColor.grey10,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                SmallButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onConvertAllClick() },
                    type = ButtonType.Secondary,
                    text = stringResource(R.string.coupons_convert_to_barcode),
                    leftIcon = R.drawable.ds_ic_convert,
                )
            }
        }
    }
}

/**
 * Disabled state, so the preview renders an empty column.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun CouponsConvertBarCodeComponentPreview() {
    OneAppTheme {
        CouponsConvertBarCodeComponent(
            convertedCount = 0,
            printedCount = 0,
            isEnabled = false,
            onConvertAllClick = {},
            onViewAllClick = {},
        )
    }
}

/**
 * Converted 0 and printed 3 show the description and then the convert button.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun CouponsConvertBarCodeWithPrintedCouponsButEmptyActivatedComponentPreview() {
    OneAppTheme {
        CouponsConvertBarCodeComponent(
            convertedCount = 0,
            isEnabled = true,
            printedCount = 3,
            onConvertAllClick = {},
            onViewAllClick = {},
        )
    }
}

/**
 * Converted 4 and printed 3 show the description, the view button labeled with "(4)", the spacer
 * and then the convert button, with no second description.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun CouponsConvertBarCodeWithPrintedCouponsComponentPreview() {
    OneAppTheme {
        CouponsConvertBarCodeComponent(
            convertedCount = 4,
            printedCount = 3,
            isEnabled = true,
            onConvertAllClick = {},
            onViewAllClick = {},
        )
    }
}
