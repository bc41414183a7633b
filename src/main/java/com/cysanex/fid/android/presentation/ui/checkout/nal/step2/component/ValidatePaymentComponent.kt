/*
 * Draws the checkout confirmation panel: a terms sentence whose bold CGV part is tappable,
 * followed by a full-width validation button showing the formatted total. Everything arrives
 * through parameters and taps leave only through the two callbacks, so the panel holds no state of
 * its own.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.ClickableText
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.AddToCartComponent
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.cgvInfo
import com.cysanex.fid.android.shared.extension.PriceFormatter

/**
 * The caller's modifier goes to the inner Column, not the Surface. Loading and enabled flags pass
 * straight to the button.
 */
@Composable
fun ValidatePaymentComponent(
    modifier: Modifier = Modifier,
    totalAmount: Double,
    isLoading: Boolean,
    isEnabled: Boolean,
    onValidate: () -> Unit,
    onCgvClicked: () -> Unit
) {
    // The 16 dp elevation casts a shadow that separates the panel from the content behind it.
    Surface(
        elevation = 16.dp
    ) {
        // The background comes before the padding, so the padded margin is also filled.
        // animateContentSize animates any change in the column's measured size.
        Column(
            modifier = modifier
                .background(color = ThemeColors.componentBackground)
                .padding(16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kept in a local so its length can serve as the start offset of the link annotation.
            val checkoutCgvInfoText = stringResource(id = R.string.checkout_cgv_info_text)
            // Worked example: with a 10-character info text, the space is at index 10, "CGV" at
            // 11–13 and "." at 14, so length is 15. The annotation then covers 10 up to, but not
            // including, 14.
            val annotatedString = buildAnnotatedString {
                withStyle(SpanStyle(color = ThemeColors.textDefault)) {
                    append(checkoutCgvInfoText)
                    append(" ")
                }

                withStyle(SpanStyle(color = ThemeColors.primary, fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.checkout_cgv))
                    append(".")
                }
                // Tags the CGV link so that taps on it can be detected
                addStringAnnotation(
                    "CGV",
                    "",
                    checkoutCgvInfoText.length,
                    length - 1
                )
            }
            val textStyle = MaterialTheme.typography
            // onClick receives the tapped character offset. Only taps inside the annotated range
            // return an annotation.
            ClickableText(
                text = annotatedString,
                style = textStyle.cgvInfo,
                onClick = { offset ->
                    annotatedString.getStringAnnotations("CGV", offset, offset)
                        .firstOrNull()
                        ?.let {
                            // The annotation's item value is unused; only its presence triggers
                            // the callback.
                            onCgvClicked()
                        }
                }
            )
            Spacer(modifier = Modifier.size(8.dp))
            val title = stringResource(id = R.string.checkout_non_food_validate_title)
            val humanReadablePrice = PriceFormatter.format(totalAmount)
            val absoluteModifier: Modifier = Modifier.fillMaxWidth()
            val backgroundColor = ThemeColors.primary
            val foregroundColor = ThemeColors.onPrimary
            // onValidate is handed on unchanged, so any gating by isEnabled or isLoading happens
            // inside AddToCartComponent.
            AddToCartComponent(
                modifier = absoluteModifier,
                isLoading = isLoading,
                backgroundColor = backgroundColor,
                foregroundColor = foregroundColor,
                humanReadablePrice = humanReadablePrice,
                title = title,
                isEnabled = isEnabled,
                onClick = onValidate
            )
        }
    }
}

/**
 * Previews the panel inside Theme with a zero total and no-op callbacks.
 */
@Preview
@Composable
private fun ValidatePaymentComponentPreview() {
    Theme {
        ValidatePaymentComponent(
            totalAmount = 0.0,
            isLoading = false,
            isEnabled = true,
            onValidate = { },
            onCgvClicked = { }
        )
    }
}
