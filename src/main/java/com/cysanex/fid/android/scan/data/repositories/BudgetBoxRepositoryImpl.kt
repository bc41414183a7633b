/*
 * Keeps a budget-box shopping basket in sync with a backend service and exposes it as a flow. Each
 * call gets a token, calls the API, maps a successful response into the domain basket and
 * publishes it on a state flow. Adds that time out or fail the SSL handshake go into a separate
 * cache flow, which is merged into the exposed basket. They are also counted, so repeated failures
 * escalate from SingleTimeout to ManyTimeout. retryUpdateForCachedItems replays cached items
 * through updateItem with backoff and drops them once a call succeeds. A syncing flag on the
 * matching regular item brackets each add and update request.
 */
package com.cysanex.fid.android.scan.data.repositories

import com.cysanex.fid.android.scan.data.mapper.toBasketBudgetBox
import com.cysanex.fid.android.scan.data.mapper.toEndTripCasDeskData
import com.cysanex.fid.android.scan.data.model.AddItemBody
import com.cysanex.fid.android.scan.data.model.BasketBudgetBoxResponse
import com.cysanex.fid.android.scan.data.model.BudgetBoxEndTripResponse
import com.cysanex.fid.android.scan.data.model.BudgetBoxErrorResponse
import com.cysanex.fid.android.scan.data.model.UpdateItemBody
import com.cysanex.fid.android.scan.data.services.BffBudgetBoxApiService
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.EndTripCashDeskData
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomainKt
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.extension.replaceOrSame
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.idTokenAsBearer
import com.cysanex.fid.android.shared_core.util.DebugTracer
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds mutable state (the failure counter and two state flows), so all basket operations are
 * expected to go through a single instance.
 */
class BudgetBoxRepositoryImpl @Inject constructor(
    private val budgetBoxDataSource: BffBudgetBoxApiService,
    private val tokenProvider: TokenProvider,
) : BudgetBoxRepository {

    /**
     * Counts the consecutive add item calls that timed out.
     * It resets to 0 after a successful add, on authentication or once the limit of failures is reached
     * */
    private var numberOfFailedAddItemsInARow = 0

    /**
     * Last basket returned by the server. It is replaced wholesale by each successful add, update,
     * startTrip and updateDiscount response, and setSyncingState patches single items in it.
     */
    private val basketFromBudgetBoxFlow: MutableStateFlow<BudgetBoxBasketDomain> = MutableStateFlow(BudgetBoxBasketDomainKt.getInitBasket())

    /**
     * Keeps track of items that failed to be added to the cart because of a connection issue,
     * so that they can be retried later
     * */
    private val itemsNotAddedInCacheFlow = MutableStateFlow<List<Item.CachedItem>>(listOf())

    /**
     * Emits whenever either source changes, appending cached items after the server items; for
     * example, a server basket of 2 items plus 1 cached item is emitted as 3 items.
     */
    override val budgetBoxBasketFlow: Flow<BudgetBoxBasketDomain> = combine(
        basketFromBudgetBoxFlow,
        itemsNotAddedInCacheFlow,
    ) { basket, itemsNotAddedInCache ->
        basket.copy(items = basket.items + itemsNotAddedInCache)
    }

    /** Extract the quantity and error subCode to return the modified item type */
    private fun BasketBudgetBoxResponse.extractModifiedItemType(ean: String): ModifiedItemType {
        // A missing error object gives a null subCode, which maps to UnknownError.
        val subCode = error?.subCode
        // Falls back to 0 when the response basket has no item with this code.
        val quantity = data.content.items.find { it.item.code == ean }?.item?.quantity ?: 0
        return getModifiedItemType(subCode, quantity)
    }

    private fun getModifiedItemType(subCode: String?, quantity: Int): ModifiedItemType {
        // Null and unrecognised subCodes both map to UnknownError; only "UNKNOWN" carries the
        // quantity.
        return when (subCode) {
            "EXCEEDED_MAXIMUM_ITEMS" -> ModifiedItemType.ExceededMaximumItems
            "STORE_CHECKOUT" -> ModifiedItemType.StoreCheckout
            "UNKNOWN" -> ModifiedItemType.UnknownItem(itemNumber = quantity)
            "NOT_HANDLED" -> ModifiedItemType.NotHandled
            null -> ModifiedItemType.UnknownError
            else -> ModifiedItemType.UnknownError
        }
    }

    /** Attempts to retry the addition of an item to the cart up until 5 times with a delay between requests.
     * This delay exponentially increases with a maximum of 1min */
    private suspend fun retryUpdateForSingleCachedItem(ean: String, initialQuantity: Int, targetQuantity: Int) {
        // Delays run 8, 16, 32, 60 and 60 seconds, because doubling is capped at the maximum.
        val maximumDurationBetweenRetries = 60.seconds
        val maxRetryNumber = 5
        var delayBetweenRequests = 8.seconds
        var hasSucceededInAddingTheItem = false
        // The delay also runs after the fifth failure, so an item that never succeeds waits 176
        // seconds in total.
        for (i in 0 until maxRetryNumber) {
            val result = updateItem(
                ean = ean,
                initialQuantity = initialQuantity,
                targetQuantity = targetQuantity,
            )
            // updateItem returns a successful Result for every HTTP response, including 409 and
            // other error codes. Only a thrown exception or a null body on a 2xx response leads to
            // another attempt here.
            if (result.isSuccess) {
                hasSucceededInAddingTheItem = true
                break
            }
            delay(delayBetweenRequests)
            delayBetweenRequests = (delayBetweenRequests * 2).coerceAtMost(maximumDurationBetweenRetries)
        }

        // After all attempts fail, the entry stays cached so a later retryUpdateForCachedItems
        // call picks it up again.
        if (hasSucceededInAddingTheItem) {
            itemsNotAddedInCacheFlow.update { itemsNotAddedInCache ->
                itemsNotAddedInCache.toMutableList().apply {
                    // Matches by gtin, so every cached entry for this ean is removed, not just
                    // one.
                    removeAll { it.gtin == ean }
                }
            }
        }
    }

    /**
     * Searches only the server basket for a RegularItem. Cached items and absent eans leave the
     * state unchanged.
     */
    private fun setSyncingState(ean: String, isSyncing: Boolean) {
        val item = basketFromBudgetBoxFlow.value.items.find { it.gtin == ean } as? Item.RegularItem ?: return
        val itemWithSyncing = item.copy(isSyncing = isSyncing)
        // replaceOrSame swaps the found item for its flagged copy inside the current basket's item
        // list.
        basketFromBudgetBoxFlow.update {
            it.copy(
                items = replaceOrSame(
                    originList = it.items,
                    itemToReplace = item,
                    newValue = itemWithSyncing,
                ),
            )
        }
    }

    /**
     * Parses the error body and reads the first error listed under the "budget_box" key. The
     * quantity comes from the local basket, not from the response. A null body gives UnknownError.
     */
    private fun ResponseBody?.toBudgetBoxErrorMaxItemLimitReachedException(ean: String): ModifiedItemType = this?.let {
        // Unknown keys are skipped and invalid values are coerced to defaults, so extra or
        // unexpected server fields do not abort decoding.
        val json = Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
        }
        // Reading string() consumes the response body. Malformed JSON throws here, and the
        // caller's catch handles it.
        val subCode = json.decodeFromString<BudgetBoxErrorResponse>(it.string()).errors?.get("budget_box")?.firstOrNull()?.subCode
        val quantity = basketFromBudgetBoxFlow.value.items.find { item -> item.gtin == ean }?.quantity ?: 0
        getModifiedItemType(subCode, quantity)
    } ?: ModifiedItemType.UnknownError

    /**
     * Function used to add an item to the cart.
     */
    override suspend fun addItem(
        ean: String,
    ): Result<ItemModificationResult> {
        try {
            // The token check comes before the syncing flag, so a missing token leaves the item
            // unflagged.
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            setSyncingState(ean = ean, isSyncing = true)
            val addItemResponse: Response<BasketBudgetBoxResponse> = budgetBoxDataSource.addItem(
                token = token.idTokenAsBearer,
                addItemBody = AddItemBody(gtin = ean),
            )
            // Cleared as soon as any response arrives, whatever its status code.
            setSyncingState(ean = ean, isSyncing = false)

            val responseCode = addItemResponse.code()
            if (!addItemResponse.isSuccessful) {
                // Non-2xx results leave both the cache and the failure counter untouched.
                val result = when (responseCode) {
                    // A 409 is reported as a Success whose modifiedItemType is parsed from the
                    // error body, such as ExceededMaximumItems.
                    409 -> ItemModificationResult.Success(
                        modifiedItemType = addItemResponse.errorBody()
                            .toBudgetBoxErrorMaxItemLimitReachedException(ean = ean),
                    )
                    424, 500 -> ItemModificationResult.ServerInternalError
                    else -> ItemModificationResult.DefaultError(throwable = Exception("Http error"))
                }
                return Result.success(result)
            }

            // The server accepted the add, so any cached entry for this ean is dropped along with
            // the quantity accumulated in it.
            itemsNotAddedInCacheFlow.update { itemsNotAddedInCache ->
                itemsNotAddedInCache.toMutableList().apply {
                    removeAll { it.gtin == ean }
                }
            }

            // Any 2xx response breaks the run of timeouts, even one without a body.
            numberOfFailedAddItemsInARow = 0
            // The cache has already been cleared and the counter reset before this null-body
            // check.
            val body =
                addItemResponse.body() ?: return Result.success(
                    ItemModificationResult.DefaultError(throwable = Exception("Body is null")),
                )
            val basketBudgetBox = body.toBasketBudgetBox()
            // Replacing the server basket makes budgetBoxBasketFlow emit the new contents merged
            // with the remaining cached items.
            basketFromBudgetBoxFlow.emit(basketBudgetBox)

            val modifiedItemType = when (responseCode) {
                // A 206 status means a partial outcome, and its subCode is read from the body's
                // error field.
                206 -> body.extractModifiedItemType(ean)
                else -> ModifiedItemType.Normal
            }

            return Result.success(
                ItemModificationResult.Success(
                    modifiedItemType = modifiedItemType,
                ),
            )
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException, is SSLHandshakeException -> {
                    setSyncingState(ean = ean, isSyncing = false)
                    val item = itemsNotAddedInCacheFlow.value.find { it.gtin == ean }
                    if (item == null) {
                        // First failure for this ean adds a new cached entry created with qtity of
                        // 1.
                        DebugTracer.debug("budgetbox quantity more add to retry $ean")
                        itemsNotAddedInCacheFlow.update { itemsNotAddedInCache ->
                            itemsNotAddedInCache.toMutableList().apply {
                                add(
                                    Item.CachedItem(
                                        ean = ean,
                                        qtity = +1,
                                    ),
                                )
                            }
                        }
                    } else {
                        // Later failures bump the existing entry's quantity in place instead of
                        // adding a second entry for the same ean.
                        item.quantity += 1
                        DebugTracer.debug("budgetbox quantity more $ean ${item.quantity}")
                    }
                    // Failures one to four return SingleTimeout. The fifth returns ManyTimeout and
                    // resets the count, so the sixth counts as one again.
                    numberOfFailedAddItemsInARow++
                    if (numberOfFailedAddItemsInARow >= 5) {
                        numberOfFailedAddItemsInARow = 0
                        return Result.success(ItemModificationResult.ManyTimeout)
                    }
                    return Result.success(ItemModificationResult.SingleTimeout)
                }
                else -> {
                    // The cache and counter are unchanged here; only the syncing flag is cleared.
                    setSyncingState(ean = ean, isSyncing = false)
                    return Result.failure(e)
                }
            }
        }
    }

    /**
     * Function used to update the quantity of an item already in the cart.
     */
    override suspend fun updateItem(
        ean: String,
        initialQuantity: Int,
        targetQuantity: Int,
    ): Result<ItemModificationResult> {
        try {
            // Unlike addItem, the flag is set before the token check, and the catch below clears
            // it if the token is missing.
            setSyncingState(ean = ean, isSyncing = true)
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            val updateItemResponse: Response<BasketBudgetBoxResponse> = budgetBoxDataSource.updateItem(
                token = token.idTokenAsBearer,
                updateItemBody = UpdateItemBody(
                    gtin = ean,
                    initialQuantity = initialQuantity,
                    quantity = targetQuantity,
                ),
            )
            setSyncingState(ean = ean, isSyncing = false)

            val responseCode = updateItemResponse.code()
            if (!updateItemResponse.isSuccessful) {
                // There is no separate 424 or 500 case here; every code except 409 becomes
                // DefaultError.
                val result = when (responseCode) {
                    409 -> ItemModificationResult.Success(
                        modifiedItemType = updateItemResponse.errorBody()
                            .toBudgetBoxErrorMaxItemLimitReachedException(ean = ean),
                    )
                    else -> ItemModificationResult.DefaultError(throwable = Exception("Http error"))
                }
                return Result.success(result)
            }

            // A null body is a failure here, unlike in addItem, so retryUpdateForSingleCachedItem
            // makes another attempt in this case.
            val body = updateItemResponse.body() ?: return Result.failure(Exception("Body is null"))
            val basketBudgetBox = body.toBasketBudgetBox()
            basketFromBudgetBoxFlow.emit(basketBudgetBox)

            val modifiedItemType = when (responseCode) {
                206 -> body.extractModifiedItemType(ean)
                else -> ModifiedItemType.Normal
            }

            return Result.success(
                ItemModificationResult.Success(
                    modifiedItemType = modifiedItemType,
                ),
            )
        } catch (e: Exception) {
            // Every exception, including timeouts, becomes a failure; updates are never cached for
            // a retry.
            setSyncingState(ean = ean, isSyncing = false)
            return Result.failure(e)
        }
    }

    override suspend fun authentication(
        anabelCode: String,
        latitude: String,
        longitude: String,
    ): Result<AuthenticationResult> {
        try {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            // Starting authentication clears any run of add timeouts before the request is made.
            numberOfFailedAddItemsInARow = 0
            val authenticationResponse = budgetBoxDataSource.authentication(
                token = token.accessToken,
                idToken = token.idTokenAsBearer,
                anabelCode = anabelCode,
                latitude = latitude,
                longitude = longitude,
            )

            // A 404 means the loyalty card is not valid for the budget box, and a 409 means the
            // user is too far from the location. Other codes are wrapped through toThrowable.
            val result = when {
                authenticationResponse.isSuccessful -> AuthenticationResult.Success
                authenticationResponse.code() == 404 -> AuthenticationResult.InvalidLoyaltyCardForBudgetBox
                authenticationResponse.code() == 409 -> AuthenticationResult.LocationTooFar
                else -> AuthenticationResult.DefaultError(
                    throwable = authenticationResponse.toThrowable("Error loyalty from Budget Box"),
                )
            }
            return Result.success(result)
        } catch (e: Exception) {
            // Exceptions, including a missing token, are reported inside a successful Result, so
            // callers only need to inspect the AuthenticationResult.
            return Result.success(AuthenticationResult.DefaultError(throwable = e))
        }
    }

    /**
     * Returns the cash-desk data without touching the basket, the cache or the counter.
     */
    override suspend fun endTrip(barcode: String): Result<EndTripCashDeskData> {
        try {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            val endTripResponse: Response<BudgetBoxEndTripResponse> = budgetBoxDataSource.endTrip(
                token = token.idTokenAsBearer,
                barcode = barcode,
            )

            return if (endTripResponse.isSuccessful) {
                val body = endTripResponse.body()
                // A null body and a null mapping result both end as the same failure.
                val endTripCashDeskData = body?.toEndTripCasDeskData() ?: return Result.failure(Exception("Body or Barcode is null"))
                Result.success(endTripCashDeskData)
            } else {
                // Any non-2xx status becomes a generic failure, without the response code.
                Result.failure(Exception("Http error"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * True while at least one cached item waits for a retry. Each read of the property builds a
     * new mapped flow.
     */
    override val shouldRetryUpdateItemsInCacheFlow: Flow<Boolean>
        get() = itemsNotAddedInCacheFlow.map {
            it.isNotEmpty()
        }

    /** Attemps to retry the sync of all items that previously failed due to connectivity issues */
    override suspend fun retryUpdateForCachedItems() {
        itemsNotAddedInCacheFlow.value
            // Iterate over a copy, as the cache may change during the retries
            .toList().forEach { item ->
                DebugTracer.debug("budgetbox retry update ${item.gtin} ,  ${item.quantity}")
                val isStillPresentInFlow =
                    itemsNotAddedInCacheFlow.value.any { item == it }
                if (isStillPresentInFlow) {
                    // Sends the whole cached quantity as a change from 0. Items are retried one
                    // after another, and each can take up to 176 seconds.
                    retryUpdateForSingleCachedItem(
                        ean = item.gtin,
                        initialQuantity = 0,
                        targetQuantity = item.quantity,
                    )
                }
            }
    }

    override suspend fun startTrip(anabelCode: String): Result<Unit> {
        try {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            val startTripResponse = budgetBoxDataSource.startTrip(
                token = token.accessToken,
                idToken = token.idTokenAsBearer,
                anabelCode = anabelCode,
            )

            return if (startTripResponse.isSuccessful) {
                val body = startTripResponse.body() ?: return Result.failure(Exception("Body is null"))
                val basketBudgetBox = body.toBasketBudgetBox()
                // A new trip replaces the basket but leaves cached items and the failure counter
                // as they are.
                basketFromBudgetBoxFlow.emit(basketBudgetBox)
                Result.success(Unit)
            } else {
                // Any non-2xx status becomes a generic failure, without the response code.
                Result.failure(Exception("Http error"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    override suspend fun updateDiscount(): Result<Boolean> {
        try {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            val getDiscountResponse = budgetBoxDataSource.getDiscount(
                token = token.idTokenAsBearer,
            )

            return if (getDiscountResponse.isSuccessful) {
                val body = getDiscountResponse.body() ?: return Result.failure(Exception("Body is null"))
                val basketBudgetBox = body.toBasketBudgetBox()
                basketFromBudgetBoxFlow.emit(basketBudgetBox)
                // Compares the formatted totals as text, returning true when either differs from
                // "0,00 €"; for example, totalRD "1,50 €" gives true.
                Result.success(body.data.content.totalRD != "0,00 €" || body.data.content.totalRI != "0,00 €")
            } else {
                // Any non-2xx status becomes a generic failure and leaves the basket as it was.
                Result.failure(Exception("Http error"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
