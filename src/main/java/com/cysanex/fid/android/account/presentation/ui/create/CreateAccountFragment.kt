/*
 * Shows the account-creation web screen in Compose inside a Hilt-injected fragment. onCreateView
 * renders CreateAccountStateful with URLs from the injected environment and a user agent from
 * build info. It sends the screen's sign-in, back and external-link callbacks to navigation or the
 * browser. Detaching the fragment reports the web view as closed.
 */
package com.cysanex.fid.android.account.presentation.ui.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var analytics: LoginOrSignupAnalytics

    @Inject
    lateinit var applicationBuildInfo: ApplicationBuildInfo

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    private fun handleOnBackPressed() {
        // launchWhenStarted holds the navigation until the fragment is at least started, so a back
        // press that arrives while the fragment is stopped runs only after it restarts.
        lifecycleScope.launchWhenStarted {
            // If the nav controller has no current destination, the press goes to the activity's
            // back dispatcher instead of navigateUp.
            if (this@CreateAccountFragment.findNavController().currentDestination != null) {
                this@CreateAccountFragment.findNavController().navigateUp()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Disposing on viewLifecycleOwner ties the composition to the fragment's view, so it is
        // released when the view is destroyed even if the fragment itself lives on in the back
        // stack.
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            view.setContent {
                oneAppTheme {
                    // The sign-in callback navigates with redirectToLogin = true, and only if that
                    // action exists from the current destination.
                    CreateAccountStateful(
                        createAccountUrl = appEnvironment.createAccountWebViewUrl,
                        signInUrl = appEnvironment.loginWebViewUrl,
                        userAgent = applicationBuildInfo.getUserAgent(),
                        onSignInClicked = {
                            navigateIfActionExists(CreateAccountFragmentDirections.actionToLoginOrSignup(redirectToLogin = true))
                        },
                        onBackPressed = ::handleOnBackPressed,
                        onExternalLinkClicked = { url ->
                            openLinkInBrowser(url)
                        }
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // This runs on detach, not when the view is destroyed.
        analytics.trackWebViewClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, once the view exists, and asks the dialog helper to dismiss a dialog
        // for this fragment.
        fragmentUtil.dismissDialog(this)
    }
}
