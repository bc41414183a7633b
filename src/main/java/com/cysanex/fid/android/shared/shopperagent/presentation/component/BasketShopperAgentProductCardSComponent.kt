/*
 * Renders a small basket product card for the shopper agent, plus a wrapper that debounces
 * quantity changes coming from it. The card takes its name, image, price, origin, availability and
 * promo from the product's displayed offer and passes them into the slots of a shared basket card
 * base. Taps on the quantity selector leave the card through onQuantityPressed. The wrapper
 * collects them, waits 500 ms after the last one, and only then reports the final quantity
 * together with the model. A preview at the end shows four mock products with the default flags.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.design.components.compose.lozenge.LozengeComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductImageWithContent
import com.cysanex.fid.android.design.components.compose.productcards.s.PromoLabelSComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.BasketProductCardSBaseComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.getDiscountDisplayed
import com.cysanex.fid.android.design.components.compose.productcards.s.getPrice
import com.cysanex.fid.android.design.components.compose.productcards.xs.getLozenges
import com.cysanex.fid.android.design.components.compose.productcards.xs.getOfferDisplayed
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.products.domain.OfferAvailability
import com.cysanex.fid.android.shared.products.extensions.getAvailability

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps the card so that a burst of quantity taps produces at most one outer call. newQuantity
 * starts from model.quantity at first composition and afterwards changes only through taps; job
 * holds the pending delayed check so the next tap can cancel it.
 */
@Composable
fun BasketProductCardWithDebounceComponent(
    modifier: Modifier = Modifier,
    model: ShopperAgentProductDetails,
    showSimilarProducts: Boolean,
    onQuantityPressed: (ShopperAgentProductDetails, Int) -> Unit,
    onSimilarProductsPressed: () -> Unit,
) {
    // quantité visuelle (affichée dans le sélecteur)
    val newQuantity = remember { mutableIntStateOf(model.quantity) }

    // job du debounce en cours
    var job: Job? by remember { mutableStateOf(null) }

    // The inner card reports only the new quantity; the wrapper adds the model back when it
    // forwards to the outer callback.
    BasketShopperAgentProductCardSComponent(
        modifier = modifier,
        model = model,
        showSimilarProducts = showSimilarProducts,
        onQuantityPressed = { quantity ->
            // 1. mise à jour visuelle immédiate
            newQuantity.intValue = quantity

            // 2. annuler le debounce précédent
            job?.cancel()

            // 3. lancer un nouveau debounce
            job = CoroutineScope(Dispatchers.Main).launch {
                // Each tap cancels the pending job, so only the last tap within 500 ms survives.
                // For example, taps to 2 at 0 ms and to 3 at 300 ms lead to a single check at
                // about 800 ms with quantity 3.
                delay(500) // debounce 500ms
                // No call is made when the final requested quantity equals the model's quantity.
                // With model.quantity 1, going 1 → 2 → 1 inside the window sends nothing.
                if (model.quantity != newQuantity.intValue) {
                    onQuantityPressed(model, newQuantity.intValue)
                }
            }
        },
        onSimilarProductsPressed = onSimilarProductsPressed,
    )
}

@Composable
fun BasketShopperAgentProductCardSComponent(
    modifier: Modifier = Modifier,
    model: ShopperAgentProductDetails,
    showSimilarProducts: Boolean = true,
    showQuantitySelector: Boolean = true,
    onQuantityPressed: (Int) -> Unit = {},
    onSimilarProductsPressed: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {

    val product = model.product
    // offerDisplayed may be null, and every value derived from it below then falls back to null,
    // false or an empty string.
    val offerDisplayed = product.getOfferDisplayed()
    val promoLabel = offerDisplayed?.getDiscountDisplayed()
    val activePromoType = promoLabel?.type
    val pricePerUnit = product.getOfferDisplayed()?.prices?.pricePerUnit.orEmpty()

    val syncingInBasket = model.isSyncingInBasket

    // Only an explicit Available status counts. A missing offer compares null to Available and
    // gives false, which hides the quantity selector and shows the unavailable text.
    val isAvailable = offerDisplayed?.getAvailability() == OfferAvailability.Available
    val price = offerDisplayed?.getPrice().orEmpty()

    val productName = product.name
    // Path of the first small picture, or empty when there is no small-size list or the list is
    // empty.
    val productImageUrl = product.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty()
    val productOriginCode = offerDisplayed?.origin.orEmpty()
    val productPackaging = product.packaging
    // The same URL feeds both the image slot and the base component's productImageUrl parameter.
    val pictureURL = productImageUrl
    val label = model.label

    BasketProductCardSBaseComponent(
        modifier = modifier,
        productImage = {
            ProductImageWithContent(
                imageSize = 72.dp,
                pictureURL = pictureURL,
                nutriscore = product.nutriScore,
                repairIndex = product.repairIndex,
                energyClass = product.energyLabel,
                availValue = isAvailable,
                topContent = {},
                lozenges = {
                    FlowRow(
                        modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 120.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Lozenges wrap onto several rows, right-aligned with 2 dp gaps. The 120
                        // dp minimum height keeps the overlay area at least that tall even when
                        // there are no lozenges.
                        product.getLozenges().forEach { displayedLozenge ->
                            LozengeComponent(uiModel = displayedLozenge)
                        }
                    }
                },
            )
        },
        productName = productName,
        productImageUrl = pictureURL,
        productPackaging = productPackaging,
        productOriginCode = productOriginCode,
        pricePerUnit = pricePerUnit,
        label = label,
        onCardClick = onCardClick,
        isAvailable = false,
        availableBlock = {
            if (!isAvailable) {
                // Orange single-line warning, shown only when the offer is not Available.
                Text(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = stringResource(R.string.shopper_agent_unavailable_title),
                    color = DsColor.orangeDark,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        },
        priceBlock = {
            ShopperAgentPriceComponent(
                modifier = Modifier.padding(bottom = 4.dp),
                price = price,
                activePromoLozengeType = activePromoType,
                isAvailable = isAvailable,
                isSyncingInBasket = syncingInBasket,
            )
        },
        addToCartBlock = {
            if (showQuantitySelector && isAvailable) {
                // Shown only when the selector is enabled and the product is available. It
                // displays model.quantity, is in its loading state while the basket sync runs, and
                // receives maxQuantity and incrementQuantity unchanged from the model.
                BasketAddToCartComponent(
                    isLoading = syncingInBasket,
                    quantity = model.quantity,
                    maxQuantity = model.maxQuantity,
                    incrementQuantity = model.incrementQuantity,
                    onQuantityPressed = {
                        onQuantityPressed(it)
                    }
                )
            }
        },
        infoBlock = {
            Column {
                // The promo label appears only when the displayed offer has a discount to display;
                // its type is also given to the price block as activePromoLozengeType.
                promoLabel?.let {
                    PromoLabelSComponent(
                        modifier = Modifier,
                        promoLabel = it.label,
                        promoLozengeType = it.type,
                        isAvailable = isAvailable,
                        displayAppLogo = true,
                    )
                }
                // The similar-products link is hidden when showSimilarProducts is false. The
                // debounce wrapper passes its own flag, while the plain card defaults it to true.
                if (showSimilarProducts) {
                    // Modifier order matters here. The top padding sits outside the clip and the
                    // click area, while the horizontal padding is inside them, so the rounded
                    // ripple and the touch target include 8 dp on each side but not the 4 dp gap
                    // above.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 4.dp
                            )
                            .clip(shape = RoundedCornerShape(8.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    bounded = true,
                                    color = DsColor.primary
                                ),
                                onClick = onSimilarProductsPressed
                            )
                            .padding(horizontal = 8.dp),
                        text = stringResource(R.string.shopper_agent_basket_similar_products_button),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = DsColor.primary,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        style = body_m
                    )
                }
            }
        },
    )
}


/**
 * Preview of four cards built from mock entries at indices 0, 2, 3 and 4, each with the default
 * flags and no-op callbacks, inside the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun BasketShopperAgentProductCardSComponentPreview() {
    OneAppThemeM3 {
        Column {
            BasketShopperAgentProductCardSComponent(
                model = MockBasketPreviewDomain.getShopperAgentProductDetails(MockBasketPreviewDomain.products[0], 1)
            )

            BasketShopperAgentProductCardSComponent(
                model = MockBasketPreviewDomain.getShopperAgentProductDetails(MockBasketPreviewDomain.products[2], 1)
            )

            BasketShopperAgentProductCardSComponent(
                model = MockBasketPreviewDomain.getShopperAgentProductDetails(MockBasketPreviewDomain.products[3], 1)
            )

            BasketShopperAgentProductCardSComponent(
                model = MockBasketPreviewDomain.getShopperAgentProductDetails(MockBasketPreviewDomain.products[4], 1)
            )
        }
    }
}
