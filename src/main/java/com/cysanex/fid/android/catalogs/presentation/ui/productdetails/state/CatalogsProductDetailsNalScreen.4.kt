/*
 * Compose building blocks for a product details screen, plus fixed sample product and offer
 * values. Extension functions on LazyListScope each add one lazy-list item: one for the
 * price-versus-promo notice and one for the expandable description. Plain composables render the
 * energy label block and a bulleted feature list, with an optional link to see more
 * characteristics. None of these functions holds state. Callbacks are only forwarded to click
 * handlers or to the description's scroll reporting.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PriceDoesNotMatchPromo
import com.cysanex.fid.android.design.components.compose.EnergyLabel
import com.cysanex.fid.android.design.components.compose.HorizontalBlockComponent
import com.cysanex.fid.android.design.components.compose.ProductDescription
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import java.math.BigDecimal

/**
 * Exposes the domain-layer defaultProduct value under this package name.
 */
val defaultProduct: ProductPdp2 = com.cysanex.fid.android.catalogs.domain.models.defaultProduct

/**
 * Fixed Offer built from literals, with its price taken from offerPrice. Price history is marked
 * present, and both history amounts are BigDecimal.ONE.
 */
val defaultOffer = Offer(
    retailerId = "12425",
    id = "1234",
    catEntryId = "12345",
    description = "test",
    features = listOf("test"),
    currency = "RON",
    priceHistoryLabel = "price history",
    priceHistoryMonths = "3",
    hasPriceHistory = true,
    priceHistoryBlue = BigDecimal.ONE,
    priceHistoryRed = BigDecimal.ONE,
    channelAvailable = false,
    isDefaultOffer = true,
    stockAlertLabel = null,
    eanNonCodifExtension = null,
    billboardId = "123",
    price = offerPrice
)

/**
 * Adds exactly one lazy-list item, padded only on top by 16 dp.
 */
fun LazyListScope.priceDoesNotMatchPromo(offer: Offer) {
    item {
        PriceDoesNotMatchPromo(
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
            offer = offer
        )
    }
}

/**
 * Shows the energy label block; nothing is shown when there is no energy label.
 */
@Composable
fun EnergyLabelComponent(energyLabel: String?, onSeeMoreClicked: () -> Unit = {}) {
    if (energyLabel == null) return

    // Only top padding (space24) is applied. With the default no-op onSeeMoreClicked, the block
    // still receives an onClick, but tapping it has no effect.
    HorizontalBlockComponent(
        modifier = Modifier.padding(
            start = 0.dp, top = Dimension2.instance.space24, end = 0.dp, bottom = 0.dp
        ),
        title = stringResource(R.string.pdp_energy_label_title),
        onClick = onSeeMoreClicked,
        content = { EnergyLabel(energyLabel) }
    )
}

/**
 * Wraps the description in a single item. onScrollPositionKnown goes straight to
 * ProductDescription, which decides when to call it and with what Float.
 */
fun LazyListScope.productDescription(
    description: String,
    onScrollPositionKnown: (Float) -> Unit
) {
    item {
        ProductDescription(
            title = stringResource(id = R.string.catalog_description),
            content = description,
            seeMoreLabel = stringResource(id = R.string.catalog_description_see_more),
            seeLessLabel = stringResource(id = R.string.catalog_description_see_less),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = Dimension2.instance.space24, end = 0.dp, bottom = 0.dp),
            onScrollPositionKnown = onScrollPositionKnown
        )
    }
}

@Composable
fun Features(
    features: List<String>,
    hasDescriptionOrCharacteristics: Boolean,
    onFeaturesClick: () -> Unit = {}
) {
    // With an empty list nothing is composed, so the link below also stays hidden even when
    // hasDescriptionOrCharacteristics is true.
    if (features.isNotEmpty()) {
        // The prefix gives the first bullet and the separator starts every later entry on a new
        // bulleted line. Example: ["A", "B"] becomes "• A\n• B", and a single entry "A" becomes "•
        // A".
        val featuresTextList = features.joinToString(separator = "\n• ", prefix = "• ")
        Text(
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
                .padding(
                    start = 0.dp,
                    top = Dimension2.instance.space16,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            text = featuresTextList,
            color = colorResource(id = R.color.ds_grey_10),
            fontSize = 14.sp,
            fontFamily = CarrefourTypography.fontFamily,
        )

        if (hasDescriptionOrCharacteristics) {
            // The Spacer has no size of its own. Its padding of space4 on every side makes a gap
            // of twice space4 between the list and the link.
            Spacer(modifier = Modifier.padding(Dimension2.instance.space4))
            // Unlike the list text above, this link sets no fontFamily and is bold in the primary
            // colour. Taps call onFeaturesClick.
            Text(
                modifier = Modifier.wrapContentWidth(Alignment.Start).clickable(
                    onClick = onFeaturesClick
                ),
                text = stringResource(R.string.catalog_pdp_see_more_characteristics),
                color = colorResource(R.color.ds_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
