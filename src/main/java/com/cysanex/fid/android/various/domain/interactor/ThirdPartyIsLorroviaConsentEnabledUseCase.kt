/*
 * Decides whether Lorrovia consent is enabled by combining a remote config flag with an
 * availability check on the application context. When consent is enabled, it registers the stored
 * preference uuid with ExternalLinkLauncher. The same class serves as a feedback flag use case and
 * as a privacy consent checker under the Lorrovia category identifier.
 */
package com.cysanex.fid.android.various.domain.interactor

import android.content.Context
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.feedback.FeedbackFlagUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import privacy.PrivacyConsentChecker
import data.analytics.ExternalLinkLauncher
import javax.inject.Inject
import qualifier.ApplicationContext

class ThirdPartyIsLorroviaConsentEnabledUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val baseAppPreferences: BaseAppPreferencesStorage,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase
): FeedbackFlagUseCase, PrivacyConsentChecker {

    override val categoryName = PrivacyConsentCategory.LORROVIA.identifier

    override suspend operator fun invoke(): Result<Boolean> {

        val config = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
            RemoteConfigTag.Lorrovia
        ))

        // A failed config fetch counts as disabled, so no failure propagates from here.
        val isRemoteConfigEnabled = config.getOrDefault(false)
        // Because && short-circuits, isAvailableIn is only evaluated when the remote flag is on.
        val isConsentEnabled = isRemoteConfigEnabled && isAvailableIn(context)

        // Only once consent is enabled, pass the stored identifier on to the launcher.
        if (isConsentEnabled) {
            // Registration happens on every call that finds consent enabled, not just the first.
            ExternalLinkLauncher.register(
                uuid = baseAppPreferences.getPreferences().uuidString
            )
        }

        // The returned Result is always a success; the boolean alone carries the outcome.
        return Result.success(isConsentEnabled)
    }
}
