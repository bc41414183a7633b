/*
 * Closed set of events for the catalog product listing, each variant carrying only the values its
 * handler needs. The sealed interface lets a when over these events be checked for exhaustiveness.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.plp.model.PlpItemData

/**
 * Because the interface is sealed, adding a variant makes every exhaustive when over
 * CatalogPlpEvent fail to compile until it handles the new case.
 */
sealed interface CatalogPlpEvent {
    /**
     * Nothing here checks that currentQuantity lies between minQuantity and maxQuantity, or that
     * incrementQuantity is positive.
     */
    data class OnOpenBackDrop(
        val currentQuantity: Int,
        val maxQuantity: Int,
        val minQuantity: Int,
        val incrementQuantity: Int,
        val product: ProductPlp,
        val position: Int
    ) : CatalogPlpEvent

    data class AddToCart(
        val offer: Offer,
        val plpProduct: ProductPlp,
        val productPosition: Int
    ) : CatalogPlpEvent

    data class OnDismissBackDrop(
        val product: ProductPlp,
        val newQuantity: Int,
        val position: Int
    ) : CatalogPlpEvent

    data class OnCardPressed(
        val offer: OfferIdentifier,
        val plpProduct: ProductPlp,
        val position: Int
    ): CatalogPlpEvent

    /**
     * Unlike the other product events, this one takes PlpItemData rather than ProductPlp.
     */
    data class OnFavoriteClicked(
        val plpProduct: PlpItemData,
        val position: Int
    ): CatalogPlpEvent

    data class OnDisplaySnackbar(
        val variant: NotificationComponent.Variant,
        val message: String
    ): CatalogPlpEvent

    /**
     * Both values are nullable, so a handler must cope with either being absent.
     */
    data class OnCriteoClicked(
        val onClickBeacon: String?,
        val redirectUrl: String?
    ) : CatalogPlpEvent

    /**
     * No check is made that gtins is non-empty.
     */
    data class OnMixingPressed(
        val queryId: String?,
        val gtins: List<Gtin>,
        val title: String
    ) : CatalogPlpEvent

    // Parameterless events
    object OnLoadMore : CatalogPlpEvent

    /**
     * Parameterless events are singletons, so matching them needs no data.
     */
    object OnNavigateBack : CatalogPlpEvent

    object OnRetry : CatalogPlpEvent
}
