/*
 * Shows the account screen for a user who is not signed in, drawn with Compose inside the
 * fragment's view. onCreateView clears the default view of the bottom navigation toolbar when the
 * host is a BottomNavActivity. It then builds a ComposeView whose screen gets the view model, the
 * analytics object, the app version and callbacks that start sign-in, navigate or copy to the
 * clipboard. onViewCreated watches a redirect flag from the same view model and moves to the
 * account home screen when the flag is true.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.extension.copyToClipboard
import com.cysanex.fid.android.shared.extension.launchAndRepeatWithViewLifecycle
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.base.ComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposeFragment::class)
class AccountAnonymousFragment : Hilt_AccountAnonymousFragment() {

    /**
     * Scoped to this fragment, so the same instance feeds the Compose screen and the redirect
     * collector in onViewCreated.
     */
    private val viewModel by viewModels<AccountAnonymousViewModel>()

    /**
     * Injected as a field rather than obtained through viewModels, so it is whatever the injector
     * provides, and it must be set before onCreateView reads it.
     */
    @Inject
    lateinit var accountAnonymousAnalyticsViewModel: AccountAnonymousAnalyticsViewModel

    @Inject
    lateinit var baseAppPreferencesStorage: BaseAppPreferencesStorage

    @Inject
    lateinit var applicationBuildInfo: ApplicationBuildInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (requireActivity() as? BottomNavActivity)?.run {
            // The safe cast means that under any other activity the toolbar step is skipped and
            // the screen still renders.
            bottomNavigationToolbar.setup {
                defaultView = null
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle rather than the fragment lifecycle, so the
            // composition is torn down with the view while the fragment itself may stay on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    // Both login callbacks start the same sign-in activity with the same
                    // animations and differ only in their bundle. The OTP-free variant adds the
                    // email and password typed on the screen under fixed keys.
                    AccountAnonymousScreenStateful(
                        accountAnonymousViewModel = viewModel,
                        analytics = accountAnonymousAnalyticsViewModel,
                        versionName = applicationBuildInfo.appVersion(),
                        onLoginPressed = {
                            requireActivity().startSignInActivity(
                                false,
                                R.anim.slide_in_up,
                                R.anim.no_change,
                                bundle = bundleOf("redirectToLogin" to true),
                            )
                        },
                        onSignUpPressed = {
                            navigateIfActionExists(AccountAnonymousFragmentDirections.actionAccountAnonymousFragmentToCreateAccountFragment())
                        },
                        onLegalInfoPressed = {
                            navigateIfActionExists(AccountAnonymousFragmentDirections.actionAccountHomeFragmentToLegalNoticeGraph())
                        },
                        onVersionInfoPressed = {
                            lifecycleScope.launch {
                                // Runs in the fragment's lifecycleScope, not the view's, and
                                // copies the stored uuidString with the second argument passed
                                // through unchanged.
                                requireContext().copyToClipboard(
                                    baseAppPreferencesStorage.getBasePreferences().uuidString,
                                    2132018916,
                                )
                            }
                        },
                        onLoginWithoutOtpPressed = { email, password ->
                            requireActivity().startSignInActivity(
                                false,
                                R.anim.slide_in_up,
                                R.anim.no_change,
                                bundle = bundleOf(
                                    "redirectToLoginWithoutOtp" to true,
                                    "loginEmail" to email,
                                    "loginPassword" to password,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns to that state.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.isNeedToRedirectCustomerAccount.collect {
                // False values are ignored, so this never navigates away from account home or back
                // to this screen.
                if (it) {
                    navigateIfActionExists(AccountAnonymousFragmentDirections.actionAccountAnonymousFragmentToAccountHomeFragment())
                }
            }
        }
    }
}
