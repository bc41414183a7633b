/*
 * Acts as the privacy-consent switch for the mParticle SDK under the Rokt consent category. Opting
 * in starts the SDK with the injected options, opting out clears the global instance, and the
 * feature check falls through to the interface default.
 */
package com.cysanex.fid.android.thirdparty.rokt.data

import android.content.Context
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RoktManager @Inject constructor(
    private val mParticleOptions: MParticleOptions,
    private val mParticleInstance: MParticle?
): PrivacySdk {
    override val privacyId: String get() {
        return PrivacyConsentCategory.ROKT.code
    }

    override fun optIn() {
        // This reads the instance captured when this singleton was injected, not the current
        // global one, so start runs only if no instance existed at that time.
        if (mParticleInstance == null) {
            MParticle.start(mParticleOptions)
        }
    }

    override fun optOut() {
        MParticle.setInstance(null) // Set the MParticle instance to null when opting out
    }

    override fun isFeatureEnabled(context: Context): Boolean {
        return super<PrivacySdk>.isFeatureEnabled(context)
    }
}
