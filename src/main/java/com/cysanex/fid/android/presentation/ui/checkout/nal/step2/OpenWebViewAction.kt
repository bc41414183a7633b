package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewArguments

/**
 * Action that opens the web view from the checkout fragment, loading the web URL of the
 * [AppEnvironment] with the opposition string resource as title.
 *
 * @param step2Fragment The [NonFoodCheckoutStep2Fragment] that owns the [AppEnvironment] and
 *   the checkout fragment used for navigation.
 */
class OpenWebViewAction(
    private val step2Fragment: NonFoodCheckoutStep2Fragment,
) : () -> Unit {

    override fun invoke() {
        // Nothing happens if the checkout fragment is not found. Navigation and the title string
        // both go through the checkout fragment, not through step 2.
        val checkoutFragment = step2Fragment.checkoutFragment ?: return
        checkoutFragment.findNavController().navigate(
            R.id.action_fragmentTouTostep2Webview,
            WebViewArguments(
                url = step2Fragment.appEnvironment.webUrl(),
                title = checkoutFragment.getString(R.string.one_dynamic_opposition_url)
            ).toBundle()
        )
    }
}
