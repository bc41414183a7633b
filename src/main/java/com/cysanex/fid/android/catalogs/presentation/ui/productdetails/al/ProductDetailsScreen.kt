/*
 * Extension functions on LazyListScope that each add exactly one lazy-list item to a product
 * details list, wrapping one component and feeding it values read from Product, Offer or
 * PlpItemData. The caller picks which sections appear and in what order by the order of its calls.
 * No state is shared between the functions; each item takes only what its caller passes in. Every
 * component except the header is given 16 dp of top padding.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.OriginAndFlagsComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlDescriptionSectionComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlHeaderComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlPackagingFlagInformation
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductPromoPriceComponent
import mappers.toDisclaimerUiState
import plp.PlpItemData

/**
 * Displays the origin and flags section.
 */
fun LazyListScope.originAndFlags(flags: List<OfferFlag>, origin: String) {
    item {
        OriginAndFlagsComponent(
            modifier = Modifier
                .padding(top = 16.dp),
            origin = origin,
            flags = flags
        )
    }
}

/**
 * Displays the packaging flag information.
 */
fun LazyListScope.packagingAndInformationFlagFormat(product: Product) {
    item {
        ProductAlPackagingFlagInformation(
            modifier = Modifier
                .padding(top = 16.dp),
            packaging = product.packaging(),
            informationFlags = product.informationFlags()
        )
    }
}

/**
 * Displays the price promo and basket AL component.
 */
fun LazyListScope.pricePromoAndBasketComponent(
    offer: Offer,
    taxeMessage: String,
    availability: OfferAvailability,
    quantity: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    onBasketClicked: (Int, Boolean) -> Unit
) {
    item {
        // The AL colour flag is fixed to true here, and the basket callback's Int and Boolean
        // arguments are forwarded unchanged to the caller.
        ProductPromoPriceComponent(
            modifier = Modifier.padding(top = 16.dp),
            disclaimer = offer.toDisclaimerUiState(),
            availability = availability,
            promotion = offer.promotion(),
            taxeMessage = taxeMessage,
            isAlColor = true,
            quantity = quantity,
            maxQuantity = maxQuantity,
            isBasketLoading = isBasketLoading,
            onBasketClicked = onBasketClicked
        )
    }
}

/**
 * Displays the header AL component.
 *
 * - [ProductAlHeaderComponent]
 */
fun LazyListScope.productAlHeader(
    product: Product,
    offerDetail: Offer
) {
    item {
        ProductAlHeaderComponent(
            product = product,
            offerDetail = offerDetail,
        )
    }
}

/**
 * Displays the first product card of [data] and reports its ad id through [onViewOnAdd].
 */
fun LazyListScope.productCardSAndroidView(
    data: List<PlpItemData>?,
    onActPressed: () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onViewOnAdd: (id: String?) -> Unit,
) {
    item {
        // The item is added even when data is null or empty; it then renders nothing and no ad id
        // is reported. Only the first element is shown, and the rest of the list is ignored.
        data?.firstOrNull()?.let { item ->
            val adId = item.product().sponsoredInfo()?.id()
            // Keyed on adId, so the report fires once when the item enters composition and again
            // only if the id changes; a null id is reported too, because the effect runs
            // regardless of the value.
            LaunchedEffect(adId) {
                onViewOnAdd(adId)
            }
            renderProductCardSAndroidView(
                data = item,
                onActPressed = onActPressed,
                onOneAddFavoritePressed = onOneAddFavoritePressed,
            )
        }
    }
}

/**
 * Displays the product flags priority.
 */
fun LazyListScope.productFlagsPriority(
    product: Product,
    onScrollPositionKnown: (Float) -> Unit,
) {
    item {
        // All qualifying flags share this single item, so they scroll together and every section
        // gets the same onScrollPositionKnown callback.
        product.flags().forEach { productFlag ->
            if (productFlag.iconId() != 0 && productFlag.descriptionId() != 0) {
                ProductAlDescriptionSectionComponent(
                    modifier = Modifier.padding(top = 16.dp),
                    title = stringResource(id = productFlag.titleId()),
                    description = stringResource(
                        id = productFlag.descriptionId()
                    ),
                    onTop = onScrollPositionKnown
                )
            }
        }
    }
}
