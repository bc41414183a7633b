/*
 * Hosts the loyalty detail screen as a Compose view and exposes the navigation and clipboard
 * methods that the small action classes in this package call on it. The view is built in
 * onCreateView and themed with OneAppTheme, and onViewCreated then hides the activity toolbar.
 * Each open method builds a LoyaltyNavigation direction and goes through navigateIfActionExists.
 * openCoupons also sends an analytics event, and openCardDetail forwards the uiTheme from this
 * fragment's own arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailAnalytics
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewArgs
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyDetailViewFragment : LoyaltyDetailBaseFragment() {

    /**
     * This field stays public because OpenWebViewAction reads the loyalty FAQ URL from it. Hilt
     * fills it in before the fragment's view is created.
     */
    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var loyaltyDetailsAnalytics: LoyaltyDetailAnalytics

    /**
     * The arguments are parsed lazily on first access, which must come after the fragment has its
     * arguments. Only openCardDetail reads them.
     */
    private val navArgs: LoyaltyDetailViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Disposing on the view lifecycle ties the composition to this fragment's view. The
            // fragment itself can outlive that view while it sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppTheme {
                    LoyaltyDetailContent()
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is hidden after super.onViewCreated, so the screen shows only its own
        // Compose content.
        hideActivityToolbar()
    }

    private fun showWebView(url: String, title: String, customString: String) {
        val webViewArgs = WebViewArgs(
            url = url,
            title = title,
            customHeaderLabel = "STS_TOKEN",
            customHeaderValue = customString,
            useCustomTab = true,
        )
        findNavController().navigate(
            R.id.action_open_web_view,
            webViewArgs.toBundle(),
        )
    }

    fun copyLoyaltyCardNumber(loyaltyCardNumber: String) {
        // When the fragment is not attached, context is null and nothing happens. The number is
        // not copied and no notification is shown.
        context?.let { context ->
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is the clip's descriptive label. Only the second, the raw card
            // number, is the copied text.
            val clip = ClipData.newPlainText("loyalty card number", loyaltyCardNumber)
            clipboardManager.setPrimaryClip(clip)
            // The success notification is shown only after setPrimaryClip returns. This way it
            // follows the actual copy.
            showNotification(
                variant = NotificationComponent.Variant.SUCCESS,
                text = getString(R.string.loyalty_card_detail_auto_compute_notification_text),
            )
        }
    }

    fun openCoupons() {
        // The analytics event is sent before the navigation attempt. It is therefore recorded even
        // if no navigation follows.
        loyaltyDetailsAnalytics.sendEventLoyaltyCouponsClick()
        navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToCoupons(),
        )
    }

    fun openBonuses(loyaltyBonuses: List<LoyaltyBonus>) {
        // The bonuses are passed as an array because the direction takes one. An empty list yields
        // an empty array.
        navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToBonuses(loyaltyBonuses.toTypedArray()),
        )
    }

    fun openFidelite() {
        // The literal "fidelite" is the only argument given to this direction.
        navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToFidelite("fidelite"),
        )
    }

    fun openLoyaltyCard(loyaltyCardNumber: String) {
        navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToLoyaltyCard(loyaltyCardNumber),
        )
    }

    fun openCardDetail() {
        // The auto-compute flag is always false from this screen. The theme is passed through
        // unchanged from this fragment's navArgs.
        navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToCardDetail(
                isCardNumberAutoComputeEnable = false,
                navArgs.uiTheme,
            ),
        )
    }
}
