package com.cysanex.fid.android.checkout.domain.repositories

import com.cysanex.fid.android.checkout.data.api.datasources.PaymentDataSource
import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val dataSource: PaymentDataSource
) {

    /**
     * The data source's Result is returned as is; no retry or mapping happens at this layer.
     */
    suspend fun getPspToken(orderId: String, paymentMethod: String, currency: String): Result<String> {
        return dataSource.fetchPspToken(orderId, paymentMethod, currency)
    }
}
