/*
 * Draws the buy box of a product detail screen in Jetpack Compose: the price, one promo block per
 * discount, availability warnings, the stock lines and either an add-to-cart button or a quantity
 * stepper. CatalogBuyBoxComponent is the entry point and passes its parameters down to the smaller
 * composables, which keep no state of their own. The caller owns quantity, maxQuantity and
 * isLoading, and every basket action goes back out through onBasketClicked with the new quantity
 * already worked out. The public StockComponent works out the drive and store availability flags
 * from a product's offers and hands them to the private overload. PricePromoMatching and
 * PromoAvailability show their warnings through WarningText.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.catalogs.R as CatalogsR
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.catalogs.presentation.models.getAvailability
import com.cysanex.fid.android.catalogs.presentation.models.getDiscountDisplayed
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PriceComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PromoComponent
import com.cysanex.fid.android.design.components.compose.PriceDisplayMode
import com.cysanex.fid.android.design.components.compose.productcards.s.PdpPromoContainer
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.bodySUnderline
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.AllergenType
import com.cysanex.fid.android.domain.models.product.BffProductErrors
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.shared.R

/**
 * Draws a 24dp white icon from the given drawable resource. Its content description is null, so
 * accessibility services treat it as decorative.
 */
@Composable
fun AddToCartIcon(
    @DrawableRes iconRes: Int,
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = DsColor.white,
    )
}

/**
 * Chooses between a single add button and the quantity stepper. The stepper appears only when the
 * selector is enabled and the item is already in the basket. For example, with hasQuantitySelector
 * true and quantity 0 the add button is shown, and tapping it calls onQuantityChange(1). With
 * quantity 2 the stepper is shown instead. The maxQuantity default of -1 counts as no limit,
 * because the stepper only shows its cap when maxQuantity is above 0.
 */
@Composable
private fun BuyButtonComponent(
    modifier: Modifier = Modifier,
    onQuantityChange: (Int) -> Unit,
    isLoading: Boolean = false,
    hasQuantitySelector: Boolean,
    quantity: Int = 0,
    maxQuantity: Int = -1,
    onDecrease: () -> Unit = { },
    onIncrease: () -> Unit = { },
) {
    // A quantity of 0 always falls through to the add button, even when the selector is enabled,
    // so the stepper is never shown at zero.
    if (hasQuantitySelector && quantity != 0) {
        CatalogAddToCartMoreOrLessComponent(
            modifier = modifier.fillMaxWidth(),
            isLoading = isLoading,
            quantity = quantity,
            maxQuantity = maxQuantity,
            onIncrease = onIncrease,
            onDecrease = onDecrease,
        )
    } else {
        // The button is disabled while loading so a second add can't be sent. The disabled
        // container colour is set to the same primary colour so the button doesn't fade during the
        // request.
        Button(
            onClick = { onQuantityChange(1) },
            modifier =
                modifier
                    .fillMaxWidth()
                    .height(56.dp),
            enabled = !isLoading,
            shape = RoundedCornerShape(4.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = DsColor.primary,
                    disabledContainerColor = DsColor.primary,
                ),
        ) {
            // While loading, the spinner takes the place of both the icon and the label instead of
            // sitting beside them.
            if (!isLoading) {
                Icon(
                    painter = painterResource(R.drawable.add_to_basket_card_plus),
                    contentDescription = null,
                    tint = DsColor.white,
                )
                Text(
                    text = stringResource(R.string.basket_add_to_cart),
                    color = DsColor.white,
                    style = bodyMBold,
                )
            } else {
                CircularProgressIndicator(
                    color = DsColor.white,
                )
            }
        }
    }
}

/**
 * A full-width 56dp primary-coloured bar with a decrease button on the left, the current count or
 * a spinner in the middle, and either an increase button or a "Max" label on the right. It only
 * reports taps through onIncrease and onDecrease; the caller has to supply the new quantity on the
 * next recomposition.
 */
@Composable
fun CatalogAddToCartMoreOrLessComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onIncrease: () -> Unit = { },
    onDecrease: () -> Unit = { },
) {
    Row(
        modifier =
            modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(
                    DsColor.primary,
                    RoundedCornerShape(4.dp),
                ).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decrease is allowed only when no request is running and the quantity is above 0, so the
        // count can't be pushed below zero from here.
        Button(
            onClick = onDecrease,
            modifier = Modifier.size(40.dp),
            enabled = !isLoading && quantity > 0,
            shape = RoundedCornerShape(4.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = DsColor.primary,
                    disabledContainerColor = DsColor.primary,
                ),
            contentPadding = PaddingValues(0.dp),
        ) { }

        // While a basket request is running, the count is swapped for a small 24dp spinner with a
        // 2dp stroke so the row keeps its height.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = DsColor.white,
                strokeWidth = 2.dp,
            )
        } else {
            // quantity is used twice, once to pick the plural form and once as the format
            // argument. For example, 3 picks the "other" form with 3 filled in.
            Text(
                text =
                    pluralStringResource(
                        CatalogsR.plurals.pdp_catalog_buy_button_text,
                        quantity,
                        quantity,
                    ),
                color = DsColor.white,
                textAlign = TextAlign.Center,
                style = bodyMBold,
            )
        }

        // The cap only applies when maxQuantity is positive. With maxQuantity 5 and quantity 5,
        // the "Max" label replaces the increase button. With maxQuantity 0 or -1, the increase
        // button is always shown.
        if (quantity >= maxQuantity && maxQuantity > 0) {
            Text(
                text = "Max",
                modifier = Modifier.padding(end = 8.dp),
                color = DsColor.white,
                style = body_s,
            )
        } else {
            // Increase is blocked only by loading and not by quantity, since the cap case has
            // already been handled by the branch above.
            Button(
                onClick = onIncrease,
                modifier = Modifier.size(40.dp),
                enabled = !isLoading,
                shape = RoundedCornerShape(4.dp),
                colors =
                ButtonDefaults.buttonColors(
                    containerColor = DsColor.primary,
                    disabledContainerColor = DsColor.primary,
                ),
                contentPadding = PaddingValues(0.dp),
            ) { }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogAddToCartMoreOrLessComponentLoadingPreview() {
    OneAppThemeM3 {
    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogAddToCartMoreOrLessComponentMaxPreview() {
    OneAppThemeM3 {

    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogAddToCartMoreOrLessComponentPreview() {
    OneAppThemeM3 {

    }
}

/**
 * Builds the buy box from top to bottom: price, a promo pair for each discount, the drive promo
 * warning, the price-mismatch warning, the stock lines and, if requested, the buy button.
 * onBasketClicked gets the target quantity plus a flag that is true for the add and increase paths
 * and false for the decrease path.
 */
@Composable
fun CatalogBuyBoxComponent(
    modifier: Modifier = Modifier,
    availability: OfferAvailability,
    prices: Prices?,
    taxMessage: String,
    showBuyButton: Boolean,
    quantity: Int,
    maxQuantity: Int,
    isLoading: Boolean,
    onBasketClicked: (Int, Boolean) -> Unit,
    isPriceDiscounted: Boolean,
    isDriveAvailable: Boolean,
    product: ProductPdp,
    showStockDetails: Boolean = true,
    storeName: String,
    showQuantitySelector: Boolean,
    offer: Offer,
    isPromoHighlighted: Boolean = false,
    promoLabel: String? = null,
    showPromoLabel: Boolean = false,
    promoSavings: Double? = null,
    promoPrice: Double? = null,
    onPromoClicked: () -> Unit = {},
    onDiscountClicked: (Int) -> Unit = {},
) {
    // The grey80 surface gives the whole box one background. The price block below repeats the
    // same colour on its own modifier.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = DsColor.grey80,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The discount shown next to the price is worked out from the whole offer by
            // getDiscountDisplayed. The display mode is passed by position as the last argument.
            PriceComponent(
                prices = prices,
                discount = getDiscountDisplayed(offer),
                taxMessage = taxMessage,
                availability = availability,
                isPriceDiscounted = isPriceDiscounted,
                modifier =
                    Modifier
                        .padding(top = Dimension.spacingXS)
                        .background(DsColor.grey80),
                PriceDisplayMode.Split,
            )
            
            // Each discount shows its promo component followed by its promo container.
            offer.discounts.forEach { discount ->
                PromoComponent(
                    discount = discount,
                    availability = availability,
                    modifier = Modifier.padding(vertical = 12.dp),
                )
                // Every discount receives the same promoLabel, promoPrice, promoSavings and
                // highlight flags, so these values are not specific to any one discount. The promo
                // callback ignores its argument and just calls onPromoClicked. The discount
                // callback passes its Int straight on.
                PdpPromoContainer(
                    modifier = Modifier.padding(bottom = 8.dp),
                    discount = discount,
                    blockLabel = promoLabel,
                    promoPrice = promoPrice,
                    savings = promoSavings,
                    isOfferForced = showPromoLabel,
                    isPromoHighlighted = isPromoHighlighted,
                    onPromoClicked = { _ -> onPromoClicked() },
                    onDiscountClicked = { onDiscountClicked(it) },
                )
            }
            
            // The full ProductPdp is passed in because the warning has to compare the drive offer
            // with the store offer, not just the current offer.
            PromoAvailability(
                availability = availability,
                pdp = product,
                isDriveAvailable = isDriveAvailable,
            )

            // Shows a warning only when the backend flagged this offer with NO_FORCED_PRICE.
            PricePromoMatching(
                offer = offer,
            )
            // Because product is given here, this call goes to the public overload. That overload
            // recomputes store visibility from the product's offers, so only showStockDetails'
            // default path is affected when product is null.
            StockComponent(
                modifier = Modifier.padding(top = 24.dp),
                isDriveAvailable = isDriveAvailable,
                product = product,
                isStockVisible = showStockDetails,
                storeName = storeName,
                offer = offer,
            )

            // The lambdas use the quantity captured at this composition. For example, with
            // quantity 3, decrease sends (2, false) and increase sends (4, true), while the first
            // add always sends (1, true).
            if (showBuyButton) {
                BuyButtonComponent(
                    modifier = Modifier.padding(vertical = 24.dp),
                    onQuantityChange = { onBasketClicked(it, true) },
                    isLoading = isLoading,
                    hasQuantitySelector = showQuantitySelector,
                    quantity = quantity,
                    maxQuantity = maxQuantity,
                    onDecrease = { onBasketClicked(quantity - 1, false) },
                    onIncrease = { onBasketClicked(quantity + 1, true) },
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogBuyBoxComponentPreview() {
    OneAppThemeM3 {
    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogBuyBoxComponentWithPromoPreview() {
    OneAppThemeM3 {

    }
}

/**
 * Shows a red warning, with no other effect, when the offer's error list contains NO_FORCED_PRICE.
 */
@Composable
private fun PricePromoMatching(
    offer: Offer,
) {
    if (offer.errors.contains(BffProductErrors.NO_FORCED_PRICE)) {
        WarningText(
            text =
                stringResource(
                    CatalogsR.string.catalog_price_does_not_match_promo,
                ),
        )
    }
}

/**
 * Warns that a promotion can't be used for drive. The warning appears only when the offer is
 * Available, drive is available, the first DRIVE_CLCV offer has no discounts (or doesn't exist),
 * and the first PHYSICAL_STORE offer has at least one discount.
 */
@Composable
private fun PromoAvailability(
    availability: OfferAvailability,
    pdp: ProductPdp,
    isDriveAvailable: Boolean,
) {
    // Both lookups below depend on this flag. When the offer is not Available, both values are
    // null and no warning can be shown.
    val isAvailable = availability == OfferAvailability.Available

    // Despite its name, in_store_promo holds the first offer whose channel type name is
    // DRIVE_CLCV. Channels are matched by comparing the enum name as a string.
    val in_store_promo = if (isAvailable) {
        pdp.offers.firstOrNull { it.channelType?.name == "DRIVE_CLCV"
            }
    } else null

    // Despite its name, driveOffer holds the first offer whose channel type name is
    // PHYSICAL_STORE.
    val driveOffer = if (isAvailable){
            pdp.offers.firstOrNull {
                it.channelType?.name == "PHYSICAL_STORE"
            }
    } else null

    // isNullOrEmpty is true both when there is no DRIVE_CLCV offer and when that offer has a null
    // or empty discount list.
    if (isDriveAvailable && in_store_promo?.discounts.isNullOrEmpty() ) {
        // takeIf keeps an empty discount list from showing a warning. The label of the first
        // discount is put into the message, falling back to an empty string when that label is
        // null.
        driveOffer?.discounts?.takeIf { it.isNotEmpty() }?.let {
            WarningText(
                text =
                    stringResource(
                        CatalogsR.string.catalog_promo_not_available_for_drive,
                        it.firstOrNull()?.label ?: ""
                    ),
            )
        }
    }
}

/**
 * Works out the stock flags from a product's offers, then passes them to the private overload. An
 * offer counts only if it matches the channel name and getAvailability returns Available. When a
 * product is given, the isStockVisible argument is ignored.
 */
@Composable
fun StockComponent(
    modifier: Modifier = Modifier,
    isDriveAvailable: Boolean,
    product: Product? = null,
    isStockVisible: Boolean = true,
    storeName: String,
    offer: Offer? = null,
) {
    if (product != null) {
        // find returns the first DRIVE_CLCV offer that is also Available. Offers on that channel
        // that are not available are skipped.
        val driveOffer =
            product.offers.find {
                it.channelType?.name ==
                    "DRIVE_CLCV" &&
                    getAvailability(it) == OfferAvailability.Available
            }
        // Only an Available PHYSICAL_STORE offer makes the store line show as in stock.
        val storeOffer =
            product.offers.find {
                it.channelType?.name == "PHYSICAL_STORE" &&
                    getAvailability(it) == OfferAvailability.Available
            }

        // takeIf/let maps the flags like this: a false isDriveAvailable becomes null and hides the
        // drive line. A true one becomes whether an available drive offer exists, so true with no
        // such offer shows the red "not available" drive text.
        StockComponent(
            modifier = modifier,
            isDriveAvailable = isDriveAvailable.takeIf { it }?.let { driveOffer != null },
            isStockVisible = storeOffer != null,
            storeName = storeName,
            offer = offer,
        )
    } else {
        // Without a product, the drive line is always hidden and the caller's isStockVisible is
        // used as given.
        StockComponent(
            modifier = modifier,
            isDriveAvailable = null,
            isStockVisible = isStockVisible,
            storeName = storeName,
            offer = offer,
        )
    }
}

/**
 * A composable function that displays the stock availability details of a product.
 *
 * @param modifier The modifier to apply to the composable.
 * @param isDriveAvailable Whether the product is available in drive, or null to hide the drive line.
 * @param isStockVisible Whether the product is available in the physical store.
 * @param storeName The name of the physical store.
 * @param offer The offer whose channel decides whether the delivery line is shown.
 */
@Composable
private fun StockComponent(
    modifier: Modifier = Modifier,
    isDriveAvailable: Boolean? = false,
    isStockVisible: Boolean = false,
    storeName: String,
    offer: Offer? = null,
) {
    // The lines always appear in this order: the delivery line for drive or express offers, the
    // optional drive line, the store line, and the refresh note.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The delivery line depends only on the channel of the passed offer and is always shown as
        // available. A null offer makes both comparisons false.
        if (offer?.channelType == Offer.ChannelType.DRIVE_CLCV
            || offer?.channelType == Offer.ChannelType.EXPRESS_DELIVERY
        ) {
            StockTextComponent(
                modifier = Modifier.padding(vertical = 4.dp),
                text = stringResource(CatalogsR.string.catalog_stock_drive_available_In_storage),
                secondaryText = stringResource(CatalogsR.string.pdp_catalog_buy_box_delivery_title),
                isAvailable = true,
            )
        }
        // A null isDriveAvailable hides this line completely. false shows it in red with the
        // not-available text.
        if (isDriveAvailable != null) {
            StockTextComponent(
                text =
                    if (isDriveAvailable) {
                        stringResource(CatalogsR.string.catalog_stock_drive_available_In_storage)
                    } else {
                        stringResource(CatalogsR.string.catalog_stock_drive_not_available_text)
                    },
                secondaryText = stringResource(CatalogsR.string.catalog_stock_drive_In_drive),
                isAvailable = isDriveAvailable,
            )
        }

        // The store line is always shown, whatever the flags. The store name is appended as
        // underlined trailing text.
        StockTextComponent(
            modifier = Modifier.padding(vertical = 4.dp),
            text =
                if (isStockVisible) {
                    stringResource(CatalogsR.string.catalog_stock_drive_available_In_storage_drive)
                } else {
                    stringResource(CatalogsR.string.catalog_stock_drive_not_available_text_drive)
                },
            secondaryText = stringResource(CatalogsR.string.catalog_stock_drive_in_store_text),
            isAvailable = isStockVisible,
            linkText = storeName,
        )
        // This note is shown under the stock lines in every case.
        Text(
            text = stringResource(CatalogsR.string.catalog_stock_refresh_time),
            style = body_s,
            color = DsColor.greyDim,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/**
 * One status row: the main text is green when available and red when not, followed by secondary
 * text in the main colour and an optional underlined link text. The link text is only displayed;
 * no click handler is attached here.
 */
@Composable
private fun StockTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    secondaryText: String,
    isAvailable: Boolean,
    linkText: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = body_s,
            color =
                if (isAvailable) {
                    DsColor.seaGreen
                } else {
                    DsColor.loyaltyErrorRed
                },
        )

        Text(
            text = secondaryText,
            style = body_s,
            color = DsColor.mainPrimary,
            modifier = Modifier.padding(start = 4.dp),
        )

        // When linkText is null the row ends after the secondary text and adds no trailing
        // padding.
        linkText?.let {
            Text(
                text = linkText,
                style = bodySUnderline,
                color = DsColor.primary,
                modifier = Modifier.padding(start = 4.dp),
            )
        }
    }
}

/**
 * A red warning icon followed by red small body text. Both PricePromoMatching and
 * PromoAvailability use it to show their warnings.
 */
@Composable
fun WarningText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = CatalogsR.drawable.ic_warning),
            contentDescription = null,
            tint = DsColor.loyaltyErrorRed,
        )
        Text(
            text = text,
            style = body_s,
            color = DsColor.loyaltyErrorRed,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}

private val fakeProduct =
    ProductPdp(
        gtin = Gtin("123456789"),
        name = "Fromage Râpé Emmental Sans OGM ACME CLASSIC",
        brand = "ACME",
        packagingType = "le sachet de 350g",
        pictures = mapOf(),
        description =
            "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 " +
                "avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un " +
                " retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, le tout " +
                "intégré dans un design emblématique.",
        characteristics = listOf("key features1", "key features2"),
        tags = emptyList(),
        taxMessage = "taxeMessage",
        category =
            ProductCategory(
                id = "ornare",
                name = "Jane Doe",
                order = 2869,
                gtinId = "",
                iconUrl = null,
                url = "https://search.yahoo.com/search?p=voluptatum",
                description = null,
                type = CategoryType.RAYON,
                children = emptyList(),
                ancestors = emptyList(),
                connectedServices = emptyMap(),
            ),
        minOrderedQuantity = null,
        customerReview =
            CustomerReview(
                average = 4.1,
                nbReviews = 312,
                rates =
                    ReviewRates(
                        22,
                        11,
                        33,
                        17,
                        17,
                    ),
            ),
        matureWarning = true,
        temperatureControlled = false,
        nutriScore = ProductNutriScore.A,
        ecoScore = ProductEcoScore.B,
        allergens =
            listOf(
                AllergenType.IS_CONTAINING_CELERY,
                AllergenType.IS_CONTAINING_EGG,
                AllergenType.IS_CONTAINING_GLUTEN,
            ),
        allergensText = "blablablalbal",
        nutriments =
            listOf(
                "Valeur énergétique (kJ)" to "1532 kJ / 100 g",
                "Matieres grasses" to "29 g / 100 g",
                "Matieres grasses" to "29 g / 100 g",
                "Matieres grasses" to "29 g / 100 g",
                "Sel" to "0.7 g / 100 g",
            ),
        flags =
            listOf(
                OfferFlag.CLP_ACUTE_TOXICITY,
                OfferFlag.AOP,
            ),
        warning = "Avertissement ",
        preparationAndConservation = "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
        comments =
            "Exemplis\n" +
                "Exemplis TSA 00000 - 00000 Exempleville Cedex\n" +
                "Acme à votre écoute au 01 00 00 00 00 (appel non surtaxé)",
        alcoholByVolume = "20 % vol.",
        informationFlagFormat = "informationFlagFormat",
        cables = listOf(),
        threeDModel = null,
        isDangerous = false,
        productRecipeTips = "Pour un fondant optimal sur vos pâtes, ajoutez l'Emmental râpé Acme et " +
            "mettez le plat au four à micro-ondes 30 sec à 800 W.",
        lastUpdateDate = null,
        distanceFromGeofence = null,
    )
