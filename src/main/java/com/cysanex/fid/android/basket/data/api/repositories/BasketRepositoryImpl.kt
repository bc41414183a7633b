/*
 * Keeps an in-memory copy of the user's baskets, fed by the basket endpoints of
 * BasketApiDataSource, and exposes it as StateFlows: the selected basket, the full list, the
 * basket types present, and the GTINs with a request in flight. Most write methods first read the
 * cached basket through getCache, which fetches the list when nothing is cached. They then send
 * one API call with that basket's reference and pass the returned list to
 * updateCacheWithBasketList. That method picks the basket matching basketTypeState and publishes
 * it. The loyalty card number is read on each call and sent with updates and syncs. The selected
 * type should be set before fetching, because the selection depends on it.
 */
package com.cysanex.fid.android.basket.data.api.repositories

import com.cysanex.fid.android.basket.core.type.toBasketTypeCode
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.exceptions.BasketYieldFeesThrowable
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.slot.ResetSlotInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.io.EmptyBasketThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.BasketRepository

/**
 * Besides the API source, it takes the loyalty card use case and ResetSlotInteractor; the latter
 * is invoked from updateCacheWithBasketList whenever the selected basket carries a non-empty slot.
 */
class BasketRepositoryImpl @Inject constructor(
    private val dataSource: BasketApiDataSource,
    private val getLoyaltyCardNumberUseCase: GetLoyaltyCardNumberUseCase,
    private val clearSlotUseCase: ResetSlotInteractor,
) : BasketRepository {

    /**
     * Becomes true only after synchronizeBasket has cached a list that yields a basket of the
     * selected type; nothing in this class sets it back to false, clearState included.
     */
    private var basketSynchronized: Boolean = false

    /**
     * Currently selected basket; it is null at start and after clearState, and getCache calls
     * fetchBasket only while it is null.
     */
    private val basketState = MutableStateFlow<Basket?>(null)
    private val basketFlow: StateFlow<Basket?> = basketState.asStateFlow()

    /**
     * Last full list accepted by updateCacheWithBasketList; it is emptied when no basket matches
     * the selected type, even if the API returned other baskets.
     */
    private val basketListState = MutableStateFlow<List<Basket>>(emptyList())
    override fun getBasketListFlow(): StateFlow<List<Basket>> = basketListFlow
    private val basketListFlow: StateFlow<List<Basket>> = basketListState.asStateFlow()

    /**
     * Non-null types of the last non-empty list, in API order; unlike the list and the basket, it
     * is kept when no basket of the selected type is found.
     */
    private val basketTypesState = MutableStateFlow<List<BasketType>>(emptyList())
    override fun getBasketTypesFlow(): StateFlow<List<BasketType>> = basketTypesFlow
    private val basketTypesFlow: StateFlow<List<BasketType>> = basketTypesState.asStateFlow()

    /**
     * Key used to choose which basket of a returned list becomes the selected one; it starts at
     * BASKET_V4_DRIVE and changes only through setBasketType.
     */
    private val basketTypeState = MutableStateFlow(BasketType.BASKET_V4_DRIVE)
    private val basketTypeFlow: StateFlow<BasketType> = basketTypeState.asStateFlow()
    override fun getBasketTypeFlow(): StateFlow<BasketType> = basketTypeFlow

    /**
     * GTINs whose update or delete request is still running; because this is a Set, marking the
     * same GTIN twice keeps a single entry.
     */
    private val pendingGtinsState = MutableStateFlow<Set<Gtin>>(emptySet())
    private val pendingGtinsFlow = pendingGtinsState.asStateFlow()
    override fun getPendingGtinsFlow(): StateFlow<Set<Gtin>> {
        return pendingGtinsFlow
    }

    /**
     * Builds a new set (plus or minus the GTIN) and assigns it, so the StateFlow emits a fresh
     * value; removing an absent GTIN yields an equal set, which StateFlow does not re-emit.
     */
    private fun updatePendingGtin(gtinValue: String, isPending: Boolean) {
        val currentGtins = pendingGtinsState.value
        val gtin = Gtin.of(gtinValue)
        val newGtins = if (isPending) {
            currentGtins + gtin
        } else {
            currentGtins - gtin
        }
        pendingGtinsState.value = newGtins
    }

    /**
     * Runs after most API calls. It publishes the types, picks the first basket whose type equals
     * basketTypeState, then publishes that basket and the list and returns the basket. When the
     * list is empty or holds no basket of that type, it throws BasketNotFoundThrowable, which the
     * callers' runCatching turns into a failed Result. Example: types A, null, B with state B
     * publish [A, B] and select the B basket.
     */
    private suspend fun updateCacheWithBasketList(basketList: List<Basket>): Basket {
        val currentBasketType = basketTypeState.value // Assurons-nous de stocker le type d'origine
        // An empty list resets all three flows before throwing, so observers stop seeing the
        // previous basket.
        if (basketList.isEmpty()) {
            basketTypesState.emit(emptyList())
            basketState.emit(Basket.empty)
            basketListState.emit(emptyList())
            throw BasketNotFoundThrowable
        }
        // mapNotNull drops baskets without a type, so this list can be shorter than basketList.
        basketTypesState.emit(basketList.mapNotNull { it.type })
        val basket =
            basketList.firstOrNull { it.type == currentBasketType } // On cherche le même type que l'original
        // The types just published stay in place here, but the basket and list are blanked, so
        // getCurrentBasket also returns null afterwards.
        if (basket == null) {
            basketState.emit(Basket.empty)
            basketListState.emit(emptyList()) // Aussi vider la liste
            throw BasketNotFoundThrowable
        }

        // This is true only when the basket has a slot and that slot is not empty; a null slot
        // gives null, which is not false, so the reset is skipped.
        if (basket.slot?.isEmpty() == false) {
            clearSlotUseCase()
        }

        basketState.emit(basket)
        basketListState.emit(basketList)

        return basket
    }

    override fun isSynchronized(): Boolean = basketSynchronized
    /**
     * Changes only the selection key; the cached basket stays as it is until the next call that
     * goes through updateCacheWithBasketList.
     */
    override suspend fun setBasketType(type: BasketType) {
        basketTypeState.emit(type)
    }

    /**
     * Works on the cached basket's reference; if getCache fails, its failure is returned before
     * the GTIN is marked pending, so there is nothing to clear.
     */
    override suspend fun deleteOffer(gtin: String, synchronize: Boolean): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }

        updatePendingGtin(gtin, true)
        return try {
            val result = dataSource.deleteOffer(basket.reference, gtin, synchronize)
            result.fold(
                onSuccess = { resApiList ->
                    runCatching { updateCacheWithBasketList(resApiList) }
                },
                onFailure = { Result.failure(it) },
            )
        } finally {
            // Sits in finally, so the GTIN leaves the pending set whether the call succeeds,
            // fails, throws or is cancelled.
            updatePendingGtin(gtin, false)
        }
    }

    /**
     * Returns the cached basket without a request when one is present; only a null value triggers
     * fetchBasket, which also fills the cache.
     */
    private suspend fun getCache(): Result<Basket> {
        return getBasketFlow().value?.let { Result.success(it) } ?: fetchBasket()
    }

    /**
     * Looks for a HOME_DELIVERY_NAL basket in the cached list first. On a miss it asks the API,
     * does not cache that list, and succeeds with null when no such basket exists.
     */
    override suspend fun getNonFoodDeliveryBasket(): Result<Basket?> {
        return basketListState.value.firstOrNull {
            it.serviceType == BasketServiceType.HOME_DELIVERY_NAL
        }?.let { Result.success(it) }
            ?: dataSource.getBasketsList().mapCatching { bl ->
                bl.firstOrNull { lb -> lb.serviceType == BasketServiceType.HOME_DELIVERY_NAL }
            }
    }

    override fun getBasketFlow(): StateFlow<Basket?> = basketFlow

    /**
     * Returns the API result unchanged; the outcome of the cache update, including
     * BasketNotFoundThrowable when no basket has the selected type, is not reflected in the
     * returned Result.
     */
    override suspend fun getBasketsList(): Result<List<Basket>> {
        return handleHttpError {
            dataSource.getBasketsList().onSuccess { resApi ->
                runCatching { updateCacheWithBasketList(resApi) }
            }
        }
    }

    /**
     * Always goes to the API; the Result holds the basket chosen by updateCacheWithBasketList, or
     * BasketNotFoundThrowable when the list has none of the selected type.
     */
    override suspend fun fetchBasket(): Result<Basket> {
        // On appelle la méthode de l'API pour récupérer la liste
        val listResultFromApi = dataSource.getBasketsList()

        // En fonction du résultat, on met à jour le repository ou on le propage
        return listResultFromApi.fold(
            onSuccess = { basketListFromApi ->
                runCatching {
                    val basketTarget = updateCacheWithBasketList(basketListFromApi)
                    basketTarget
                }
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Sets one GTIN's quantity in the cached basket and marks that GTIN pending for the duration
     * of the call.
     */
    override suspend fun updateOfferInBasket(
        facilityId: String?,
        gtin: String,
        quantity: Int,
        slotId: String?,
        synchronize: Boolean,
        type: BasketType,
    ): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val loyaltyCard =
            getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params()).getOrNull()
        // Without a loyalty card the number falls back to an empty string, which is sent as it is
        // and also used to derive basketTypeCode.
        val loyaltyAccountNumber = loyaltyCard?.numberValue ?: ""
        updatePendingGtin(gtin, true)
        return try {
            // The cached basket's own type wins unless it is null or NONE, in which case the type
            // argument is used; for example, cached NONE with argument DRIVE sends DRIVE. The
            // synchronize flag is passed as isSelfCheckout.
            val apiResult = dataSource.updateOffer(
                basketReference = basket.reference,
                basketType = basket.type?.takeIf { it != BasketType.NONE } ?: type,
                storeId = facilityId,
                gtin = gtin,
                loyaltyAccountNumber = loyaltyAccountNumber,
                basketTypeCode = loyaltyAccountNumber.toBasketTypeCode(),
                quantity = quantity,
                slotId = slotId,
                isSelfCheckout = synchronize,
            )
            apiResult.fold(
                onSuccess = { resApiList ->
                    runCatching { updateCacheWithBasketList(resApiList) }
                },
                onFailure = { Result.failure(it) },
            )
        } finally {
            updatePendingGtin(gtin, false)
        }
    }


    /**
     * Targets a basket given by reference and type rather than the cached one, always as
     * self-checkout and without a slot; no GTIN is marked pending.
     */
    override suspend fun updateOfferInSelectedBasket(
        basketReference: String?,
        basketType: BasketType,
        facilityId: String?,
        gtin: String,
        quantity: Int,
    ): Result<Basket> {
        return handleHttpError {
            val loyaltyCard =
                getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params()).getOrNull()
            val loyaltyAccountNumber = loyaltyCard?.numberValue ?: ""

            val resultListFromApi = dataSource.updateOffer(
                basketReference = basketReference,
                basketType = basketType,
                storeId = facilityId,
                gtin = gtin,
                loyaltyAccountNumber = loyaltyAccountNumber,
                basketTypeCode = loyaltyAccountNumber.toBasketTypeCode(),
                quantity = quantity,
                slotId = null,
                isSelfCheckout = true,
            )

            // return@handleHttpError leaves only the lambda, so the API failure becomes the
            // lambda's result.
            val listFromApi = resultListFromApi.getOrElse { error ->
                // Si l'API échoue, la fonction s'arrête et retourne l'échec
                return@handleHttpError Result.failure(error)
            }

            // 2. ON MET À JOUR LE CACHE.
            runCatching { updateCacheWithBasketList(listFromApi) }

            // 3. ON FILTRE LE RÉSULTAT À RETOURNER, en se basant sur `basketType`.
            val targetBasket = listFromApi.firstOrNull { it.type == basketType }

            // 4. ON RETOURNE le résultat final.
            if (targetBasket != null) {
                // The returned basket is picked by the basketType argument, not by
                // basketTypeState, so it can differ from the one the cache selected; the result of
                // the cache update is not checked.
                Result.success(targetBasket)
            } else {
                // Reached when the API list holds no basket of the requested type.
                Result.failure(EmptyBasketThrowable())
            }
        }
    }

    /**
     * Batch form of updateOfferInBasket: it uses the same cached basket and the same type choice,
     * but sends all pairs in a single updateOfferBatch call.
     */
    override suspend fun updateOfferInBasket(
        facilityId: String?,
        gtinQuantityPairs: List<Pair<Gtin, Int>>,
        slotId: String?,
        synchronize: Boolean,
        type: BasketType,
    ): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val loyaltyCard =
            getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params()).getOrNull()
        val loyaltyAccountNumber = loyaltyCard?.numberValue ?: ""
        // Every GTIN in the batch stays pending for the whole call; a GTIN listed twice becomes
        // one set entry.
        gtinQuantityPairs.forEach { updatePendingGtin(it.first.rawValue, true) }
        return try {
            val apiResult = dataSource.updateOfferBatch(
                basketReference = basket.reference,
                basketType = basket.type?.takeIf { it != BasketType.NONE } ?: type,
                storeId = facilityId,
                gtinQuantityPairs = gtinQuantityPairs,
                loyaltyAccountNumber = loyaltyAccountNumber,
                basketTypeCode = loyaltyAccountNumber.toBasketTypeCode(),
                slotId = slotId,
                isSelfCheckout = synchronize,
            )
            apiResult.fold(
                onSuccess = { resApiList ->
                    runCatching { updateCacheWithBasketList(resApiList) }
                },
                onFailure = { Result.failure(it) },
            )
        } finally {
            // Runs in finally, so all batch GTINs are cleared on success, failure or exception.
            gtinQuantityPairs.forEach { updatePendingGtin(it.first.rawValue, false) }
        }
    }

    /**
     * Sends the cached reference with the loyalty data; the synchronized flag is set only when the
     * returned list also yields a basket of the selected type.
     */
    override suspend fun synchronizeBasket(): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val loyaltyCard =
            getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params()).getOrNull()
        val loyaltyAccountNumber = loyaltyCard?.numberValue ?: ""
        return dataSource.synchronizeBasket(
            basketReference = basket.reference,
            loyaltyAccountNumber = loyaltyAccountNumber,
            basketTypeCode = loyaltyAccountNumber.toBasketTypeCode(),
        ).fold(
            onSuccess = { resApiList ->
                runCatching { updateCacheWithBasketList(resApiList) }.onSuccess {
                    basketSynchronized = true
                }
            },
            onFailure = { Result.failure(it) },
        ).recoverCatching {
            // A BasketNotFoundThrowable from either the API or the cache update triggers a fresh
            // fetchBasket; that call's failure is rethrown and wrapped by recoverCatching. Any
            // other error is rethrown unchanged.
            if (it is BasketNotFoundThrowable) {
                fetchBasket().getOrThrow()
            } else throw it
        }
    }

    /**
     * Sends only the given reference and caches the returned list; switchFacilityService calls it
     * when getCache cannot supply a basket.
     */
    override suspend fun initializeBasket(basketReference: String): Result<Basket> {
        val apiResult = dataSource.initializeBasket(basketReference)
        // On transforme le résultat de l'API POUR METTRE À JOUR LE CACHE
        return apiResult.fold(
            onSuccess = { basketListFromApi ->
                runCatching { updateCacheWithBasketList(basketListFromApi) }
            },
            onFailure = { Result.failure(it) },

            )
    }

    /**
     * Does not read the cache; it returns the basket from the API list whose reference matches
     * basketReference through areIdsEqual.
     */
    override suspend fun setDeliveryType(
        deliveryCode: DeliveryCode,
        basketReference: String,
        providerId: String,
    ): Result<Basket> {
        return handleHttpError {
            val resultFromApi = dataSource.setDeliveryType(deliveryCode, basketReference, providerId)
            val listFromApi = resultFromApi.getOrElse {
                return@handleHttpError Result.failure(it)
            }
            // Both steps share one runCatching, so a BasketNotFoundThrowable from the cache update
            // fails the call even when the matching basket is in the list.
            val resultMapped: Result<Basket> = runCatching {
                updateCacheWithBasketList(listFromApi)
                // first throws NoSuchElementException when no reference matches, and runCatching
                // turns that into a failure.
                listFromApi.first { basket ->
                    basket.reference.areIdsEqual(basketReference)
                }
            }
            resultMapped
        }
    }

    /**
     * The cached basket is resolved outside handleHttpError, so a getCache failure is returned
     * directly; on success the result is the newly selected basket of the returned list.
     */
    override suspend fun bookSlot(slotId: String): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        return handleHttpError {
            dataSource.bookSlot(slotId = slotId, basketReference = basket.reference).fold(
                onSuccess = { basketListFromApi ->
                    runCatching { updateCacheWithBasketList(basketListFromApi) }
                },
                onFailure = { Result.failure(it) },
            )
        }
    }

    /**
     * Follows the same flow as bookSlot, without the handleHttpError wrapper.
     */
    override suspend fun unbookSlot(slotId: String): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val apiResult = dataSource.unbookSlot(slotId = slotId, basketReference = basket.reference)
        return apiResult.fold(
            onSuccess = { basketListFromApi ->
                runCatching { updateCacheWithBasketList(basketListFromApi) }
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Applies the code to the cached basket's reference; on success the result is the newly
     * selected basket of the returned list.
     */
    override suspend fun addPromotionCode(promotionCode: String): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val apiResult = dataSource.addPromotionCode(
            promotionCode = promotionCode,
            basketReference = basket.reference,
        )
        return apiResult.fold(
            onSuccess = { basketListFromApi ->
                runCatching { updateCacheWithBasketList(basketListFromApi) }
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Requests the baskets for the cached reference through getBasketsByReference and caches the
     * returned list; the result is the newly selected basket.
     */
    override suspend fun removePromotionCode(): Result<Basket> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val apiResult = dataSource.getBasketsByReference(basket.reference)
        return apiResult.fold(
            onSuccess = { basketListFromApi ->
                runCatching { updateCacheWithBasketList(basketListFromApi) }
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Clears only the selected basket and the list; the types, the selected type, the pending
     * GTINs and basketSynchronized keep their values, and the next getCache will fetch again.
     */
    override fun clearState() {
        basketState.value = null
        basketListState.value = emptyList()
    }

    /**
     * Reads the cached list, not basketState, and returns null when the list is empty or holds no
     * basket of the selected type.
     */
    override fun getCurrentBasket(): Basket? {
        return basketListState.value.find { it.type == getBasketTypeFlow().value }
    }

    /**
     * Needs a basket reference. When getCache fails, it calls initializeBasket with
     * facilityServiceId as the reference, and returns that failure if initialization also fails.
     */
    override suspend fun switchFacilityService(facilityServiceId: String): Result<Basket> {
        val basket = getCache().getOrNull()
            ?: initializeBasket(facilityServiceId).getOrElse { return Result.failure(it) }
        return handleHttpError {
            dataSource.switchFacilityService(
                basketReference = basket.reference,
                facilityServiceId = facilityServiceId,
            ).fold(
                onSuccess = { basketListFromApi ->
                    runCatching { updateCacheWithBasketList(basketListFromApi) }
                },
                onFailure = { Result.failure(it) },
            )
        }
    }

    /**
     * The loyalty card is read inside handleHttpError; the list is returned as received, and the
     * result of the cache update is discarded.
     */
    override suspend fun getBasketsByReference(
        referenceIds: List<String>,
    ): Result<List<Basket>> {
        return handleHttpError {
            val loyaltyCard =
                getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params()).getOrNull()
            val loyaltyAccountNumber = loyaltyCard?.numberValue ?: ""
            dataSource.getBasketsByReferenceIds(
                referenceIds = referenceIds,
                loyaltyAccountNumber = loyaltyAccountNumber,
                basketTypeCode = loyaltyAccountNumber.toBasketTypeCode(),
            ).onSuccess { basketListFromApi ->
                runCatching {
                    updateCacheWithBasketList(basketListFromApi)
                }
            }
        }
    }

    /**
     * The value from checkId is what the API receives, while the returned basket is matched
     * against the raw subBasketId with ==. The result does not depend on the cache update
     * succeeding.
     */
    override suspend fun addPromotionCodeBySubBasketId(promotionCode: String, subBasketId: String): Result<Basket> {
        val checkId = BasketReference.checkId(subBasketId)
        return dataSource.addPromotionCode(
            promotionCode = promotionCode,
            basketReference = checkId,
        ).fold(
            onSuccess = { basketList ->
                runCatching {
                    updateCacheWithBasketList(basketList)
                }
                val target = basketList.firstOrNull { it.reference == subBasketId }
                if (target == null) {
                    Result.failure(EmptyBasketThrowable())
                } else {
                    Result.success(target)
                }
            },
            onFailure = {
                Result.failure(it)
            },
        )
    }

    /**
     * Has the same shape as addPromotionCodeBySubBasketId, but only re-reads the baskets for the
     * checked id.
     */
    override suspend fun removePromotionCodeByReference(subBasketId: String): Result<Basket> {
        val checkId = BasketReference.checkId(subBasketId)
        return dataSource.getBasketsByReference(referenceId = checkId).fold(
            onSuccess = { basketList ->
                runCatching {
                    updateCacheWithBasketList(basketList)
                }
                val target = basketList.firstOrNull { it.reference == subBasketId }
                if (target == null) {
                    Result.failure(EmptyBasketThrowable())
                } else {
                    Result.success(target)
                }
            },
            onFailure = {
                Result.failure(it)
            },
        )
    }

    /**
     * Success(false) means a basket of the deleted basket's type is still in the returned list.
     * Success(true) means none is, and only in that case is the list cached.
     */
    override suspend fun deleteBasket(): Result<Boolean> {
        val basket = getCache().getOrElse { return Result.failure(it) }
        val apiResult = dataSource.deleteBasket(basketReference = basket.reference)

        return apiResult.fold(
            onSuccess = { basketListFromApi ->
                val basketExists = basketListFromApi.any { it.type == basket.type }

                if (basketExists) {
                    Result.success(false)
                } else {
                    runCatching { updateCacheWithBasketList(basketListFromApi) }
                    Result.success(true)
                }
            },
            onFailure = { error ->
                Result.failure(error)
            },
        )
    }

    /**
     * Gives true and false the same meaning as deleteBasket, but judges presence by reference
     * through areIdsEqual and does not read the cache first.
     */
    override suspend fun deleteBasketByReference(basketReference: String): Result<Boolean> {
        return handleHttpError {
            // Supprimer le panier par sa référence
            val apiResult = dataSource.deleteBasket(basketReference = basketReference)

            apiResult.fold(
                onSuccess = { basketListFromApi ->
                    // Vérifier si le panier a été supprimé
                    val basketExists =
                        basketListFromApi.any { it.reference.areIdsEqual(basketReference) }

                    if (basketExists) {
                        Result.success(false)
                    } else {
                        // Mettre à jour le cache si la suppression a réussi
                        runCatching { updateCacheWithBasketList(basketListFromApi) }
                        Result.success(true)
                    }
                },
                onFailure = { error ->
                    Result.failure(error)
                },
            )
        }
    }

    /**
     * Works on any basket by reference, without reading the cache and without marking the GTIN
     * pending; while the basket is still listed, the cache keeps its previous value.
     */
    override suspend fun deleteOfferByBasketReference(
        gtin: String,
        basketReference: String,
        synchronize: Boolean,
    ): Result<Boolean> {
        return handleHttpError {
            // 1. ON EFFECTUE L'APPEL API POUR SUPPRIMER L'OFFRE
            dataSource.deleteOffer(
                basketReference = basketReference,
                gtin = gtin,
                isSelfCheckout = synchronize,
            ).fold(
                // 2. EN CAS DE SUCCÈS DE L'APPEL
                onSuccess = { basketListFromApi ->
                    // On vérifie si le panier qui nous intéresse existe toujours dans la réponse
                    val basketStillExists = basketListFromApi.any {
                        it.reference.areIdsEqual(basketReference)
                    }

                    if (basketStillExists) {
                        // Le panier existe encore : on retourne `false`.
                        Result.success(false)
                    } else {
                        // Le panier n'existe plus dans la liste : on met à jour notre cache.
                        runCatching { updateCacheWithBasketList(basketListFromApi) }
                        Result.success(true)
                    }
                },
                // 3. EN CAS D'ÉCHEC
                onFailure = { error ->
                    Result.failure(error)
                },
            )
        }
    }

    /**
     * Recalculates yield fees for the cached basket and the given slot. A getCache failure is
     * returned as it is. Any later failure, whether an API error or BasketNotFoundThrowable, is
     * replaced by BasketYieldFeesThrowable.
     */
    override suspend fun updateYieldFeesBasket(slot: Slot): Result<Basket> {
        val basket = getCache().getOrElse {
            return Result.failure(it)
        }
        return dataSource.updateYieldFees(basketReference = basket.reference, slot = slot).fold(
            onSuccess = { basketListFromApi ->
                runCatching { updateCacheWithBasketList(basketListFromApi) }
            },
            onFailure = { Result.failure(it) },
        ).recoverCatching { throw BasketYieldFeesThrowable }
    }

    /**
     * Needs no basket reference, so it skips getCache; as in updateYieldFeesBasket, every failure
     * becomes BasketYieldFeesThrowable.
     */
    override suspend fun deleteYieldFees(): Result<Basket> {
        return dataSource.deleteYieldFees().fold(onSuccess = { basketListFromApi ->
            runCatching { updateCacheWithBasketList(basketListFromApi) }
        }, onFailure = { Result.failure(it) }).recoverCatching { throw BasketYieldFeesThrowable }
    }
}
