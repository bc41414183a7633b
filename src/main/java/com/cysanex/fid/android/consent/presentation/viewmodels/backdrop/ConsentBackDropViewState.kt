/*
 * Holds three display flags for the consent backdrop; any flag left out defaults to false, which
 * hides that content.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.backdrop

data class ConsentBackDropViewState(
    val displayCarrefourAdsContent: Boolean = false,
    val displayPartnerAdsContent: Boolean = false,
    val displayServiceMerchant: Boolean = false,
)
