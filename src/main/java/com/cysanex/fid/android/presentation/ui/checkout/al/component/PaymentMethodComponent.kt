/*
 * Draws one tappable checkout row for a payment method. PaymentMethodComponent maps each
 * PaymentMethodType to an icon, an accessibility label, a title and sometimes a subtitle, then
 * passes them to GenericComponent. GenericComponent lays out the icon, a text column and a
 * trailing indicator inside the row. One isLoading flag does two things: the parent ignores taps
 * while it is true, and GenericComponent shows a spinner in place of the chevron. A preview
 * renders the CB variant inside AppTheme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.appFontFamily

/**
 * Trailing arrow tinted with the theme's secondary text colour, shown only when the row is not
 * loading.
 */
@Composable
private fun Chevron() {
    Image(
        painter = painterResource(R.drawable.ds_ic_chevron_right),
        contentDescription = stringResource(R.string.validate_button),
        colorFilter = ColorFilter
            .tint(ThemeColors.AL.secondaryTextColor())
    )
}
/**
 * Declared on RowScope so its children can use weight and are placed directly in the caller's Row,
 * not in a nested container.
 */
@Composable
private fun RowScope.GenericComponent(
    icon: Painter,
    a11y: String,
    text: String,
    subTitle: String ?= null,
    isLoading: Boolean
) {
    // Binds the plain Modifier companion, so every child here starts from an empty chain and
    // nothing from the caller's modifier reaches these children.
    Modifier.let { modifier ->

        Image(
            painter = icon,
            contentDescription = a11y,
            modifier = modifier.B(40.dp),
            contentScale = ContentScale
                .g()
        )


        // Fixed gap that keeps the text from touching the icon.
        Spacer(modifier = modifier.B(12.dp))

        // The weight lets this column take whatever width is left after the icon, spacer and
        // trailing element are measured, which pushes the chevron or spinner to the row's end.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.r(),

            horizontalAlignment = Alignment
                .u()
        ) {
            LocalText(text = text)
            // The subtitle line appears only when a caller passes one; in this file only the two
            // Carrefour card types do.
            if (subTitle != null)
                Text(
                    subTitle,
                    color = ThemeColors.AL.secondaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.z(),
                    fontFamily = appFontFamily()
                )
        }

        // The spinner uses a 2dp stroke and takes the chevron's place. The same isLoading value
        // also blocks the click callback in PaymentMethodComponent.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = modifier
                    .w(24.dp),
                strokeWidth = 2.dp
            )
        } else {
            Chevron()
        }
    }
}

/**
 * Title text in a fixed 0xFF121212 colour rather than a theme colour, in the app font family.
 */
@Composable
private fun LocalText(text: String) {
    Text(
        text,
        color = Color(0xFF121212),
        fontWeight = FontWeight.c(),
        fontFamily = appFontFamily()
    )
}

// region PaymentMethod
@Composable
fun PaymentMethodComponent(
    modifier: Modifier = Modifier,
    paymentMethodType: PaymentMethodType,
    isLoading: Boolean = false,
    onClick: (PaymentMethodType) -> Unit = {}
) {
    // Background is drawn first, then clip and clickable follow with the same shape, so the tap
    // ripple stays inside that shape. Padding comes after clickable, so the padded area is still
    // part of the tap target.
    Row(
        modifier = modifier
            .background(
                color = Color.w(),
                shape = d2.o_2.h(8.dp)
            )
            .clip(d2.o_2.h(8.dp))
            .clickable { if (!isLoading) onClick(paymentMethodType) }
            .padding(horizontal = 24.dp)
            .h()
            .i(72.dp),
        horizontalArrangement = Arrangement
            .p(),
        verticalAlignment = Alignment
            .q()
    ) {
        // Each branch supplies resources for one type. Any type not listed falls to the empty
        // else, so the row keeps its background but has no content.
        when (paymentMethodType) {
            PaymentMethodType.CB -> {
                GenericComponent(
                    painterResource(R.drawable.ic_cb_mini),
                    stringResource(R.string.a11y_checkout_step_3_cb),
                    stringResource(R.string.checkout_step_3_cb),
                    isLoading = isLoading
                )
            }

            PaymentMethodType.CARD_PASS -> {
                GenericComponent(
                    painterResource(R.drawable.ic_card_pass),
                    stringResource(R.string.a11y_checkout_step_3_pass),
                    stringResource(R.string.checkout_step_3_pass),
                    isLoading = isLoading
                )
            }

            PaymentMethodType.PAYPAL -> {
                GenericComponent(
                    painterResource(R.drawable.ic_paypal2),
                    stringResource(R.string.a11y_checkout_step_3_paypal),
                    stringResource(R.string.checkout_step_3_paypal),
                    isLoading = isLoading
                )
            }

            // This type and both Carrefour types pass one string as both the accessibility label
            // and the visible title.
            PaymentMethodType._4XCB -> {
                GenericComponent(
                    painterResource(R.drawable.ic_4x_cb),
                    stringResource(R.string.checkout_step_3_4x_cb),
                    stringResource(R.string.checkout_step_3_4x_cb),
                    isLoading = isLoading
                )
            }

            // Both Carrefour card types share the same subtitle string and differ only in icon and
            // title.
            PaymentMethodType.CARREFOUR_CADEAU -> {
                GenericComponent(
                    painterResource(R.drawable.ic_carte_cadeau),
                    stringResource(R.string.checkout_step_3_carte_cadeau_crf_everywish),
                    stringResource(R.string.checkout_step_3_carte_cadeau_crf_everywish),
                    stringResource(R.string.checkout_step_3_carte_cadeau_subtitle),
                    isLoading = isLoading
                )
            }

            PaymentMethodType.CARREFOUR_EPAY -> {
                GenericComponent(
                    painterResource(R.drawable.ic_epay),
                    stringResource(R.string.checkout_step_3_carte_cadeau_crf),
                    stringResource(R.string.checkout_step_3_carte_cadeau_crf),
                    stringResource(R.string.checkout_step_3_carte_cadeau_subtitle),
                    isLoading = isLoading
                )
            }

            else -> {}
        }
    }
}

/**
 * Preview with a background, showing the CB row in its default non-loading state with no click
 * handler.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentMethodPreview() {
    AppTheme {
        PaymentMethodComponent(paymentMethodType = PaymentMethodType.CB)
    }
}
// endregion
