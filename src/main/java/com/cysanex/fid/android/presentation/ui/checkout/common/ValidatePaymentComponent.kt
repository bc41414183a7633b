/*
 * Draws an elevated surface holding the CgvComponent and a full-width AddToCartComponent that
 * shows the caller's label and, if requested, the formatted total. It keeps no state: the loading,
 * enabled and amount values come in as arguments, and both clicks go back to the caller through
 * the onValidate and onCgvClicked callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

/**
 * background and elevation style the Surface, but modifier goes to the inner Column, so size or
 * click modifiers from the caller apply inside the surface's color and shadow.
 */
@Composable
fun ValidatePaymentComponent(
    modifier: Modifier = Modifier,
    totalAmount: Double,
    isLoading: Boolean,
    isEnabled: Boolean,
    text: String,
    showAmount: Boolean = true,
    background: Color = ColorPalette.color23,
    elevation: Dp = 16.dp,
    onValidate: () -> Unit,
    onCgvClicked: () -> Unit
) {

    Surface(
        color = background,
        elevation = elevation
    ) {
        // animateContentSize follows padding, so when the column's height changes, the padded
        // column animates to its new size instead of jumping.
        Column(
            modifier = modifier
                .padding(
                    vertical = 16.dp,
                    horizontal = 16.dp
                )
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CgvComponent {
                onCgvClicked()
            }
            // When showAmount is false, the price is an empty string whatever totalAmount holds.
            // When it is true, a value such as the preview's 999.97 goes through formatEuroOrDash.
            val amountText = if (showAmount) totalAmount.formatEuroOrDash() else ""
            Spacer(modifier = Modifier.height(8.dp))
            // isLoading and isEnabled pass through unchanged, and onValidate is the button's click
            // handler.
            AddToCartComponent(
                modifier = Modifier.fillMaxWidth(),
                isLoading = isLoading,
                containerColor = ColorPalette.color1,
                price = amountText,
                text = text,
                enabled = isEnabled,
                onClick = onValidate
            )
        }
    }
}

@Preview
@Composable
private fun ValidatePaymentComponentPreview() {
    oneAppTheme {
        ValidatePaymentComponent(
            modifier = Modifier.fillMaxWidth(),
            totalAmount = 999.97,
            showAmount = true,
            isLoading = false,
            isEnabled = true,
            text = "Valider mon mode de paiement",
            onValidate = {},
            onCgvClicked = {}
        )
    }
}
