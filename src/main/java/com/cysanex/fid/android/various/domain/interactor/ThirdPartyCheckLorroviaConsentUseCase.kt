/*
 * Checks whether Lorrovia consent is enabled for the app context and, only if it is, pushes the
 * stored preference settings into LorroviaConsentState. The same class also reports which privacy
 * consent category it belongs to.
 */
package com.cysanex.fid.android.various.domain.interactor

import android.content.Context
import com.cysanex.fid.android.domain.interactors.feedback.ThirdPartyConsentCheck
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.privacy.PrivacyConsentProvider
import com.cysanex.fid.android.various.core.utils.LorroviaConsentState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A use case for third-party checks.
 */
class ThirdPartyCheckLorroviaConsentUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val appPreferences: BaseAppPreferencesStorage,
) : ThirdPartyConsentCheck, PrivacyConsentProvider {

    /**
     * Wraps the consent flag in a successful Result; no failure Result is built here.
     */
    override suspend operator fun invoke(): Result<Boolean> {
        val isEnabled = isEnabled(context)
        if (isEnabled) {
            // Pushes the stored preferences to Lorrovia only when consent is given
            LorroviaConsentState.update(appPreferences.readPreferences().settings())
        }
        return Result.success(isEnabled)
    }
    /**
     * Returns whatever q() yields for the LORROVIA category constant.
     */
    override fun getConsentCategory(): String = PrivacyConsentCategory.LORROVIA.q()
}
