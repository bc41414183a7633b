/*
 * Shows a sponsored-products block: a bold title, a thin divider, then a classic Android
 * product-card view hosted inside Compose through AndroidView. The card is rebuilt from the
 * nullable PLP item on each update, and the item is converted into card data with the two caller
 * callbacks wired in. The file also holds fixed Offer and Product values built at top level.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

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
import catalogs.R
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.smartcoupon.sharedui.toProductCardS
import designsystem.R as DesignR
import plpdata.PlpItemData

/**
 * Renders title, divider and card in the caller's layout scope; the function adds no container of
 * its own.
 */
@Composable
private fun ProductCardSAndroidView(
    plpItemData: PlpItemData?,
    onActPressed: () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
) {
    Text(
        stringResource(R.string.product_details_sponsored_products_title),
        color = colorResource(DesignR.color.ds_grey_5),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        )
    Divider(thickness = 1.dp, color = ColorPalette.contentGraySubline)
    // The factory creates the ProductCardSComponent once, while update runs again on recomposition
    // with the latest parameters; when plpItemData is null, bind is skipped and the card keeps
    // whatever it last showed.
    AndroidView(
        factory = { ctx ->
            var productCard = ProductCardSComponent(context = ctx)
            productCard
        },
        modifier = Modifier.fillMaxWidth(),
        update = {
            if (plpItemData != null) {
                // The favourite callback hands back the same plpItemData captured in this update,
                // so the caller learns which item was tapped; the card is always bound with isDark
                // set to true.
                it.bind(
                    plpItemData.toProductCardS(
                        resources = it.resources,
                        actPressed = { onActPressed() },
                        onOneAddFavoritePressed = {
                             onOneAddFavoritePressed(plpItemData)
                        },
                        isDark = true
                    )
                )
            }
        }
    )
}

/**
 * Fixed offer priced 115 against oldPrice 230, available, with displaySellingPrice 2.99f; every
 * other field is null, empty or an empty list.
 */
private val defaultOffer: Offer =
    Offer(
        externalOfferId = null,
        negotiationId = "",
        purchasableCode = "5705840168109",
        oldPrice = 230,
        offerType = null,
        flags = listOf(),
        price = 115,
        originalPurchasableCode = "",
        commercialPurchasableCode = "",
        logistics = null,
        commercialDefaultPacking = null,
        label = "",
        earnedLoyaltyPoints = null,
        stackedOfferInfo = null,
        availability =
            OfferAvailability(
                displaySellingPrice = 2.99f,
                isAvailable = true,
                manualList = null,
                stockQuantity = null,
                statusContent = ""
            ),
        type = "",
        description = "",
        offerId = ""
    )

/**
 * Built once, when the file's top-level properties are first initialised.
 */
private val defaultProduct: Product = generateDefaultProduct()
