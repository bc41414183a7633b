/*
 * Implements AuthRepository by passing the token request straight to PaymentDataSource and
 * returning its Result unchanged, failures included.
 */
package com.cysanex.fid.android.checkout.data.repositories

import com.cysanex.fid.android.checkout.data.api.datasources.PaymentDataSource
import app.slot.repository.AuthRepository
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val dataSource: PaymentDataSource
) : AuthRepository {

    override suspend fun getPspToken(
        headerPublicKey: String,
        entryAuthToken: String,
        storeId: String
    ): Result<String> = dataSource.fetchPspToken(
        headerPublicKey,
        entryAuthToken,
        storeId
    )
}
