/*
 * Hosts the Compose choice between signing in and creating an account. Its callbacks are wired to
 * the view model, analytics, navigation and browser helpers. On first creation the navigation
 * arguments can bypass the choice and start a sign-in at once. Sign-in events then set the
 * activity result and, when asked to, finish the activity.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics
import com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.FragmentUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Start of the account activity's graph: the choice between signing in and creating an account.
 * Callers that already know the choice pass `redirectToLogin` (the sign-in page opens at once) or
 * `redirectToLoginWithoutOtp` with `loginEmail` / `loginPassword`. The sign-in result goes back to
 * the activity's caller; only a successful sign-in closes the activity.
 */
@AndroidEntryPoint(ComposeFragment::class)
class LoginOrSignupFragment : Hilt_LoginOrSignupFragment() {

    /**
     * The three lateinit fields are set by Hilt when the fragment attaches. Reading them before
     * that throws.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: LoginOrSignupAnalytics

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes along with
     * any sign-in it has started.
     */
    private val viewModel: LoginOrSignupViewModel by viewModels()

    private val args: LoginOrSignupFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on the first creation: a recreated fragment keeps the flow it already started.
        if (savedInstanceState == null) {
            // redirectToLogin is checked first, so it wins when both flags are set. The screen
            // view is tracked only when neither flag is set.
            when {
                args.redirectToLogin -> startLogin(trackButton = false)
                // The e-mail and password are passed exactly as the arguments hold them. No
                // emptiness check is made here.
                args.redirectToLoginWithoutOtp -> viewModel.loginWithoutOtp(args.loginEmail, args.loginPassword)
                else -> analytics.trackScreen()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A ComposeView is returned in place of an inflated layout. Its composition is disposed
        // when the view lifecycle is destroyed, not when the view detaches.
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            view.setContent {
                OneAppThemeM3 {
                    // The stateful screen raises events, and these lambdas act on them. A login
                    // event always sets the result code but finishes the activity only when asked
                    // to. Sign-up is tracked before navigating. Back goes through the activity's
                    // dispatcher, so registered back callbacks still run.
                    LoginOrSignupStateful(
                        viewModel = viewModel,
                        analytics = analytics,
                        onLoginEvent = { resultCode, closeSignInPage ->
                            requireActivity().setResult(resultCode)
                            if (closeSignInPage) requireActivity().finish()
                        },
                        onWebBrowserClicked = { url -> fragmentUtil.startIntentBrowser(this, url) },
                        onLoginPressed = { startLogin(trackButton = true) },
                        onSignUpPressed = {
                            analytics.trackActionCreateAccount()
                            findNavController().navigate(LoginOrSignupFragmentDirections.actionToCreateAccountFragment())
                        },
                        onLoginWithoutOtpPressed = { email, accessCode -> viewModel.loginWithoutOtp(email, accessCode) },
                        onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onAccessWebSite = { fragmentUtil.redirectToWebApp(this) {} },
                    )
                }
            }
        }
    }

    /**
     * Shared by the redirect path (false) and the login button (true), so the flag tells the
     * analytics which of them started the sign-in. The tag is sent before the view model starts
     * signing in.
     */
    private fun startLogin(trackButton: Boolean) {
        analytics.trackActionLogin(trackButton)
        viewModel.startSignIn()
    }
}
