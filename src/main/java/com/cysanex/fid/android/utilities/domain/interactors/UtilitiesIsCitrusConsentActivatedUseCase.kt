/*
 * Decides whether citrus features are active by requiring three conditions at once: the OneAd
 * remote-config check, the Citrus remote-config check and the user's citrus privacy consent, which
 * is read with the injected application context.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

class UtilitiesIsCitrusConsentActivatedUseCase @Inject constructor(
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val isCitrusPrivacyAcceptedUseCase: UtilitiesIsCitrusPrivacyAcceptedUseCase,
    @dagger.hilt.android.qualifiers.ApplicationContext
    private val context: Context,
) : IsCitrusActivatedUseCase {

    override suspend operator fun invoke(): Boolean {
        // Only the success or failure of the remote-config call is read here, not any value the
        // Result carries.
        val isOneAd = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.OneAd)
        ).isSuccess

        val isFlagActivated = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.Citrus)
        ).isSuccess

        // A failed consent lookup counts as not accepted.
        val isAccepted = isCitrusPrivacyAcceptedUseCase(context).getOrDefault(false)

        // All three checks run on every call before they are combined, so an early false does not
        // skip the later calls.
        return isOneAd && isFlagActivated && isAccepted
    }
}
