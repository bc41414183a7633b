/*
 * Renders the empty state of a full-screen substitution step for an unavailable basket product. A
 * header gets the step position, count, progression and product, a picture and a centered message
 * follow, and a skip button sits at the bottom. Two equally weighted spacers share out the height
 * that the fixed parts leave free, which places everything vertically. A preview at the end
 * renders the screen inside the app theme with mock data.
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
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.AppTheme
import com.cysanex.fid.android.design.theme.material3.Typography

@Composable
fun SubstitutionEmptyView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    numberOfUnavailableProduct: Int,
    progression: Float,
    unavailableProduct: BasketProductConsolidated,
    doesHaveOnlyOneUnavailableProduct: Boolean,
    isLoading: Boolean,
    onRemoveFromBasketClicked: () -> Unit,
    onSkipClicked: () -> Unit
) {
    // fillMaxSize stretches the column to the full height it is offered, and the weighted spacers
    // divide whatever of that height the other children do not use.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.color23),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The named modifier is followed by positional arguments, which compiles only while
        // modifier stays SubstitutionHeader's first parameter and the next four keep this order.
        SubstitutionHeader(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            currentStep, numberOfUnavailableProduct, progression, unavailableProduct
        )
        // This spacer and the weighted one before the skip button split the free height equally,
        // so with 300dp free each one gets 150dp.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.substitution_poussin),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(id = CoreR.string.one_app_app_checkout_view_fragment_substitution_empty_view_label),
            textAlign = TextAlign.Center,
            fontFamily = AppTypography.fontFamily,
            style = Typography.centeredHeadline()
        )
        // This fixed 16dp gap counts as part of the centered block, so the image and label sit 8dp
        // above the exact midpoint between header and button.
        Spacer(modifier = Modifier.height(16.dp))
        Spacer(modifier = Modifier.weight(1f))
        // The skip button is enabled unconditionally here, and the only-one-unavailable flag is
        // passed through as its remove-from-basket side-effect flag.
        SubstitutionSkipButton(
            isButtonEnabled = true,
            hasForSideEffectRemoveFromBasket = doesHaveOnlyOneUnavailableProduct,
            onSkipClicked = onSkipClicked
        )
    }
}


@DevicePreviews
@Composable
private fun SubstitutionEmptyViewPreview() {
    AppTheme {
        // The preview shows step 1 of 2 with progression just above zero and the single-product
        // flag set.
        SubstitutionEmptyView(
            currentStep = 1,
            numberOfUnavailableProduct = 2,
            progression = 0.01F,
            unavailableProduct = Mocks.unavailableProduct,
            doesHaveOnlyOneUnavailableProduct = true,
            isLoading = true,
            onRemoveFromBasketClicked = {},
            onSkipClicked = {}
        )
    }
}
