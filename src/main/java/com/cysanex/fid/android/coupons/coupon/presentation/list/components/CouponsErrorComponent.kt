/*
 * Renders the coupon list's error state: an illustration, a bold title, a subtitle and a retry
 * button, stacked and centred in one column. A single Boolean picks between the network and
 * technical variants of the image and of both texts, so all three resources always switch
 * together. The retry button only forwards to the caller's lambda, and the component keeps no
 * state of its own. Two previews render each variant inside the app theme.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.R.drawable as AppDrawable
import com.cysanex.fid.android.R.string as AppString

@Composable
fun CouponsErrorComponent(
    modifier: Modifier = Modifier,
    isNetworkError: Boolean = false,
    onRetryClick: () -> Unit = {}
) {
    // Holds a drawable resource id, not an image; it becomes a painter only where the Image is
    // built.
    val image = if (isNetworkError) {
        AppDrawable.ic_coupons_error_network
    } else {
        AppDrawable.ic_coupons_error_technical
    }

    val title = stringResource(
        id = if (isNetworkError) {
            AppString.coupons_error_network_title
        } else {
            AppString.coupons_error_technical_title
        }
    )

    val subTitle = stringResource(
        id = if (isNetworkError) {
            AppString.coupons_error_network_subtitle
        } else {
            AppString.coupons_error_technical_subtitle
        }
    )

    // The caller's modifier comes first in the chain, so the fixed 24 dp horizontal and 32 dp
    // vertical padding sits inside whatever size or placement the caller sets.
    Column(modifier = modifier
        .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription makes screen readers skip the illustration, so the title and
        // subtitle carry the message.
        Image(
            painter = painterResource(id = image), contentDescription = null,
             modifier = Modifier
                 .fillMaxWidth()
        )

        // The explicit color, fontSize and fontWeight take precedence over the same attributes in
        // titleLarge; only attributes left unset come from that style.
        Text(
            text = title,
             modifier = Modifier.padding(top = 16.dp),
            color = ColorPalette.color4,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
             style = MaterialTheme.typography.titleLarge)

        Text(
            text = subTitle,
             modifier = Modifier
                 .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium)

        // The label is the same string in both variants, and the default onRetryClick does nothing
        // when clicked.
        smallButton(
            modifier = Modifier.padding(top = 16.dp),
            onClick = { onRetryClick() },
            buttonType = ButtonType.Secondary,
            text = stringResource(id = AppString.coupons_error_button)
        )
    }
}

/**
 * Each preview passes only the flag, so it shows the default modifier and a no-op retry.
 */
@Preview(showBackground = true)
@Composable
fun CouponsErrorNetworkComponentPreview() {
    oneAppThemeM3 {
        CouponsErrorComponent(isNetworkError = true)
    }
}

@Preview(showBackground = true)
@Composable
fun CouponsTechnicalErrorComponentPreview() {
    oneAppThemeM3 {
        CouponsErrorComponent(isNetworkError = false)
    }
}
