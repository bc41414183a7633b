/*
 * Renders the top section of the substitution flow: a centered title, a row that pairs a
 * fixed-width progress bar with a step counter, and a card for the current unavailable product.
 * The caller passes the step, the total and the bar fraction separately, and the composable never
 * derives one from another, so they agree only if the caller keeps them consistent. Product fields
 * are read from the product's productPlp2 data and handed to the shared unavailable-product card.
 * A private preview renders the header inside the app theme with sample data.
 */
package com.cysanex.fid.android.presentation.ui.checkout.substitution

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.coupons.sharedui.getOffer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.unavailableProductForSubstitutionComponent
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.PictureSize

@Composable
fun SubstitutionHeader(
    modifier: Modifier = Modifier,
    currentStep: Int,
    numberOfUnavailableProduct: Int,
    progression: Float,
    unavailableProduct: BasketProductConsolidated,
) {
    // The caller's modifier is applied first, then full width, background and 16dp top padding, so
    // the background also covers the padded area above the title.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.color23)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.text_substitution),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.bodyMedium,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center
        )

        // The 16dp bottom padding separates the progress row from the product card below, and the
        // row repeats the column's background color.
        Row(
            modifier = Modifier
                .background(ColorPalette.color23)
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Progress is a fraction of the track, so 0.5f fills 84dp of the fixed 168dp width
            // whatever the screen size.
            LinearProgressIndicator(
                progress = progression,
                modifier = Modifier
                    .width(168.dp)
                    .height(6.dp),
                color = ColorPalette.color29,
                trackColor = ColorPalette.color20
            )

            Spacer(modifier = Modifier.size(4.dp))

            // The resource is formatted with two positional arguments, current step first and
            // total second, so its placeholders must follow that order.
            Text(
                text = stringResource(
                    R.string.unavailable_product_number,
                    currentStep,
                    numberOfUnavailableProduct
                ),
                style = Typography.bodySmall,
                fontFamily = CarrefourTypography.fontFamily,
            )
        }
        // Takes the first small-size picture. If there is no small entry or its list is empty, the
        // chain yields null and the empty string is passed instead.
        val firstPictureUrl =
            unavailableProduct.productPlp2.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: ""
        val name = unavailableProduct.productPlp2.name
        val brand = unavailableProduct.productPlp2.brand
        // getOffer may return null, and so may its prices. In either case the value falls back to
        // an empty string, so the card always receives a non-null price.
        val pricePerUnit =
            unavailableProduct.productPlp2.getOffer()?.prices?.pricePerUnitValue
                ?: ""
        unavailableProductForSubstitutionComponent(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = firstPictureUrl,
            productName = name,
            productBrand = brand,
            productPricePerUnit = pricePerUnit
        )

        // A 16dp gap below the card closes the header.
        Spacer(modifier = Modifier.size(16.dp))
    }
}

@DevicePreviews
@Composable
private fun SubstitutionHeaderPreview() {
    oneAppThemeM3 {
        // Shows the first of two steps with an empty bar, using the first sample product.
        SubstitutionHeader(
            modifier = Modifier,
            currentStep = 1,
            numberOfUnavailableProduct = 2,
            progression = 0f,
            unavailableProduct = BasketProductConsolidatedDataProvider().provide()[0]
        )
    }
}
