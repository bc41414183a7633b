/*
 * Sends the three checkout order calls to BffPaymentApiService: creating an order, and confirming
 * it by on-site or online payment. Each method first reads a token from TokenProvider and throws
 * RequireSignInThrowable when none is returned, so no request goes out without sign-in. It then
 * builds headers from BaseHeaders with the origin value and auth headers from that token, and
 * returns the service's Retrofit Response unchanged, leaving status checks to the caller.
 */
package com.cysanex.fid.android.checkout.data.api.datasources

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnSitePaymentBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnlinePaymentBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Consent
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.addAllAuthHeaders
import com.cysanex.fid.android.shared.network.addDeviceId

import javax.inject.Inject

import retrofit2.Response

class OrderDataSource @Inject constructor(
    private val paymentApiService: BffPaymentApiService,
    private val tokenProvider: TokenProvider,
    private val baseHeaders: BaseHeaders,
) {

    /**
     * Builds its own body: paymentOnSite is always true and isCitrusActivated becomes the citrus
     * consent, while orderId is passed to the service separately.
     */
    suspend fun confirmOnSitePayment(
        orderId: String,
        isCitrusActivated: Boolean,
        deviceId: String?,
    ): Response<BffValidateOrderResponse> {

        val token: Token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

        val body = BffValidateOnSitePaymentBody(
            paymentOnSite = true,
            consents = Consent(citrus = isCitrusActivated)
        )
        // Headers take the origin, then auth values from the provider's token, then the device
        // id, which may be null.
        val headers = baseHeaders.addXoriginId().build()
            .addAllAuthHeaders(token)
            .addDeviceId(deviceId)
        return paymentApiService.validateOnSitePayment(headers, body, orderId)
    }

    /**
     * Unlike the on-site path, the body comes prebuilt from the caller and no order id is passed.
     */
    suspend fun confirmOnlinePayment(
        body: BffValidateOnlinePaymentBody,
        deviceId: String?,
    ): Response<BffValidateOrderResponse> {

        val token: Token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

        val headers = baseHeaders.addXoriginId().build()
            .addAllAuthHeaders(token)
            .addDeviceId(deviceId)
        return paymentApiService.validateOnlinePayment(headers, body)
    }

    suspend fun createOrder(body: BffCreateOrderBody): Response<BffCreateOrderResponse> {
        val token: Token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

        // No device id header is added here, unlike the two confirm calls.
        val headers = baseHeaders.addXoriginId().build()
            .addAllAuthHeaders(token)
        return paymentApiService.createOrder(headers, body)
    }

}
