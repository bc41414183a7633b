/*
 * Holds whether each of three consent opt-ins is offered and whether the user refused it.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure

/**
 * Every flag defaults to false.
 */
data class ConfigureConsentOptinsViewState(
    val isPersonalizedAdsOptinAvailable: Boolean = false,
    val isPartnerPersonalizedAdsOptinAvailable: Boolean = false,
    val isServiceMerchantOptinAvailable: Boolean = false,
    val isPersonalizedAdsOptinRefused: Boolean = false,
    val isPartnerPersonalizedAdsOptinRefused: Boolean = false,
    val isServiceMerchantOptinRefused: Boolean = false,
)
