/*
 * Renders a vertical promotion product listing in Compose. The incoming list is narrowed to
 * product entries, each is drawn as an S product card inside a white card, and a see-more button
 * closes the list. Card taps, add and favorite actions go to the caller's callbacks along with the
 * entry's index among product entries. A view-items event is sent from a LaunchedEffect. Loading
 * shows in two places: caller-supplied content layered over the list inside the Box, and a
 * shimmering spacer emitted after the Box.
 */
package com.cysanex.fid.android.promotion.presentation.plp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.shared.products.extensions.getAvailability
import com.cysanex.fid.android.shared.products.domain.OfferAvailability
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import app.plp.model.FeedItem
import com.cysanex.fid.android.design.components.compose.productcards.xs.purchaseStep
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_button_medium
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.promotion.R

// Spacing and dimension constants
private val SPACING_S = 8.dp
/**
 * Used both for the horizontal padding of the whole list and for the gap below the see-more
 * button, while SPACING_S separates consecutive cards.
 */
private val SPACING_L = 16.dp

/**
 * Lists the product cards of [products] one below the other, followed by a "see more" button,
 * with an optional loading overlay.
 *
 * When [showUnavailable] is set, products whose offer is unavailable or coming soon are
 * rendered in their unavailable state.
 */
@Composable
fun CustomPlpComponent(
    modifier: Modifier = Modifier,
    products: List<ProductListElementModel>,
    totalCount: Int,
    isCategoryPage: Boolean,
    showUnavailable: Boolean,
    isLoading: Boolean,
    showMixingBottomSheet: (PlpItemData, PromoType) -> Unit,
    onMixingAcceptClick: (PlpItemData) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    onSendViewItemsEvent: (List<ProductListElementModel>) -> Unit,
    onShoppingListButtonPressed: (PlpItemData, Int) -> Unit,
    onAddToCartClickWithQuantity: (PlpItemData, Int, Int) -> Unit,
    onShowProductDetails: (PlpItemData, Int) -> Unit,
    onSeeMoreClick: () -> Unit = {},
    onSeeMoreCategoriesClick: () -> Unit = {},
    loadingContent: @Composable () -> Unit = {},
) {
    // The caller's modifier is applied first, so fillMaxWidth and the 16 dp side padding are added
    // after it. The padding narrows the room given to both the column and the loading content.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = SPACING_L),
        contentAlignment = Alignment.TopStart,
    ) {
        // Emitted first, so loadingContent, emitted later in the same Box, is stacked on top of
        // the list.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keep only the product entries of the list
            val productModels =
                products
                    .filterIsInstance<FeedItem.ProductModel>()

            // Send view items event when products are available
            LaunchedEffect(productModels.size) {
                // The effect restarts only when the count of product entries changes, so a list
                // whose contents change while its size stays the same sends no new event. An empty
                // product list sends nothing at all.
                if (productModels.isNotEmpty()) {
                    // The unfiltered products list is passed, so the event receives any
                    // non-product entries as well, not only the cards drawn below.
                    onSendViewItemsEvent(products)
                }
            }

            // Render each product
            productModels.forEachIndexed { index, model ->
                val plpItemData = model.plpItemData

                // The displayed offer may be null. Then availability stays null and the product is
                // never grayed out, whatever showUnavailable says.
                val offerDisplayed = plpItemData.productPlp.getOfferDisplayed()

                // Check if product should be grayed out
                val productAvailability: OfferAvailability? =
                    offerDisplayed?.let { offer ->
                        offer.getAvailability()
                    }

                // Gray out if showUnavailable is set
                // AND product is unavailable or coming soon
                val shouldBeGrayedOut =
                    showUnavailable &&
                        (
                            productAvailability == OfferAvailability.Unavailable ||
                                productAvailability == OfferAvailability.SoonAvailable
                        )

                // Each product gets a full-width white card with 8 dp corners and 4 dp elevation.
                // Its add action sends the new target quantity, not a delta: with quantity 2 and a
                // purchase step of 3, onAddToCartClickWithQuantity receives 5 together with the
                // product's index.
                Card(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors =
                        CardDefaults.cardColors(
                            containerColor = Color.White,
                        ),
                    elevation =
                        CardDefaults.cardElevation(
                            defaultElevation = 4.dp,
                        ),
                ) {
                    // The index given to these callbacks counts product entries only. Because
                    // other entries are filtered out, it can differ from the item's position in
                    // products.
                    // The built S card has no mixing overlay nor promo-type buttons, so the mixing
                    // callbacks are not reached from here; its add button adds one purchase step.
                    ProductCardSComponent(
                        modifier = Modifier.fillMaxWidth(),
                        product = plpItemData.productPlp,
                        quantity = plpItemData.quantity,
                        maxQuantity = plpItemData.maxQuantity,
                        isInShoppingList = plpItemData.isInShoppingList,
                        // Unavailable or coming-soon products are shown grayed out
                        isUnavailable = shouldBeGrayedOut,
                        isSyncingInShoppingList = plpItemData.isSyncingInShoppingList,
                        isSyncingInBasket = plpItemData.isSyncingInBasket,
                        onCardClick = {
                            onShowProductDetails(plpItemData, index)
                        },
                        onAddClick = {
                            onAddToCartClickWithQuantity(plpItemData, plpItemData.quantity + plpItemData.purchaseStep, index)
                        },
                        onFavoriteClick = {
                            onShoppingListButtonPressed(plpItemData, index)
                        },
                    )
                }
                // Added after every card, including the last, so the see-more button also sits 8
                // dp below the final card.
                Spacer(modifier = Modifier.height(SPACING_S))
            }

            // With no product entries neither button is shown, though the 16 dp bottom spacer is
            // still added.
            if (productModels.isNotEmpty()) {
                // Category pages get an outlined button with a white fill, primary text and a 1 dp
                // primary border. Other pages get a filled primary button.
                if (isCategoryPage) {
                    Button(
                        onClick = { onSeeMoreCategoriesClick() },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors =
                            ButtonDefaults.buttonColors(
                                containerColor = DsColor.white,
                                contentColor = DsColor.primary,
                            ),
                        border =
                            BorderStroke(
                                1.dp,
                                DsColor.primary,
                            ),
                    ) {
                        // totalCount is passed as a format argument to the string resource, so the
                        // label shows the caller's total rather than the number of cards drawn
                        // here.
                        Text(
                            text =
                                stringResource(
                                    R.string.see_more_categories_promotions,
                                    totalCount,
                                ),
                            color = DsColor.primary,
                            style = mixin_button_medium,
                        )
                    }
                } else {
                    // Only containerColor is set here, so the content color comes from the
                    // ButtonDefaults defaults.
                    Button(
                        onClick = { onSeeMoreClick() },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors =
                            ButtonDefaults.buttonColors(
                                containerColor = DsColor.primary,
                            ),
                    ) {
                        Text(
                            text = "See more",
                            style = mixin_button_medium,
                        )
                    }
                }
            }
            // Always added, even when no products or buttons are drawn, so the column keeps 16 dp
            // of space at its bottom.
            Spacer(modifier = Modifier.height(SPACING_L))
        }
        // Placed after the Column inside the Box, so the loading content is drawn over the list,
        // aligned to the top start and kept within the side padding.
        if (isLoading) {
            loadingContent()
        }
    }

    // This second loading block is emitted outside the Box, as a sibling in whatever layout calls
    // this function. The modifier parameter does not apply to it, and its position is set by that
    // parent layout.
    if (isLoading) {
        // The shimmer runs on a transparent base with a translucent highlight, and fillMaxHeight
        // stretches the spacer to the height its parent allows.
        Spacer(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .dsShimmer(
                        enabled = true,
                        color = DsColor.transparent,
                        highlight = Color(0x30000000),
                    ),
        )
    }
}
