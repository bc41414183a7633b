/*
 * Shows the onboarding Compose screen inside the app theme and sends both of its exits through
 * navigateTo. The home callback navigates with no extras. The login/signup callback passes a
 * Bundle whose "additional_redirection" string is "to_login" when its boolean is true and
 * "to_sign_up" when it is false.
 */
package com.cysanex.fid.android.presentation.ui.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import com.cysanex.fid.android.app.extensions.navigateTo
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.onboarding.component.OnBoardingScreen
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashAnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashOnBoardingActivity : OnboardingActivityBase() {
    @Inject
    lateinit var splashAnalyticsViewModel: SplashAnalyticsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call comes first so Hilt has injected splashAnalyticsViewModel before setContent
        // hands it to the screen.
        super.onCreate(savedInstanceState)
        setContent {
            oneAppTheme {
                OnBoardingScreen(
                    splashAnalyticsViewModel = splashAnalyticsViewModel,
                    toHome = {
                        navigateTo()
                    },
                    openLoginOrSignup = {
                        val bundle = Bundle().apply { putString("additional_redirection", if (it) "to_login" else "to_sign_up") }
                        navigateTo(bundle = bundle)
                    }
                )
            }
        }
    }
}
