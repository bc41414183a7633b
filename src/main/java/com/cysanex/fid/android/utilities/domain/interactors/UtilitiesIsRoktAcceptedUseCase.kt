package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import com.cysanex.fid.android.domain.interactors.utilities.IsRoktAcceptedUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import javax.inject.Inject

/**
 * Answers whether the user consented to the ROKT privacy category, as the other privacy use cases
 * of this package do for theirs.
 */
class UtilitiesIsRoktAcceptedUseCase @Inject constructor() : IsRoktAcceptedUseCase, PrivacyFeature {

    override val privacyId: String
        get() = PrivacyConsentCategory.ROKT.code

    override suspend fun invoke(context: Context): Result<Boolean> =
        Result.success(isFeatureEnabled(context))
}
