package com.cysanex.fid.android.shared.shopperagent.presentation.component.model

/**
 * Model used to display the shopper agent onboarding
 */
internal data class ShopperAgentOnBoardingUiModel(

    val titleRes: Int,

    val imageRes: Int,
)
