/*
 * Works as a zero-argument function: invoke calls getSendPrivacyConsentsController, which hands
 * back whatever RgpdConsentManager.provideSendPrivacyConsentsController returns.
 */
package com.cysanex.fid.android.home.ui.activities

import com.cysanex.fid.android.home.presentation.controllers.SendPrivacyConsentsController
import com.cysanex.fid.android.rgpd.RgpdConsentManager

internal object SendPrivacyConsentsControllerFactory : (() -> SendPrivacyConsentsController) {
    override fun invoke() = getSendPrivacyConsentsController()

    fun getSendPrivacyConsentsController(): SendPrivacyConsentsController {
        return RgpdConsentManager.provideSendPrivacyConsentsController()
    }

}
