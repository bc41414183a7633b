/*
 * Starts the OneTrust headless SDK and reports whether its consent banner should be shown.
 * getPrivacySettings suspends until SdkStartCallback resumes it. The callback reads the SDK
 * instance back through the otPublishersHeadlessSDK field, so that field must be set before
 * startSDK runs.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.domain.models.PrivacyDomain
import com.cysanex.fid.android.domain.repositories.LoyaltyRepository2
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine

@Singleton
class OneTrustRepository @Inject constructor(
    @ApplicationContext val context: Context,
) : LoyaltyRepository2 {

    /**
     * This is assigned only in getPrivacySettings(). SdkStartCallback reads it, and reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK
    /**
     * Each call builds a new SDK instance that replaces the previous one in the field, and the
     * coroutine stays suspended until the callback fires.
     */
    override suspend fun getPrivacySettings(): Result<PrivacyDomain> = suspendCoroutine { continuation ->
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
        otPublishersHeadlessSDK.startSDK(
            context.getString(R.string.onetrust_domainIdentifier),
            context.getString(R.string.onetrust_tenantId),
            context.getString(R.string.onetrust_languageCode),
            null,
            SdkStartCallback(continuation, this)
        )
    }
}
