package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import app.geo.SuspendBooleanCheck
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

class UtilitiesIsCitrusConsentActivatedUseCase @Inject constructor(
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val isCitrusPrivacyAcceptedUseCase: IsCitrusPrivacyAcceptedUseCase,
    @dagger.hilt.android.qualifiers.ApplicationContext
    private val context: Context,
) : SuspendBooleanCheck {

    /**
     * A flag counts as on only when its remote config call succeeds; all three checks always run
     * before the results are combined.
     */
    override suspend operator fun invoke(): Boolean {
        val isOneAd = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.OneAd)
        ).isSuccess

        val isFlagActivated = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.Citrus)
        ).isSuccess

        // A failed consent lookup counts as not accepted.
        val isAccepted = isCitrusPrivacyAcceptedUseCase(context).getOrDefault(false)

        return isOneAd && isFlagActivated && isAccepted
    }
}
