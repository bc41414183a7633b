/*
 * Turns the outcome of the OneTrust SDK start into the suspended getPrivacySettings result. A
 * failure becomes a plain Throwable carrying the response message. A success asks the repository's
 * SDK instance whether to show the banner.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.domain.models.PrivacyDomain
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SdkStartCallback(
    private val continuation: Continuation<Result<PrivacyDomain>>,
    private val repository: OneTrustRepository
) : OTCallback {
    override fun onFailure(otErrorResponse: OTResponse) {
        continuation.resume(Result.failure(Throwable(otErrorResponse.responseMessage)))
    }

    override fun onSuccess(otSuccessResponse: OTResponse) {
        // This read works because getPrivacySettings assigns the field before calling startSDK.
        val shouldShowBanner = repository.otPublishersHeadlessSDK.shouldShowBanner()
        continuation.resume(Result.success(PrivacyDomain(shouldShowBanner)))
    }
}
