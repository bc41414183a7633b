/*
 * Reads and replaces the customer's consents on the single path customers/me/consents.
 * ConsentsRepository adds the bearer headers and checks each Response's status.
 */
package com.cysanex.fid.android.consent.data.api

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffConsentsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffUpdateConsentsBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

/**
 * The signed-in customer's consents on the customers-management BFF (bffCustomersManagementBaseUrl),
 * beside its `customers/me/...` siblings.
 */
interface BffConsentsApi {

    @GET("customers/me/consents")
    suspend fun getConsents(@HeaderMap headers: Map<String, String>): Response<BffConsentsResponse>

    /**
     * Only the status of this Response<Unit> is read.
     */
    @PUT("customers/me/consents")
    suspend fun updateConsents(
        @HeaderMap headers: Map<String, String>,
        @Body body: BffUpdateConsentsBody,
    ): Response<Unit>
}
