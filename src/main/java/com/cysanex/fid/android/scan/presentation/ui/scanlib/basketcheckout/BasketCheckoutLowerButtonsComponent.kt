/*
 * Draws the lower checkout panel as a shadowed white column, with the discount totals stacked
 * above a full-width pay button that shows the price. Every amount arrives as an already formatted
 * string, so this code does no arithmetic or currency handling. The caller owns the formatting and
 * the click handler. Two previews render it with both discounts set and with the deferred one at
 * zero.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.DiscountsComponent

/**
 * onPayClicked goes straight to the button, and isEnabled is fixed at true, so every tap reaches
 * the caller. The caller's modifier comes before the shadow, background and padding chain.
 */
@Composable
fun BasketCheckoutLowerButtonsComponent(
    modifier: Modifier = Modifier,
    price: String,
    onPayClicked: () -> Unit,
    totalDeferredDiscount: String,
    totalImmediateDiscount: String
) {
    val colors = DsColor

    // Padding comes last so the 16 dp inset sits inside the white background, with the shadow
    // drawn around it.
    Column(
        modifier = modifier
            .shadow(5.dp)
            .background(colors.white)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DiscountsComponent(
            totalImmediateDiscount = totalImmediateDiscount,
            totalDeferredDiscount = totalDeferredDiscount
        )

        Spacer(modifier = Modifier.height(8.dp))

        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            buttonBoxBorderColor = colors.primary,
            buttonBoxFillColor = colors.primary.copy(alpha = 0.5f),
            buttonBoxTextColor = colors.white,
            buttonBoxEndBorderColor = colors.primaryDark,
            buttonBoxEndFillColor = colors.primaryDark.copy(alpha = 0.5f),
            buttonBoxEndTextColor = colors.white,
            price = price,
            buttonText = stringResource(R.string.scanlib_checkout_basket_screen_pay_cart),
            isEnabled = true,
            onClick = onPayClicked
        )

        // This adds 16 dp below the button on top of the column's 16 dp bottom padding, leaving 32
        // dp beneath it.
        Spacer(modifier = Modifier.size(16.dp))
    }
}

@DevicePreviews
@Composable
private fun BasketCheckoutLowerButtonsViewPreview() {
    OneAppThemeM3 {
        BasketCheckoutLowerButtonsComponent(
            price = "19.00€",
            onPayClicked = {},
            totalDeferredDiscount = "12.00€",
            totalImmediateDiscount = "7.00€",
        )
    }
}

@DevicePreviews
@Composable
private fun BasketCheckoutLowerButtonsViewOneDiscountPreview() {
    OneAppThemeM3 {
        BasketCheckoutLowerButtonsComponent(
            price = "19.00€",
            onPayClicked = {},
            totalDeferredDiscount = "0.00€",
            totalImmediateDiscount = "7.00€",
        )
    }
}
