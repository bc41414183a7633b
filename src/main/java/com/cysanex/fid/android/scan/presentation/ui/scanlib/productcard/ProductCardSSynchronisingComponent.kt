/*
 * Draws a product card for a scanned item still awaiting synchronisation: a fixed status label,
 * the item's GTIN with a small spinner below it, and a quantity control on the right. The caller
 * supplies the GTIN, the quantity and the quantity callback. Taps on the card and on the quantity
 * control are handed back through separate callbacks.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.scan.R

/**
 * Only gtin, quantity and onQuantityClicked are required. A tap anywhere on the card calls
 * onClick, which does nothing by default.
 */
@Composable
fun ProductCardSSynchronisingComponent(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    gtin: String,
    quantity: Int,
    onClick: () -> Unit = {},
    onQuantityClicked: (Int) -> Unit
) {
    // The caller's modifier comes first, and padding comes after background and clickable, so the
    // colour and the tap area also cover the 16 dp side margins.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.scanlib_scan_screen_synchronisation_awaiting),
            style = body_s
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all width left over after the spacer and the cart
            // control, which keeps the control at the right edge.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = gtin,
                    style = body_s
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Spinner shown while the product is being synchronised
                CircularProgressIndicator(
                    modifier = Modifier.width(16.dp),
                    color = DsColor.mainPrimary,
                    strokeWidth = 2.dp
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Arguments are positional. quantity and onQuantityClicked pass through unchanged,
            // while the other values are fixed for every card in this state.
            AddToCartComponent(
                Modifier,
                false,
                false,
                quantity,
                0,
                onQuantityClicked
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Sample values only; the quantity callback is a no-op and onClick keeps its default.
 */
@DevicePreviews
@Composable
private fun ProductCardSComponentPreview() {
    RowPreview {
        ProductCardSSynchronisingComponent(
            gtin = "363637282",
            quantity = 3,
            onQuantityClicked = {}
        )
    }
}
