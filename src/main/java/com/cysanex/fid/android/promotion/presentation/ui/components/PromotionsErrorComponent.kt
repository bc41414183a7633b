/*
 * Shows a centered promotions error panel: an illustration, a title, a subtitle and one button. A
 * single network flag picks either the network set or the technical set of image and text
 * resources. The caller decides what the button does through onClick. Two previews render each
 * variant inside the app theme.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.promotion.R

/**
 * The defaults give the technical variant and a no-op click. The caller's modifier applies only to
 * the outer column.
 */
@Composable
public fun PromotionsErrorComponent(
    modifier: Modifier = Modifier,
    network: Boolean = false,
    onClick: () -> Unit = {}
) {
    // If network is true, the network illustration is used. Otherwise, including the default
    // false, the technical one is shown.
    val imageId = if (network) {
        painterResource(R.drawable.ic_promotions_error_network)
    } else {
        painterResource(R.drawable.ic_promotion_error_technical)
    }
    // Title and subtitle follow the same flag as the image, so all three always come from one
    // variant.
    val title = stringResource(if (network) R.string.promotions_error_network_title else R.string.promotions_error_technical_title)
    val subtitle = stringResource(if (network) R.string.promotions_error_network_subtitle else R.string.promotions_error_technical_subtitle)
    // The 24 dp side padding sits inside whatever width the caller's modifier gives the column.
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description means accessibility services skip the image and rely on the
        // texts.
        Image(
            painter = imageId,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // Only the title gets the design-system main primary color. The subtitle keeps the default
        // text color.
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            style = bodyMBold
        )
        // The subtitle has an extra 16 dp on each side, so it wraps within 32 dp less width than
        // the title.
        Text(
            text = subtitle,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // The button label is the same in both variants, and only the caller's onClick decides the
        // action.
        SmallButton(
            modifier = Modifier.padding(top = 16.dp),
            onClick = { onClick() },
            type = ButtonType.Secondary,
            text = stringResource(R.string.promotions_error_button)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PromotionsErrorNetworkComponentPreview() {
    OneAppThemeM3 {
        PromotionsErrorComponent(network = true, onClick = {})
    }
}

/**
 * This preview relies on the default network = false to show the technical variant.
 */
@Preview(showBackground = true)
@Composable
private fun PromotionsTechnicalErrorComponentPreview() {
    OneAppThemeM3 {
        PromotionsErrorComponent(onClick = {})
    }
}
