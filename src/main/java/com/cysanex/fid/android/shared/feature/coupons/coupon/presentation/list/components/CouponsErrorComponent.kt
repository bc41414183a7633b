/*
 * Renders the coupon list's error or empty panel. Two flags choose one of three sets of
 * illustration, title and subtitle: network, no eligible products, or technical error when neither
 * flag is set. The panel stacks the image, a bold title and a subtitle in a padded, centered
 * column, then adds a secondary button wired to onButtonClick in every case except no eligible
 * products. Three previews render each variant.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun CouponsErrorComponent(
    modifier: Modifier = Modifier,
    isNetworkError: Boolean = false,
    isNoEligibleProducts: Boolean = false,
    onButtonClick: () -> Unit = {},
) {
    val type = when {
        isNetworkError -> painterResource(id = R.drawable.ic_coupons_error_network)
        isNoEligibleProducts -> painterResource(id = R.drawable.ic_missing_product)
        else -> painterResource(id = R.drawable.ic_error_technical)
    }
    val title = when {
        isNetworkError -> stringResource(id = R.string.coupons_error_network_title)
        isNoEligibleProducts -> stringResource(id = R.string.product_coupons_no_eligible_products_title)
        else -> stringResource(id = R.string.coupons_error_technical_title)
    }
    val subTitle = when {
        isNetworkError -> stringResource(id = R.string.coupons_error_network_subtitle)
        isNoEligibleProducts -> stringResource(id = R.string.product_coupons_no_eligible_products_subtitle)
        else -> stringResource(id = R.string.coupons_error_technical_subtitle)
    }
    Column(
        modifier = modifier.padding(vertical = 32.dp, horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription set to null, accessibility services skip the illustration, so
        // the title and subtitle carry the whole message.
        Image(
            painter = type,
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
        )
        // The explicit fontWeight and fontSize take precedence over the values in the titleLarge
        // style, so only the rest of that style applies here.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = title,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = DsColor.mainPrimary,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        // The extra 16 dp start and end padding makes the subtitle narrower than the title, so it
        // wraps sooner under the same centered alignment.
        Text(
            modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
            text = subTitle,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        // The button is dropped only for the no-eligible-products variant. onButtonClick defaults
        // to a no-op, so a caller that omits it gets a button that does nothing.
        if (!isNoEligibleProducts)
            SmallButton(
                text = stringResource(id = R.string.coupons_error_button),
                onClick = onButtonClick,
                type = ButtonType.Secondary,
                modifier = Modifier.padding(top = 16.dp)
            )
    }
}

/**
 * Called with all defaults, this preview shows the technical-error variant with its button.
 */
@Composable
@Preview(showBackground = true)
private fun CouponsTechnicalErrorComponentPreview() {
    OneAppThemeM3 {
        CouponsErrorComponent()
    }
}

@Composable
@Preview(showBackground = true)
private fun CouponsErrorNetworkComponentPreview() {
    OneAppThemeM3 {
        CouponsErrorComponent(isNetworkError = true)
    }
}

@Composable
@Preview(showBackground = true)
private fun CouponsEmptyProductsComponentPreview() {
    OneAppThemeM3 {
        CouponsErrorComponent(isNoEligibleProducts = true)
    }
}
