/*
 * Extension mappers that turn offers into add-to-basket parameters and turn catalog product models
 * into the presentation model that drives the mixing overlay.
 */
package app.catalog.mapping

import com.cysanex.fid.android.catalogs.domain.models.ProductModel
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin

fun Offer.toBasketOffer(zeroQuantity: Boolean = false): AddOfferToBasket.AddToBasketParams {
    // With zeroQuantity the params carry 0 instead of the offer's quantity(), and
    // authenticatedSale is true in both cases.
    val quantity = if (zeroQuantity) 0 else this.quantity()
    return AddOfferToBasket.AddToBasketParams(
        offer = this.offerId(),
        quantity = quantity,
        authenticatedSale = true,
    )
}

fun ProductModel.toPresentationModel(mixingProductOverlays: Set<Gtin>): PresentationProductModel {
    return PresentationProductModel(
        plpItemData = plpItemData,
        showMixingOverlay = mixingProductOverlays.contains(Gtin.of(plpItemData.productPlp.id)),
    )
}
