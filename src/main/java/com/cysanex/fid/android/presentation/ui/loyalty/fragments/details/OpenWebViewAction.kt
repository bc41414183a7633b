/*
 * Opens the loyalty FAQ in the shared web view screen. The URL comes from AppEnvironment and the
 * title from a string resource.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewArgs

class OpenWebViewAction(
    private val fragment: LoyaltyDetailViewFragment,
) : () -> Unit {
    override fun invoke() {
        // This calls NavController.navigate directly instead of navigateIfActionExists. If the
        // current destination has no action_open_web_view, the standard NavController throws.
        fragment.findNavController().navigate(
            R.id.action_open_web_view,
            WebViewArgs(
                fragment.appEnvironment.getLoyaltyFaqUrl(),
                fragment.getString(R.string.fidelite_faq_url)
            ).toBundle(),
        )
    }
}
