package com.cysanex.fid.android.scan.domain.repositories

import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.EndTripCashDeskData
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult

import kotlinx.coroutines.flow.Flow

/**
 * The budget box (scan-and-go) basket of the trip in the store, as BudgetBoxRepositoryImpl keeps
 * it. The Kotlin form of the Java interface beside it, whose mangled suspend names Kotlin callers
 * could not reach.
 */
interface BudgetBoxRepository {
    val budgetBoxBasketFlow: Flow<BudgetBoxBasketDomain>

    val shouldRetryUpdateItemsInCacheFlow: Flow<Boolean>

    suspend fun authentication(anabelCode: String, latitude: String, longitude: String): Result<AuthenticationResult>

    suspend fun addItem(ean: String): Result<ItemModificationResult>

    suspend fun updateItem(ean: String, initialQuantity: Int, targetQuantity: Int): Result<ItemModificationResult>

    suspend fun endTrip(barcode: String): Result<EndTripCashDeskData>

    suspend fun retryUpdateForCachedItems()

    suspend fun startTrip(anabelCode: String): Result<Unit>

    suspend fun updateDiscount(): Result<Boolean>
}
