/*
 * Starts the OneTrust headless SDK and turns its callback into a suspending call. init creates a
 * new SDK instance, starts it with values from resources and the app environment, and waits for
 * one of the two callbacks. On success, the result is whether the consent banner should be shown.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.repositories.PrivacyRepository
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/// Repository implementation for Privacy operations.
class PrivacyRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val appEnvironment: AppEnvironment
) : PrivacyRepository
{
    // Assigned only inside init, so reading it before init runs throws
    // UninitializedPropertyAccessException. Each init call replaces it.
    lateinit var otPublishersHeadlessSDK:OTPublishersHeadlessSDK

    // The coroutine stays suspended until onSuccess or onFailure resumes it.
    override suspend fun init(): Result<Boolean> = suspendCoroutine  { continuation ->
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
        // Storage location and language come from string resources and the domain ID from
        // AppEnvironment. The fourth argument is passed as null.
        otPublishersHeadlessSDK.startSDK(context.getString(R.string.one_trust_storage_location),
            appEnvironment.oneTrustDomainId, context.getString(R.string.one_trust_language), null, object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // The success value is shouldShowBanner(), queried after startup completes,
                    // not a startup status flag.
                    continuation.resume(Result.success(
                            otPublishersHeadlessSDK.shouldShowBanner()
                    ))
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    // The failure carries only the SDK's response message, wrapped in a plain
                    // Throwable.
                    continuation.resume(Result.failure(Throwable(otErrorResponse.responseMessage)))
                }
            })
    }
}
