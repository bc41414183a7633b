/*
 * Shows the account consent screen as a Compose view, opening the tab chosen by the navigation
 * argument and connecting each action in the screen to a platform or app action. The argument is
 * matched against deep link parameter strings to pick either the notifications page or the my-data
 * page. The composable receives callbacks that open web links, the notification or application
 * settings, a terms PDF, the hosting activity's preference center, or pop the back stack. The
 * activity toolbar is hidden each time the view is created.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.openFromAction
import com.cysanex.fid.android.app.extensions.openPdf
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.models.AccountConsentSelectedPage
import com.cysanex.fid.android.shared.extension.openNotificationSettings
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.extension.showSnackbar
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.util.Utilities
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountConsentFragment : Hilt_AccountConsentFragment() {

    /**
     * Injected before the view is built; its group base URL is the prefix of the partner page link
     * passed to the screen.
     */
    @Inject
    lateinit var environment: AppEnvironment

    /**
     * Read lazily from the fragment arguments; tabDestination may be null when no deep link
     * parameter was given.
     */
    private val args: AccountConsentFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            view.setContent {
                OneAppThemeM3 {
                    // A null or unmatched destination falls back to NOTIFICATIONS; for example,
                    // the personal-data deep link parameter opens MY_DATA, and any other string
                    // opens NOTIFICATIONS.
                    val selectedPage = when (args.tabDestination) {
                        getString(R.string.deeplink_parameter_mes_parametres) ->
                            AccountConsentSelectedPage.NOTIFICATIONS

                        getString(R.string.deeplink_parameter_personal_data) ->
                            AccountConsentSelectedPage.MY_DATA

                        else -> AccountConsentSelectedPage.NOTIFICATIONS
                    }
                    // The terms callback does nothing when the fragment has no activity, while the
                    // settings callbacks use requireActivity, and the cookies action runs only
                    // when the host is a BottomNavActivity.
                    AccountConsentStateful(
                        consentSelectedPage = selectedPage,
                        carrefourPartnerUrl = "${environment.groupBaseURL}partenaires-enseigne",
                        onLinkClicked = { url ->
                            redirectToWebApp { startIntentBrowser(url) }
                        },
                        onShowNotificationsSystemSettings = { requireActivity().openNotificationSettings() },
                        onShowCGUClicked = {
                            activity?.let {
                                // Checks connectivity first, so an offline user gets the
                                // no-network message instead of the generic error from a failed
                                // PDF open.
                                if (Utilities.isDeviceConnected(it)) {
                                    // If opening the PDF fails, the callback shows the default
                                    // error snackbar; the exception is not shown to the user.
                                    openPdf(
                                        "https://static.shop.example/static/terms/card-terms.pdf"
                                    ) { e ->
                                        it.showSnackbar(
                                            NotificationComponent.Variant.ERROR,
                                            getString(R.string.checkout_error_message_default)
                                        )
                                    }
                                } else {
                                    it.showSnackbar(
                                        NotificationComponent.Variant.ERROR,
                                        getString(R.string.general_error_no_network_message)
                                    )
                                }
                            }
                        },
                        onShowCookiesClicked = {
                            (activity as? BottomNavActivity)?.showPreferenceCenter()
                        },
                        onShowSystemSettings = {
                            val uri = Uri.fromParts("package", requireActivity().packageName, null)

                            requireActivity().openFromAction(uri,Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        },
                        onNavigationBack = { view.findNavController().popBackStack() }
                    )
                }
            }
        }
    }

    /**
     * Runs on every view creation, so the toolbar is hidden again when the fragment returns from
     * the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
    }
}
