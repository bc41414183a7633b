/*
 * Lets an implementing feature ask the OneTrust headless SDK whether the user consented to the
 * consent group named by its privacyId, creating a fresh SDK object on each check.
 */
package com.cysanex.fid.android.shared.privacy

import android.content.Context
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

interface PrivacyFeature {

    val privacyId: String

    fun isFeatureEnabled(context: Context): Boolean {
        val oneTrust =  OTPublishersHeadlessSDK(context)
        val consentStatus = oneTrust.getConsentStatusForGroupId(privacyId)

        // 1 means the user consented to this group
        return consentStatus == 1
    }
}
