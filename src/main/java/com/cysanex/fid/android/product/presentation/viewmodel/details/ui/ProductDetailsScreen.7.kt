/*
 * Shows a sponsored-products section: a bold grey title and a thin divider, followed by a classic
 * Android product card view embedded in Compose. The AndroidView factory creates the card, and its
 * update block turns the item data into a card model and binds it.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.product.presentation.mapper.mapProductCardS
import app.design.config.R as DesignR
import app.plp.model.PlpItemData
import app.design.config.R

// Default offer
private lateinit var defaultOffer: Offer

// Default product
private lateinit var sampleProduct: ProductPdp

// Sponsored products title, a divider and the view-based product card
@Composable
private fun ProductCardSAndroidView(
    plpItemData: PlpItemData?,
    onActPressed: () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onCardPressed: (PlpItemData) -> Unit,
) {
    val title = stringResource(R.string.product_details_sponsored_products_title)
    Text(
        text = title,
        color = colorResource(DesignR.color.ds_grey_5),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
    Divider(color = ColorPalette.dividerColor, thickness = 1.dp)
    val modifier = Modifier.fillMaxWidth()

    // The factory builds the card view; the update block runs after creation and again on later
    // recompositions, so binding happens there rather than in the factory.
    AndroidView(
        factory = { context -> ProductCardSComponent(context) },
        modifier = modifier,
        update = { view: ProductCardSComponent ->
            plpItemData?.let {
                // Map PlpItemData to ProductCardS model
                val resources: Resources = view.resources
                // Inside let, the item is non-null, and the favorite and card callbacks pass that
                // same item back. Resources come from the card view itself.
                val productModel = mapProductCardS(
                    plpItemData = it,
                    context = resources,
                    suggestionState = false,
                    onActPressed = { onActPressed() },
                    onAddToCartPressed = null,
                    onFavoritePressed = { onOneAddFavoritePressed(it) },
                    onCardPressed = { onCardPressed(it) }
                )

                // If the item data is null, no bind happens, so the view keeps whatever model it
                // was last given, or stays unbound.
                view.bind(productModel)
            }
        }
    )
}
