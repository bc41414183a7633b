/*
 * Holds the string and drawable resource ids for one onboarding screen, as the only case of this
 * sealed state.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ShopperAgentOnBoardingState {
    data class OnBoarding(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @DrawableRes val imageRes: Int
    ) : ShopperAgentOnBoardingState()

}
