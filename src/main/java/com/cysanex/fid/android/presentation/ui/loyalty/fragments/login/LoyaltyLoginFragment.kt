/*
 * Shows the loyalty login screen, built with Compose, inside a fragment and connects its back,
 * login and sign-up buttons to the host activity. The ComposeView's composition lives as long as
 * the fragment's view. Each callback is remembered per fragment instance and calls the activity
 * only when clicked. Login and sign-up both open the sign-in activity, with a different flag in
 * the bundle; only login also sends an analytics event.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyAnalyticsInterfaceDelegate
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.login.compose.LoyaltyLoginScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyLoginFragment : Hilt_LoyaltyLoginFragment() {

    @Inject
    lateinit var loyaltyAnalytics: LoyaltyAnalyticsInterfaceDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the fragment's view lifecycle, not to the window, so the
            // composition is torn down when the view is destroyed, for example on a back-stack
            // replace.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    loyaltyAnalytics.sendScreenViewNotLogged()

                    // Keying remember on the fragment keeps the same lambda instance across
                    // recompositions, so LoyaltyLoginScreen gets unchanged parameters;
                    // requireActivity() runs only at click time and throws if the fragment is
                    // detached then.
                    val onBack: () -> Unit = remember(this@LoyaltyLoginFragment) { { requireActivity().onBackPressed() } }

                    val onLogin: () -> Unit = remember(this@LoyaltyLoginFragment) {
                        {
                            // The current activity is not finished, so it stays under the sign-in
                            // screen; this call differs from onSignup only in its bundle key.
                            requireActivity().startSignInActivity(
                                shouldFinishCurrent = false,
                                animationEnter = R.anim.slide_in_up,
                                animationExit = R.anim.no_change,
                                bundle = bundleOf("redirectToLogin" to true),
                            )
                            // This runs after the launch call, with the fixed label "fidelite";
                            // the sign-up path sends no matching event.
                            loyaltyAnalytics.sendEventGoToLoginScreen("fidelite")
                        }
                    }

                    val onSignup: () -> Unit = remember(this@LoyaltyLoginFragment) {
                        {
                            requireActivity().startSignInActivity(
                                shouldFinishCurrent = false,
                                animationEnter = R.anim.slide_in_up,
                                animationExit = R.anim.no_change,
                                bundle = bundleOf(
                                    "redirectToSignup" to true,
                                ),
                            )
                        }
                    }

                    // The screen itself only receives callbacks, so all navigation and analytics
                    // for its buttons are decided here.
                    LoyaltyLoginScreen(
                        onBackPressed = onBack,
                        onLoginClicked = onLogin,
                        onSignUpClicked = onSignup,
                    )
                }
            }
        }
    }
}
