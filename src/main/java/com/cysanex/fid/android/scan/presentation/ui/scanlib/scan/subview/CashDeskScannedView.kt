/*
 * Renders a white card, rounded only at the top, shown after a cash desk code is scanned: an
 * image, a title and subtitle, the deferred and immediate discount totals, a pay button showing
 * the price, and a secondary checkout button. All text values arrive as ready-made strings and are
 * shown without formatting. The pay button hands the scanned barcode back through onPayClicked,
 * while the secondary button calls onCheckoutClicked with no argument. A private preview renders
 * the card inside the app theme with sample values.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.DiscountsComponent

/**
 * cashDeskBarcode is never displayed; it is only passed to onPayClicked when the pay button is
 * pressed.
 */
@Composable
internal fun CashDeskScannedView(
    modifier: Modifier = Modifier,
    cashDeskBarcode: String,
    totalDeferredDiscount: String,
    totalImmediateDiscount: String,
    price: String,
    onPayClicked: (String) -> Unit,
    onCheckoutClicked: () -> Unit,
) {
    // Padding comes before background in the chain, so the white fill is inset 16dp on each side
    // of the caller's bounds rather than spanning the full width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(DsColor.white, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(26.dp))
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painterResource(R.drawable.bg_cash_desk),
                contentDescription = null,
                modifier = Modifier.height(100.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.scanlib_cashdesk_scanned_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = title_h3,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.scanlib_cashdesk_scanned_subtitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = body_l,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Both discount totals are passed through unchanged, and the extra white background
            // matches the card so the section has no visible edge.
            DiscountsComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = DsColor.white),
                totalDeferredDiscount = totalDeferredDiscount,
                totalImmediateDiscount = totalImmediateDiscount,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Keying remember on both the callback and the barcode means a new barcode or callback
            // produces a new lambda; without the keys, the button would keep sending the first
            // barcode it saw.
            val onClick = remember(onPayClicked, cashDeskBarcode) {
                { onPayClicked(cashDeskBarcode) }
            }
            // Loading is fixed to false and canAddToCart to false here, so this view always shows
            // the button in one state, with colours taken from the primary palette.
            AddToCartComponent(
                modifier = Modifier.fillMaxWidth(),
                isLoading = false,
                canAddToCart = false,
                addToCartBackgroundColor = DsColor.primary,
                isAddToCartEnabledBackgroundColor = DsColor.primary.copy(alpha = 0.5f),
                addToCartContentColor = DsColor.white,
                addToCartDisabledBackgroundColor = DsColor.primaryDark,
                addToCartDisabledContentColor = DsColor.primaryDark.copy(alpha = 0.5f),
                addToCartDisabledTextColor = DsColor.white,
                totalPrice = price,
                addToCartText = stringResource(id = R.string.scanlib_cashdesk_scanned_main_button_text),
                hasBorderColor = true,
                onAddToCart = onClick,
            )
            // The secondary button receives onCheckoutClicked directly, with no wrapping lambda.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Secondary,
                text = stringResource(id = R.string.scanlib_cashdesk_scanned_secondary_button_text),
                onClick = onCheckoutClicked,
            )
        }
    }
}

/**
 * The preview uses the same parameters as a real call, with no-op callbacks, so it only checks the
 * layout and never exercises the click paths.
 */
@DevicePreviews
@Composable
private fun CashDeskScannedViewPreview() {
    return OneAppThemeM3 {
        CashDeskScannedView(
            cashDeskBarcode = "123456",
            totalDeferredDiscount = "13€",
            totalImmediateDiscount = "2€",
            price = "15€",
            onPayClicked = {},
            onCheckoutClicked = {},
        )
    }
}
