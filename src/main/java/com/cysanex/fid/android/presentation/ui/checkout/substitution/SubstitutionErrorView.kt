/*
 * Renders the error state of the substitution step for an unavailable basket product. The same
 * header comes first, then a picture, a headline, a secondary line, a refresh button that forwards
 * taps to onRefreshClicked, and a skip button at the bottom. Two equally weighted spacers divide
 * the height left over, so the message and refresh button sit between the header and the skip
 * button. The retry logic itself stays with the caller, because the view only reports taps through
 * its two callbacks. A preview at the end renders it in the app theme with mock data.
 */
package com.cysanex.fid.android.presentation.ui.checkout.substitution

import app.basket3.BasketProductConsolidated
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.AppTheme
import com.cysanex.fid.android.design.theme.material3.Typography

@Composable
fun SubstitutionErrorView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    numberOfUnavailableProduct: Int,
    progression: Float,
    unavailableProduct: BasketProductConsolidated,
    doesHaveOnlyOneUnavailableProduct: Boolean,
    onRefreshClicked: () -> Unit,
    onSkipClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.color23),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because a named argument is followed by positional ones, this compiles only while
        // modifier is SubstitutionHeader's first parameter and the step, count, progression and
        // product parameters follow in this order.
        SubstitutionHeader(
            modifier = Modifier.padding(horizontal = 16.dp),
            currentStep, numberOfUnavailableProduct, progression, unavailableProduct
        )
        // The free height is split with the weighted spacer above the skip button, so 200dp free
        // gives 100dp above the picture and 100dp above the skip button.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.substitution_expression),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = CoreR.string.one_app_app_checkout_view_fragment_substitution_error_view_label),
            fontFamily = AppTypography.fontFamily,
            style = Typography.centeredHeadline(),

        )
        // The 4dp gap keeps the headline and its extra line closer together than the 16dp gaps
        // that separate this text pair from the picture and the refresh button.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = CoreR.string.one_app_app_checkout_view_fragment_substitution_error_view_label_extra),
            fontFamily = AppTypography.fontFamily,
            textAlign = TextAlign.Center,
            style = Typography.bodyMediumBold()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The refresh button spans the width minus 16dp on each side and calls onRefreshClicked
        // directly, so any reload or state change happens in the caller.
        largeButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = onRefreshClicked,
            buttonType = ButtonType.Secondary,
            text = stringResource(id = CoreR.string.one_app_app_checkout_view_fragment_substitution_error_view_refresh)
        )
        // This lower weighted spacer sits after the refresh button, so the block from the picture
        // to the refresh button is centered between the header and the skip button.
        Spacer(modifier = Modifier.weight(1f))
        // The skip button is always enabled, and the only-one-unavailable flag becomes its
        // remove-from-basket side-effect flag, as in the empty view.
        SubstitutionSkipButton(
            isButtonEnabled = true,
            hasForSideEffectRemoveFromBasket = doesHaveOnlyOneUnavailableProduct,
            onSkipClicked = onSkipClicked
        )
    }
}

@DevicePreviews
@Composable
private fun ErrorSubstitutionViewPreview() {
    AppTheme {
        // The preview uses step 1 of 2, a progression of 0.01 and the single-product flag set,
        // with no-op callbacks.
        SubstitutionErrorView(
            currentStep = 1,
            numberOfUnavailableProduct = 2,
            progression = 0.01F,
            unavailableProduct = Mocks.unavailableProduct,
            doesHaveOnlyOneUnavailableProduct = true,
            onRefreshClicked = {},
            onSkipClicked = {}
        )
    }
}
