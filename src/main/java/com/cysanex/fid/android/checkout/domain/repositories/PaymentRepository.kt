/*
 * Passes PSP token requests straight to the payment data source and returns its Result unchanged,
 * so any failure reaches callers as is.
 */
package com.cysanex.fid.android.checkout.domain.repositories

import com.cysanex.fid.android.checkout.data.api.datasources.PaymentDataSource
import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val dataSource: PaymentDataSource
) {

    suspend fun getPspToken(firstName: String, lastName: String, personId: String): Result<String> {
        return dataSource.fetchPspToken(firstName, lastName, personId)
    }
}
