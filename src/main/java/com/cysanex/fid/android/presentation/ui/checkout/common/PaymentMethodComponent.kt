/*
 * Draws one tappable payment-method row for checkout. The public composable picks an icon, label
 * and optional subtitle for each payment type and passes them to a shared row body inside a white
 * rounded Row. That body lays out the icon, a text column and a trailing slot that holds a spinner
 * while loading and a chevron otherwise. The same loading flag also blocks the click callback, so
 * a row showing a spinner ignores taps. Label and subtitle text use the theme font family.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography.getFontFamily
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun Chevron() {
    Image(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = stringResource(id = R.string.arrows),
        colorFilter = ColorFilter.tint(ColorPalette.getColor1())
    )
}

@Composable
fun RowScope.GenericComponent(
    icon: Painter,
    a11y: String,
    text: String,
    subTitle: String? = null,
    isLoading: Boolean
) {
    // A fixed 40dp width with FillWidth scales each icon to that width and keeps its aspect ratio,
    // so the text starts at the same horizontal position in every row whatever the icon's native
    // size.
    Image(
        painter = icon,
        contentDescription = a11y,
        modifier = Modifier.width(40.dp),
        contentScale = ContentScale.FillWidth
    )
    Spacer(Modifier.width(12.dp))
    // weight(1F) gives this column all width left after the 40dp icon, the 12dp spacer and the
    // trailing element. That pushes the spinner or chevron to the right edge, and long labels wrap
    // instead of crowding it out.
    Column(
        modifier = Modifier.weight(1F)
    ) {
        LocalText(text)
        // A null subtitle leaves out the second line entirely, and the row's vertical centering
        // then keeps the single label in the middle of the row.
        subTitle?.let {
            Text(
                text = it,
                color = ColorPalette.getColor1(),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily()
            )
        }
    }
    // Spinner and chevron occupy the same trailing slot; at 24dp with a 2dp stroke the spinner
    // fits well inside the 72dp row height.
    if (isLoading)
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    else Chevron()
}

@Composable
fun LocalText(text: String) {
    Text(
        text = text,
        color = Color(0xFF121212),
        fontWeight = FontWeight.Bold,
        fontFamily = getFontFamily()
    )
}

/**
 * Modifier order matters here. The caller's modifier comes first and wraps everything. background
 * then clip draw the white 8dp rounded shape, and clickable placed after clip keeps the ripple
 * inside the corners. padding comes after clickable, so the 24dp side insets are tappable too.
 */
@Composable
fun PaymentMethodComponent(
    modifier: Modifier = Modifier,
    paymentMethodType: PaymentMethodType,
    isLoading: Boolean = false,
    onClick: (PaymentMethodType) -> Unit = {}
) = Row(
    modifier = modifier
        .background(Color.White, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .clickable {
            // The row stays clickable and shows its ripple while loading, but the callback is
            // skipped. A tap during loading gives visual feedback only and does not call onClick.
            if (!isLoading) onClick(paymentMethodType)
        }
        .padding(horizontal = 24.dp)
        .fillMaxWidth()
        .height(72.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // Each listed type maps to its own drawable and strings, and three of them add a subtitle
    // line. Types that reach the else branch render an empty white 72dp row that still calls
    // onClick when tapped.
    when (paymentMethodType) {
        PaymentMethodType.CB -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_cb_payment),
                a11y = stringResource(id = R.string.img_payment_icon),
                text = stringResource(id = R.string.bankCardPayment),
                isLoading = isLoading
            )
        }

        PaymentMethodType.CARD_PASS -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_carte_pass_payment),
                a11y = stringResource(id = R.string.img_card_pass_payment_icon),
                text = stringResource(id = R.string.passCardPayment),
                isLoading = isLoading
            )
        }

        PaymentMethodType.PAYPAL -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_paypal_payment),
                a11y = stringResource(id = R.string.img_paypal_payment_icon),
                text = stringResource(id = R.string.payPalPayment),
                isLoading = isLoading
            )
        }

        PaymentMethodType.TRD_CONECS -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_tr_conec_payment),
                a11y = stringResource(id = R.string.img_tr_conecs_payment_icon),
                text = stringResource(id = R.string.img_tr_conecs_payment_icon),
                subTitle = stringResource(id = R.string.availabilityInForthComingDays),
                isLoading = isLoading
            )
        }

        PaymentMethodType._4XCB -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_cb_x4_payment),
                a11y = stringResource(id = R.string.cbX4Payment),
                text = stringResource(id = R.string.cbX4Payment),
                isLoading = isLoading
            )
        }

        PaymentMethodType.CARREFOUR_CADEAU -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_carrefour_gift_card_payment),
                a11y = stringResource(id = R.string.carrefourGiftPayment),
                text = stringResource(id = R.string.carrefourGiftPayment),
                subTitle = stringResource(id = R.string.absenceOfAccumulation),
                isLoading = isLoading
            )
        }

        PaymentMethodType.CARREFOUR_EPAY -> {
            GenericComponent(
                icon = painterResource(id = R.drawable.ic_carrefour_epay_payment),
                a11y = stringResource(id = R.string.carrefourEpayPayment),
                text = stringResource(id = R.string.carrefourEpayPayment),
                subTitle = stringResource(id = R.string.absenceOfAccumulation),
                isLoading = isLoading
            )
        }

        else -> {}
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodPreview() {
    oneAppTheme {

    }
}
