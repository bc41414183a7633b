/*
 * Keeps an in-memory cache of the user's baskets in state flows and sends every basket operation
 * to the API data source. Most mutating calls first take a basket from getCachedBasket, which
 * fetches only when nothing is cached, and pass its reference to the data source. They then hand
 * the returned list to updateCacheWithBasketList, which publishes the list, the types present and
 * the basket of the selected type. Calls that touch a product mark its gtin in gtinSetFlow for the
 * length of the request and unmark it in a finally block. The loyalty card number is read on each
 * call, is empty when unavailable, and is sent together with its encoded form.
 */
package com.cysanex.fid.android.basket.domain.repositories

import com.cysanex.fid.android.basket.core.type.encodeCardNumber
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.exceptions.BasketYieldFeesThrowable
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.domain.models.basket.PromotionCode
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.io.EmptyBasketThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository implementation responsible for orchestrating basket cache updates
 * and providing access to basket state for presentation and domain layers.
 */
@Singleton
class BasketRepository @Inject constructor(
    private val dataSource: BasketApiDataSource,
    private val getLoyaltyCardNumberUseCase: GetLoyaltyCardNumberUseCase,
    private val clearSlotUseCase: ClearSlotUseCase
) : BasketRepositoryContract {

    /**
     * Null only before the first successful load and after clearCachedBasket. getCachedBasket
     * fetches only while it is null.
     */
    private val _cachedBasketFlow = MutableStateFlow<Basket?>(null)
    override val basketFlow: StateFlow<Basket?> = _cachedBasketFlow.asStateFlow()

    /**
     * Every basket from the last list that was cached. It is emptied whenever that list lacks the
     * selected type. synchronizeNonFoodBaskets also splices baskets into it directly.
     */
    private val _basketListFlow = MutableStateFlow<List<Basket>>(emptyList())
    override val basketListFlow: StateFlow<List<Basket>> = _basketListFlow.asStateFlow()

    /**
     * Types of the last cached list, in list order. Baskets whose type is null are dropped, and
     * the list is emptied together with the basket list.
     */
    private val _basketTypesFlow = MutableStateFlow<List<BasketType>>(emptyList())
    override val basketTypesFlow: StateFlow<List<BasketType>> = _basketTypesFlow.asStateFlow()

    /**
     * Selected type. It decides which basket of a returned list becomes the cached basket and what
     * getCurrentBasket returns. It starts as BASKET_V4_DRIVE until updateBasketType changes it.
     */
    private val _basketTypeFlow = MutableStateFlow<BasketType>(BasketType.BASKET_V4_DRIVE)
    override val basketTypeFlow: StateFlow<BasketType> = _basketTypeFlow.asStateFlow()

    /**
     * Gtins with a request in flight. Because a set holds each gtin once, two overlapping requests
     * for one gtin share one entry, and the first to finish removes it.
     */
    private val _gtinSetFlow = MutableStateFlow<Set<Gtin>>(emptySet())
    override val gtinSetFlow: StateFlow<Set<Gtin>> = _gtinSetFlow.asStateFlow()

    fun setGtinSelected(gtin: String, selected: Boolean) {
        // update retries until its change applies atomically, so the set is replaced before this returns.
        _gtinSetFlow.update { gtins -> if (selected) gtins + Gtin(gtin) else gtins - Gtin(gtin) }
    }

    /**
     * Reads the list, not _cachedBasketFlow, so it returns null after clearCachedBasket or when
     * the list has no basket of the selected type.
     */
    override fun getCurrentBasket(): Basket? {
        val currentType = _basketTypeFlow.value
        return _basketListFlow.value.find { it.type == currentType }
    }

    /**
     * Requests a fresh basket snapshot from the API data source, stores it in
     * the cache, and returns the associated result.
     */
    override suspend fun fetchBasket(): Result<Basket> {
        // Fails when the request fails, and also when the list is empty or lacks the selected
        // type. In those cases updateCacheWithBasketList throws and mapCatching turns the throw
        // into a failure.
        return dataSource.getBaskets().mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }
    }

    override suspend fun updateOfferInBasket(
        facilityId: String?,
        gtin: String,
        quantity: Int,
        slotId: String?,
        synchronize: Boolean,
        type: BasketType
    ): Result<Basket> {
        // Returns before the gtin is marked, so a failed lookup leaves gtinSetFlow unchanged.
        val basket = getCachedBasket().getOrElse { return Result.failure(it) }
        // Falls back to an empty number when the use case fails or gives no card. The empty value
        // is then encoded and sent like any other.
        val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
        // Marked before the request. The finally block unmarks it on success, failure or
        // cancellation.
        setGtinSelected(gtin, true)

        return try {
            // The type sent is the cached basket's type, unless that type is NONE, in which case
            // the caller's type is used.
            dataSource.updateOffer(
                basket.reference,
                basket.type.takeIf { it != BasketType.NONE } ?: type,
                facilityId,
                gtin,
                cardNumber,
                encodeCardNumber(cardNumber),
                quantity,
                slotId,
                synchronize
            ).mapCatching { updateCacheWithBasketList(it) }
        } finally {
            setGtinSelected(gtin, false)
        }
    }

    /**
     * Fetches the basket list from the API and refreshes the cache with it;
     * a failing cache refresh does not change the returned list.
     */
    override suspend fun getBasketsList(): Result<List<Basket>> {
        // handleHttpErrors wraps the request. Even when the cache refresh throws because the
        // selected type is missing, the list and cached basket have already been emptied.
        return handleHttpErrors {
            dataSource.getBaskets().onSuccess { baskets ->
                runCatching { updateCacheWithBasketList(baskets) }
            }
        }
    }

    /**
     * Retrieves the cached non-food delivery basket if available, otherwise
     * looks it up in a freshly fetched basket list.
     */
    override suspend fun getNonFoodDeliveryBasket(): Result<Basket?> {
        // A cache hit returns with no request. The fallback fetch does not touch the cache, and it
        // succeeds with null when no basket has that service type.
        return basketListFlow.value.firstOrNull { it.serviceType == BasketServiceType.HOME_DELIVERY_NAL }
            ?.let { Result.success(it) }
            ?: dataSource.getBaskets().mapCatching { baskets ->
                baskets.firstOrNull { it.serviceType == BasketServiceType.HOME_DELIVERY_NAL }
            }
    }

    /**
     * Removes the cached basket snapshot and the cached basket list.
     */
    override fun clearCachedBasket() {
        // The selected type, the types list and the gtin set stay as they are. The next
        // getCachedBasket call fetches again.
        _cachedBasketFlow.value = null
        _basketListFlow.value = emptyList()
    }


    override suspend fun deleteOffer(gtin: String, synchronize: Boolean): Result<Basket> {
        // Same flow as updateOfferInBasket, without the card number and without a type choice.
        val basket = getCachedBasket().getOrElse { return Result.failure(it) }
        setGtinSelected(gtin, true)
        try {
            // The return inside try still runs the finally block, so the gtin is unmarked after
            // the result is built.
            return dataSource.deleteOffer(basket.reference, gtin, synchronize)
                .mapCatching { updateCacheWithBasketList(it) }
        } finally {
            setGtinSelected(gtin, false)
        }
    }

    override suspend fun synchronizeBasket(): Result<Basket> {
        val basket = getCachedBasket().getOrElse { return Result.failure(it) }
        // The card number is sent so the server can synchronize the basket with the loyalty
        // account.
        val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
        return dataSource.synchronizeBasket(
            basket.reference,
            cardNumber,
            encodeCardNumber(cardNumber)
        ).mapCatching { updateCacheWithBasketList(it) }
            .recoverCatching { error ->
                // Only a missing basket is recovered, by fetching the baskets again
                if (error !is BasketNotFoundThrowable) throw error
                // Replaces the cache with a fresh list. If this fetch also fails, its error
                // becomes the failure.
                fetchBasket().getOrThrow()
            }
    }

    override suspend fun deleteBasket(): Result<Boolean> {
        val basket = getCachedBasket().getOrElse { return Result.failure(it) }
        // Matches by the cached basket's type, not by its reference.
        return dataSource.deleteBasket(basket.reference).map { baskets ->
            // The deletion only counts as done when the basket is gone from the returned list
            if (baskets.none { it.type == basket.type }) {
                // The cache is refreshed only on deletion, and a refresh failure is ignored. For
                // example, deleting the last basket returns an empty list: none() is true, the
                // cache is emptied, the throw is swallowed, and the result is true.
                runCatching { updateCacheWithBasketList(baskets) }
                true
            } else {
                false
            }
        }
    }

    override suspend fun updateYieldFeesBasket(slot: Slot): Result<Basket> {
        // The early return fires before any request when no basket can be obtained.
        return dataSource.updateYieldFees(slot, getCachedBasket().getOrElse { return Result.failure(it) }.reference).mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }.recoverCatching {
            // Every failure, from the API or from the cache refresh, is replaced by the same
            // BasketYieldFeesThrowable, and the original error is dropped.
            throw BasketYieldFeesThrowable.INSTANCE
        }

    }

    /**
     * Initializes the basket flow by invoking the API and caching the result.
     */
    override suspend fun initializeBasket(facilityServiceId: String): Result<Basket> {
        // Like fetchBasket, this fails when the returned list lacks the selected type.
        return dataSource.initializeBasket(facilityServiceId).mapCatching { baskets -> updateCacheWithBasketList(baskets) }
    }

    override suspend fun deleteOfferByBasketReference(
        gtin: String,
        basketReference: BasketReference,
        synchronize: Boolean
    ): Result<Boolean> {
        return handleHttpErrors {
            dataSource.deleteOffer(basketReference, gtin, synchronize).map { baskets ->
                if (baskets.none { it.reference == basketReference }) {
                    runCatching { updateCacheWithBasketList(baskets) }
                    true
                } else {
                    false
                }
            }
        }
    }

    override suspend fun deleteBasketByReference(basketReference: BasketReference): Result<Boolean> {
        return handleHttpErrors {
            dataSource.deleteBasket(basketReference).map { baskets ->
                if (baskets.none { it.reference == basketReference }) {
                    runCatching { updateCacheWithBasketList(baskets) }
                    true
                } else {
                    false
                }
            }
        }
    }

    override suspend fun bookSlot(slotId: String): Result<Basket> {
        val basket = getCachedBasket().getOrElse { return Result.failure(it) }
        // Only the slot request is wrapped. A failure from getCachedBasket is returned unchanged.
        return handleHttpErrors {
            dataSource.bookSlot(slotId, basket.reference).mapCatching { updateCacheWithBasketList(it) }
        }
    }

    override suspend fun unbookSlot(slotId: String): Result<Basket> {
        return dataSource.unbookSlot(slotId, getCachedBasket().getOrElse { return Result.failure(it) }.reference)
            .mapCatching { updateCacheWithBasketList(it) }
    }

    override suspend fun switchFacilityService(facilityServiceId: String): Result<Basket> {
        // When getCachedBasket fails, for instance because the fetch finds no basket of the
        // selected type, a basket is created for the facility and cached before the switch.
        val cacheBasket = getCachedBasket().getOrNull()
            ?: initializeBasket(facilityServiceId).getOrElse { return Result.failure(it) }
        return handleHttpErrors {
            dataSource.switchFacilityService(facilityServiceId, cacheBasket.reference)
                .mapCatching { updateCacheWithBasketList(it) }
        }
    }


    override suspend fun getBasketsByReference(referenceIds: List<String>): Result<List<Basket>> {
        return handleHttpErrors {
            // Reading the card number inside the wrapper puts its use case under the same error
            // handling as the request.
            val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
            dataSource.getBasketsByReference(
                referenceIds,
                cardNumber,
                encodeCardNumber(cardNumber)
            ).onSuccess { baskets ->
                runCatching { updateCacheWithBasketList(baskets) }
            }
        }
    }




    override suspend fun updateOfferInSelectedBasket(
        basketReference: BasketReference?,
        basketType: BasketType,
        facilityId: String?,
        gtin: String,
        quantity: Int
    ): Result<Basket> {
        return handleHttpErrors {
            val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
            // The reference may be null. No slot is sent, and synchronization is always requested.
            val baskets = dataSource.updateOffer(
                basketReference, basketType, facilityId, gtin, cardNumber
                , encodeCardNumber(cardNumber),
                quantity, null, true
            ).getOrElse { return@handleHttpErrors Result.failure(it) }
            // A cache failure is ignored. The basket returned is chosen by the basketType
            // argument, not by the selected type.
            runCatching { updateCacheWithBasketList(baskets) }
            baskets.firstOrNull { it.type == basketType }
                ?.let { Result.success(it) }
                ?: Result.failure(EmptyBasketThrowable())
        }
    }

    override suspend fun setDeliveryType(
        deliveryCode: DeliveryCode,
        basketReference: BasketReference,
        providerId: String
    ): Result<Basket> {
        return handleHttpErrors {
            dataSource.setDeliveryType(deliveryCode, basketReference, providerId).mapCatching { baskets ->
                updateCacheWithBasketList(baskets)
                // first() throws when that reference is missing, and mapCatching makes it a
                // failure. Unlike the summary methods, a cache refresh failure here fails the
                // call.
                baskets.first { it.reference == basketReference }
            }
        }
    }

    /**
     * Needs no cached basket; the data source is called with no reference.
     */
    override suspend fun deleteYieldFees(): Result<Basket> =
        dataSource.deleteYieldFees().mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }.recoverCatching { throw BasketYieldFeesThrowable.INSTANCE }

    override suspend fun removePromotionCode(): Result<Basket> {
        val cachedBasket = getCachedBasket().getOrElse { return Result.failure(it) }
        return dataSource.removePromotionCode(
            cachedBasket.reference
        ).mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }
    }

    /**
     * emit on a MutableStateFlow does not suspend. The cached basket is not re-picked until the
     * next list reaches updateCacheWithBasketList, but getCurrentBasket follows the new type at
     * once.
     */
    override suspend fun updateBasketType(type: BasketType) {
        _basketTypeFlow.emit(type)
    }


    override suspend fun updateOfferInBasket(
        facilityId: String?,
        gtinQuantityPairs: List<Pair<Gtin, Int>>,
        slotId: String?,
        synchronize: Boolean,
        type: BasketType
    ): Result<Basket> {
        val basket = getCachedBasket().getOrElse { return Result.failure(it) }
        val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
        // Every gtin in the list is marked. Duplicate gtins collapse into one set entry.
        gtinQuantityPairs.forEach { setGtinSelected(it.first.value, true) }
        try {
            return dataSource.updateOffers(
                basket.reference,
                basket.type.takeIf { it != BasketType.NONE } ?: type,
                facilityId,
                gtinQuantityPairs,
                cardNumber,
                encodeCardNumber(cardNumber),
                slotId,
                synchronize
            ).mapCatching { updateCacheWithBasketList(it) }
        } finally {
            gtinQuantityPairs.forEach { setGtinSelected(it.first.value, false) }
        }
    }

    override suspend fun addPromotionCodeBySubBasketId(
        promotionCode: String,
        subBasketId: String
    ): Result<Basket> {
        // Targets the given sub-basket rather than the cached basket, and picks the answer by
        // reference id.
        val baskets = dataSource.addPromotionCode(
            promotionCode,
            BasketReference(subBasketId)
        ).getOrElse { return Result.failure(it) }
        runCatching { updateCacheWithBasketList(baskets) }
        return baskets.firstOrNull { it.reference.id == subBasketId }?.let { Result.success(it) }
            ?: Result.failure(EmptyBasketThrowable())
    }


    override suspend fun addPromotionCode(promotionCode: String): Result<Basket> {
        return dataSource.addPromotionCode(
            promotionCode,
            getCachedBasket().getOrElse { return Result.failure(it) }.reference
        ).mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }
    }

    override suspend fun removePromotionCodeByReference(subBasketId: String): Result<BasketsWithComputedSummary> {
        // A failure from the data source is returned before the cache is touched.
        val summary = dataSource.removePromotionCodeWithSummary(BasketReference(subBasketId)).getOrElse { return Result.failure(it) }
        // Cache failures are ignored; the caller picks the basket of subBasketId from the summary.
        runCatching { updateCacheWithBasketList(summary.baskets) }
        return Result.success(summary)
    }

    /** The promotion code added to that sub-basket; the answer's baskets and their summary. */
    suspend fun addPromotionCodeBySubBasketId(promotionCode: PromotionCode, subBasketId: String): Result<BasketsWithComputedSummary> {
        // Sends only the code string of the PromotionCode.
        val summary = dataSource.addPromotionCodeWithSummary(promotionCode.code, BasketReference(subBasketId))
            .getOrElse { return Result.failure(it) }
        runCatching { updateCacheWithBasketList(summary.baskets) }
        return Result.success(summary)
    }

    /** The baskets of these types with their summary; the cache, which holds every type, is left alone. */
    suspend fun getBasketsList(subBasketTypes: List<BasketType>): Result<BasketsWithComputedSummary> =
        handleHttpErrors { dataSource.getBaskets(subBasketTypes) }

    /**
     * Synchronizes the cached baskets of these types with the loyalty card; the answer keeps their summary, and its
     * baskets take their places in the cached list (which the basket-and-offers reads go through), the others kept.
     */
    suspend fun synchronizeNonFoodBaskets(basketTypes: List<BasketType>): Result<BasketsWithComputedSummary> {
        val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
        // Reference ids come from the cached list. When no cached basket has these types, an empty
        // list is sent.
        val referenceIds = _basketListFlow.value.filter { it.type in basketTypes }.map { it.reference.id }
        return handleHttpErrors {
            // The splice below bypasses updateCacheWithBasketList, so basketFlow and
            // basketTypesFlow keep their old values. For example, [A(drive), B(nonfood)] with
            // synced [B2] becomes [A, B2].
            dataSource.synchronizeBaskets(basketTypes, referenceIds, cardNumber, encodeCardNumber(cardNumber))
        }.onSuccess { synced ->
            _basketListFlow.value = _basketListFlow.value.filterNot { it.type in basketTypes } + synced.baskets
        }
    }

    /** Sets the product's quantity in that basket, synchronized; the answer's baskets and their summary. */
    suspend fun updateItemQuantity(
        basketReference: BasketReference,
        basketType: BasketType,
        facilityServiceId: FacilityServiceId,
        gtin: String,
        quantity: Int
    ): Result<BasketsWithComputedSummary> {
        val cardNumber = getLoyaltyCardNumberUseCase.invoke(GetLoyaltyCardNumberUseCase.Params()).getOrNull()?.number.orEmpty()
        setGtinSelected(gtin, true)
        try {
            // A single gtin and quantity pair is sent. No slot is given, and synchronization is
            // requested.
            val summary = dataSource.updateOffersWithSummary(
                basketReference, basketType, facilityServiceId.value, listOf(Gtin(gtin) to quantity),
                cardNumber, encodeCardNumber(cardNumber), null, true
            ).getOrElse { return Result.failure(it) }
            runCatching { updateCacheWithBasketList(summary.baskets) }
            return Result.success(summary)
        } finally {
            setGtinSelected(gtin, false)
        }
    }

    /** Takes the product out of that basket; the answer's baskets and their summary. */
    suspend fun deleteItem(gtin: String, basketReference: BasketReference): Result<BasketsWithComputedSummary> {
        setGtinSelected(gtin, true)
        try {
            // The gtin stays marked until the request finishes, even when the request returns
            // early with a failure.
            val summary = dataSource.deleteOfferWithSummary(basketReference, gtin).getOrElse { return Result.failure(it) }
            runCatching { updateCacheWithBasketList(summary.baskets) }
            return Result.success(summary)
        } finally {
            setGtinSelected(gtin, false)
        }
    }

    /**
     * Updates the local cache with the provided baskets and returns the basket
     * of the selected type, or throws when there is none.
     */
    private suspend fun updateCacheWithBasketList(baskets: List<Basket>): Basket {
        // The type is read once, so an updateBasketType call during the emits below does not
        // change which basket is picked.
        val basketType = _basketTypeFlow.value
        // An empty answer clears all three cached values, then fails the caller.
        if (baskets.isEmpty()) {
            _basketTypesFlow.emit(emptyList())
            _cachedBasketFlow.emit(Basket.EMPTY)
            _basketListFlow.emit(emptyList())
            throw BasketNotFoundThrowable.INSTANCE
        }
        _basketTypesFlow.emit(baskets.mapNotNull { it.type })
        val basket = baskets.firstOrNull { it.type == basketType }
        basket?.let {
            // The slot use case runs before the new basket is emitted, whenever the basket's slot
            // is not booked.
            if (!it.slot.isBooked) {
                clearSlotUseCase.invoke()
            }
            _cachedBasketFlow.emit(it)
            // The whole list is published, including baskets of other types.
            _basketListFlow.emit(baskets)
            return it
        }
        // With no basket of the selected type the list is emptied, so getCurrentBasket returns
        // null, while the cached basket becomes Basket.EMPTY, which is non-null and stops
        // getCachedBasket from fetching again.
        _cachedBasketFlow.emit(Basket.EMPTY)
        _basketListFlow.emit(emptyList())
        throw BasketNotFoundThrowable.INSTANCE
    }

    /**
     * Returns a cached basket if one exists or fetches a new snapshot when necessary.
     */
    private suspend fun getCachedBasket(): Result<Basket> {
        // Any non-null value, including Basket.EMPTY, is returned without a request.
        val cached = _cachedBasketFlow.value
        return cached?.let { Result.success(it) } ?: fetchBasket()
    }
}
