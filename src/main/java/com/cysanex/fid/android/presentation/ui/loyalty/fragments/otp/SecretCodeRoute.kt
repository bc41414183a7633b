/*
 * Lists every screen of the secret code and OTP navigation graph as one sealed set of serializable
 * singleton objects, so each object can serve as its own route value and a when over them can
 * cover every case.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import kotlinx.serialization.Serializable

/**
 * Routes pour le graph de Secret Code et OTP
 */
internal sealed class SecretCodeRoute {
    
    @Serializable
    data object SecretCode : SecretCodeRoute()
    
    @Serializable
    data object OtpMethodSelect : SecretCodeRoute()
    
    @Serializable
    data object OtpValidation : SecretCodeRoute()
    
    @Serializable
    data object NewSecretCode : SecretCodeRoute()
    
    @Serializable
    data object CardBlocked : SecretCodeRoute()
    
    @Serializable
    data object Account : SecretCodeRoute()
}
