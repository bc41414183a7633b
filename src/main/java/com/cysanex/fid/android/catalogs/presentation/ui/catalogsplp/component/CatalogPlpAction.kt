/*
 * Models every user event or request on the catalog product list screen as one closed set of
 * variants: singleton objects carry no data, while data classes carry the product, offer, position
 * or message the event needs.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Being sealed, a `when` over these actions can be exhaustive without an else branch.
 */
sealed interface CatalogPlpAction {
    object OnRetryClicked : CatalogPlpAction
    data class OnFavoriteClicked(val plpProduct: PlpItemData, val position: Int) : CatalogPlpAction
    /**
     * Both new and old quantities travel together, so the change between them can be derived from
     * this action alone.
     */
    data class AddToCart(
        val offer: Offer,
        val plpProduct: ProductPlp,
        val productPosition: Int,
        val newQuantity: Int,
        val oldQuantity: Int
    ) : CatalogPlpAction

    /**
     * Carries only an offer identifier, unlike AddToCart, which carries the whole Offer.
     */
    data class OnCardPressed(
        val offer: OfferIdentifier,
        val plpProduct: ProductPlp,
        val position: Int
    ) : CatalogPlpAction

    data class OnMixingPressed(
        val queryId: String?,
        val gtins: List<Gtin>,
        val title: String
    ) : CatalogPlpAction

    /**
     * Both values are nullable.
     */
    data class OnCriteoClicked(val onClickBeacon: String?, val redirectUrl: String?) :
        CatalogPlpAction

    object OnNavigateToFavoriteList : CatalogPlpAction
    object OnNavigationBackClicked : CatalogPlpAction
    object OnLoadMore : CatalogPlpAction
    data class OnDisplaySnackbar(
        val variant: NotificationComponent.Variant,
        val message: String
    ) : CatalogPlpAction
}
