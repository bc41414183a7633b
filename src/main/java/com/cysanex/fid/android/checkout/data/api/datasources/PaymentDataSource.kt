package com.cysanex.fid.android.checkout.data.api.datasources

import com.cysanex.fid.android.checkout.data.api.entities.v1.request.GetWalletsRequest
import com.cysanex.fid.android.checkout.data.api.services.PaymentService
import com.cysanex.fid.android.utils.toResult
import javax.inject.Inject

/**
 * The online-payment service: the buyer's wallet is opened on the PSP site and its answer gives
 * the PSP token the payment page is opened with. A failed call or an answer without a token
 * comes back as a failed Result.
 */
class PaymentDataSource @Inject constructor(
    private val api: PaymentService,
) {

    suspend fun fetchPspToken(firstName: String, lastName: String, customerRef: String): Result<String> =
        runCatching {
            val request = GetWalletsRequest(GetWalletsRequest.Buyer(firstName, lastName, customerRef))
            requireNotNull(api.getWallets(pspSiteId, request)).toResult().getOrThrow()
        }.mapCatching { requireNotNull(it.psp_token) { "No PSP token for $customerRef" } }

    private companion object {
        /** The PSP site the wallets are opened on: a setting of this machine (`fid.pspSiteId`), "local" when unset. */
        val pspSiteId: String get() = System.getProperty("fid.pspSiteId") ?: "local"
    }
}
