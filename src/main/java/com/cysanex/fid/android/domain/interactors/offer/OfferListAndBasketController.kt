package com.cysanex.fid.android.domain.interactors.offer

import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.models.offer.AvailableType
import com.cysanex.fid.android.domain.models.offer.UnavailableType
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.utils.SingleUseHolder
import kotlinx.coroutines.flow.Flow

/**
 * A list of offers shown with their basket and shopping-list state, and the basket and shopping-list actions on its
 * offers. The actions run on the controller's own scope: each changed list is published on [offers], each failure on
 * [errors].
 */
interface OfferListAndBasketController {

    /** The offer list each time it is loaded or one of its offers changes. */
    val offers: Flow<SingleUseHolder<List<OfferModel>>>

    /** The failure of a load or of an action. */
    val errors: Flow<Throwable>

    /** Loads the offers of these products, set out as [availableTypes] and [unavailableTypes] say, with the shopping list read from [requestType]. */
    fun loadOffers(
        eans: List<String>,
        requestType: RequestType = RequestType.NONE,
        availableTypes: AvailableType = AvailableType.DEFAULT,
        unavailableTypes: UnavailableType = UnavailableType.DEFAULT
    )

    /** Shows offers already mapped, with their basket and shopping-list state. */
    fun loadOfferProducts(list: List<OfferModel>)

    /** Reads the basket and the shopping list again into the offers shown. */
    fun refreshOfferList()

    /** One more step of the offer in the basket; with [useLogisticStockAsLimit] no step above its maximum selling quantity. */
    fun addProductToBasket(offerProductModel: OfferProductModel, useLogisticStockAsLimit: Boolean = false)

    /** One step less of the offer in the basket, or the [quantity] given (0 takes it out). */
    fun removeProductFromBasket(offerProductModel: OfferProductModel, quantity: Int? = null)

    fun addProductToShoppingList(offerProductModel: OfferProductModel)

    fun removeProductFromShoppingList(offerProductModel: OfferProductModel)

    /** The mixing-products overlay of this offer has been shown: it is not shown again. */
    fun clearMixingProductOverlayStatus(offerProductModel: OfferProductModel)

    /** Sets the offer's quantity in the basket; true when the basket took it. */
    suspend fun updateProductQuantity(offerProductModel: OfferProductModel, newQuantity: Int): Boolean
}
