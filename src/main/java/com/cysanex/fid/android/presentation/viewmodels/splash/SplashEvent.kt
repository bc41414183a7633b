/*
 * Defines the closed set of one-shot navigation outcomes that the splash flow emits to its screen.
 * Because the class is sealed, a `when` over it can be exhaustive. The object cases carry no data,
 * and the data class cases carry the values the destination needs.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

sealed class SplashEvent {

    data object OpenOneTrustBanner : SplashEvent()

    data object NavigateToOnboardingStepOneLogin : SplashEvent()

    data object NavigateToAppMessageGraph : SplashEvent()

    /**
     * The home and notification step events both carry a HomeSelectedPage, which the receiver
     * passes on to the next screen.
     */
    data class NavigateToHome(val homeSelectedPage: HomeSelectedPage) : SplashEvent()

    data class NavigateToOnboardingStepThreeSetNotifications(val homeSelectedPage: HomeSelectedPage) :
        SplashEvent()

    data class NavigateToOnboardingStepTwoSetUnknownDriveOrStore(
        val userName: String,
    ) : SplashEvent()

    /**
     * All of the known store details are carried as plain strings taken from the user's saved
     * store.
     */
    data class NavigateToOnboardingStepTwoSetKnownStore(
        val userName: String,
        val storeAnabelKey: String,
        val storeName: String,
        val storeAddress: String,
        val storeBanner: String,
    ) : SplashEvent()
}
