/*
 * Hosts the account menu, built in Compose, inside a fragment. onCreateView creates a ComposeView,
 * applies the app theme and passes the stateful menu composable the injected view model, the app
 * version and one callback per menu entry. Most callbacks navigate through navigateIfActionExists,
 * using actions from AccountPhoneEvent or the generated directions. The rest open URIs, copy to
 * the clipboard or launch an external link from the host activity, which is read at click time and
 * skipped when null. onViewCreated then hides the activity toolbar.
 */
package com.cysanex.fid.android.presentation.ui.account.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.account.menu.compose.AccountMenuComponentStateful
import com.cysanex.fid.android.shared.extension.copyToClipboard
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openUri
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.base.ComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import data.analytics.ExternalLinkLauncher

/**
 * Hilt generates Hilt_AccountMenuFragment as a subclass of ComposeFragment and injects the
 * lateinit fields there, so they are only usable once the fragment is attached.
 */
@AndroidEntryPoint(ComposeFragment::class)
class AccountMenuFragment : Hilt_AccountMenuFragment() {

    /**
     * The same view model instance serves as the composable's state holder and records the
     * external-link confirmation in the privacy policy flow.
     */
    @Inject
    internal lateinit var accountMenuAnalyticsHandler: com.cysanex.fid.android.presentation.viewmodels.account.home.AccountHomeViewModel

    @Inject
    internal lateinit var applicationBuildInfo: ApplicationBuildInfo

    @Inject
    lateinit var appPreferencesStorage: AppPreferencesStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // Disposal follows the view lifecycle rather than the fragment's, so the composition is
        // released when the view is destroyed even if the fragment instance stays on the back
        // stack.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        view.setContent {
            oneAppTheme {
                // The subscribed-cagnotte callback navigates first and then shows the bottom
                // navigation, but only when the host is a BottomNavActivity; other hosts are left
                // as they are. The clipboard callback takes its context from the ComposeView
                // itself.
                AccountMenuComponentStateful(
                    accountHomeViewModel = accountMenuAnalyticsHandler,
                    appVersion = applicationBuildInfo.appVersion(),
                    onUserProfileClicked = { navigateIfActionExists(AccountPhoneEvent.userProfileAction()) },
                    onClickPromotions = { navigateIfActionExists(AccountPhoneEvent.promotionsAction()) },
                    onClickCagnotteAdhesion = {
                        navigateIfActionExists(AccountPhoneEvent.cagnotteAdhesionAction("mon-compte"))
                    },
                    onClickCustomerService = {
                        activity?.let { it.openUri(getString(R.string.url_customer_service)) }
                    },
                    onClickSettings = { navigateIfActionExists(AccountPhoneEvent.settingsAction()) },
                    onWalletItemClicked = { navigateIfActionExists(AccountPhoneEvent.walletAction()) },
                    onClickPrivacyPolicy = {
                        activity?.let { hostActivity ->
                            hostActivity.redirectToWebApp(
                                leftAction = {
                                    accountMenuAnalyticsHandler.trackExternalLinkConfirmed();
                                    this@AccountMenuFragment.activity?.let {
                                        // The privacy policy opens only inside redirectToWebApp's
                                        // leftAction, so tracking and opening both happen after
                                        // that confirmation. The activity is read again at that
                                        // moment, so a fragment detached in between opens nothing.
                                        it.openUri(getString(R.string.url_privacy_policy))
                                    }
                                }
                            )
                        }
                    },
                    onClickConnect = { navigateIfActionExists(AccountPhoneEvent.connectAction()) },
                    onClickRegister = { navigateIfActionExists(AccountPhoneEvent.registerAction()) },
                    onNotSubscribedCagnotteClicked = { activity?.let { ExternalLinkLauncher
                        .launch(it) } },
                    onSubscribedCagnotteClicked = {
                        navigateIfActionExists(AccountPhoneEvent.cagnotteAction())
                        val host = this@AccountMenuFragment.activity
                        when (host) {
                            is BottomNavActivity -> host.showBottomNavigation()
                        }
                    },
                    onClickLegalInformation = {
                        navigateIfActionExists(AccountMenuFragmentDirections.actionToAccountLegalsFragment())
                    },
                    onCopyToClipBoard = { value ->
                        view.context?.let { ctx ->
                            ctx.copyToClipboard(value, com.cysanex.fid.android.R.string.cagnotte_identification_number_copy)
                        }
                    },
                    onClickSharePost = {
                        navigateIfActionExists(AccountPhoneEvent.sharePostAction())
                    },
                    onClickConsents = { navigateIfActionExists(AccountMenuFragmentDirections.actionToAccountConsentFragment()) }
                )
            }
        }
        // The ComposeView is returned as is, and its content composes once it is attached to a
        // window.
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the view exists, and it hides the toolbar again each time the
        // view is recreated.
        hideActivityToolbar()
    }
}
