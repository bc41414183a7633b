package com.cysanex.fid.android.presentation.viewmodels.privacy

import android.content.Context
import com.cysanex.fid.android.domain.interactors.privacy.InitPrivacyUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts the consent platform (OneTrust) and lets each SDK of [PrivacySdksBuilder] follow the
 * user's consent for its group: opted in when the group is consented to, opted out otherwise.
 */
@Singleton
class OneTrustManager @Inject internal constructor(
    @ApplicationContext private val context: Context,
    private val initPrivacyUseCase: InitPrivacyUseCase,
    private val privacySdksBuilder: PrivacySdksBuilder,
) {
    /**
     * The consents are applied only once the platform has started; a failed start changes no SDK.
     */
    suspend fun applyConsents(): Result<Unit> =
        initPrivacyUseCase().onSuccess {
            privacySdksBuilder.build().forEach { sdk ->
                if (sdk.isFeatureEnabled(context)) sdk.optIn() else sdk.optOut()
            }
        }
}
