/*
 * Defines the destinations of the splash and onboarding flow as one sealed hierarchy, so a `when`
 * over `SplashRoute` must handle every screen. Objects are screens without arguments, and data
 * classes carry their arguments in fields that are serialized with the route.
 */
package com.cysanex.fid.android.presentation.ui.splash

import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import kotlinx.serialization.Serializable

@Serializable
sealed class SplashRoute {
    @Serializable
    data object Welcome: SplashRoute()

    @Serializable
    data object OnboardingStepOneLogin: SplashRoute()

    @Serializable
    data class OnboardingStepTwoSetUnknownDriveOrStore(
        val userName: String,
    ): SplashRoute()

    /**
     * Carries the user name and the known store's fields together, so this screen needs no extra
     * lookup to show them.
     */
    @Serializable
    data class OnboardingStepTwoSetKnownStore(
        val userName: String,
        val storeAnabelKey: String,
        val storeName: String,
        val storeAddress: String,
        val storeBanner: String,
    ): SplashRoute()

    @Serializable
    data object OnboardingStepTwoPhysicalStoreMap: SplashRoute()

    @Serializable
    data object OnboardingStepTwoDriveMap: SplashRoute()

    /**
     * `HomeSelectedPage` must itself be serializable by kotlinx.serialization, or this route
     * cannot be encoded.
     */
    @Serializable
    data class OnboardingStepThreeSetNotifications(
        val homeSelectedPage: HomeSelectedPage,
    ): SplashRoute()
}
