/*
 * Declares the basket repository's operations and the state flows it exposes: the cached basket,
 * the full basket list, the types present, the selected type, and the gtins with requests in
 * flight. Every operation is a Result, except updateBasketType, clearCachedBasket and
 * getCurrentBasket. Most operations act on the cached basket's reference, while those taking a
 * BasketReference or sub-basket id target that basket.
 */
package com.cysanex.fid.android.basket.domain.repositories

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.slot.Slot
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract defining the responsibilities of the basket repository layer.
 */
interface BasketRepositoryContract {
    suspend fun removePromotionCode(): Result<Basket>
    /**
     * In BasketRepository this only changes the selection. Cached baskets are re-picked on the
     * next list update.
     */
    suspend fun updateBasketType(type: BasketType)
    suspend fun updateYieldFeesBasket(slot: Slot): Result<Basket>
    suspend fun addPromotionCode(promotionCode: String): Result<Basket>
    suspend fun addPromotionCodeBySubBasketId(promotionCode: String, subBasketId: String): Result<Basket>
    /**
     * Holds the types found in the last cached list.
     */
    val basketTypesFlow: StateFlow<List<BasketType>>
    val basketTypeFlow: StateFlow<BasketType>
    /**
     * Holds gtins whose add, update or delete request is still running.
     */
    val gtinSetFlow: StateFlow<Set<Gtin>>
    val basketFlow: StateFlow<Basket?>
    val basketListFlow: StateFlow<List<Basket>>
    /**
     * Resets the basket and the list but keeps the selected type, so the next cached read fetches
     * again.
     */
    fun clearCachedBasket()
    /**
     * Non-suspending. It reads only the cached list and never makes a request.
     */
    fun getCurrentBasket(): Basket?
    suspend fun initializeBasket(facilityServiceId: String): Result<Basket>
    suspend fun fetchBasket(): Result<Basket>
    suspend fun getBasketsList(): Result<List<Basket>>
    /**
     * Succeeds with null when no basket has that service type.
     */
    suspend fun getNonFoodDeliveryBasket(): Result<Basket?>
    suspend fun updateOfferInBasket(
        facilityId: String?,
        gtin: String,
        quantity: Int,
        slotId: String?,
        synchronize: Boolean,
        type: BasketType
    ): Result<Basket>
    suspend fun synchronizeBasket(): Result<Basket>
    /**
     * True only when no basket of the deleted basket's type remains in the answer.
     */
    suspend fun deleteBasket(): Result<Boolean>
    suspend fun deleteOffer(gtin: String, synchronize: Boolean): Result<Basket>
    suspend fun bookSlot(slotId: String): Result<Basket>
    suspend fun unbookSlot(slotId: String): Result<Basket>
    suspend fun switchFacilityService(facilityServiceId: String): Result<Basket>
    suspend fun getBasketsByReference(referenceIds: List<String>): Result<List<Basket>>
    suspend fun deleteBasketByReference(basketReference: BasketReference): Result<Boolean>
    suspend fun deleteOfferByBasketReference(gtin: String, basketReference: BasketReference, synchronize: Boolean): Result<Boolean>
    suspend fun updateOfferInSelectedBasket(basketReference: BasketReference?, basketType: BasketType, facilityId: String?, gtin: String, quantity: Int): Result<Basket>
    suspend fun setDeliveryType(deliveryCode: DeliveryCode, basketReference: BasketReference, providerId: String): Result<Basket>
    suspend fun deleteYieldFees(): Result<Basket>
    suspend fun removePromotionCodeByReference(subBasketId: String): Result<BasketsWithComputedSummary>

    /**
     * Batch form of updateOfferInBasket, which marks every gtin for the duration of the request.
     */
    suspend fun updateOfferInBasket(
        facilityId: String?,
        gtinQuantityPairs: List<Pair<Gtin, Int>>,
        slotId: String?,
        synchronize: Boolean,
        type: BasketType
    ): Result<Basket>
}
