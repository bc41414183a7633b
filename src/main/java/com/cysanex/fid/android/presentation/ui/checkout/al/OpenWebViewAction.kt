/*
 * Opens the terms web view through the parent checkout fragment's navigation. It uses the URL from
 * the fragment's web view settings and a localized title.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewParams

internal class OpenWebViewAction(
    private val fragment: CheckoutStep2Fragment): () -> Unit {
    override fun invoke() {
        // Without a parent checkout fragment, nothing happens.
        val host = fragment.parentCheckoutFragment() ?: return

        NavHostFragment
            .a(host)
            .navigate(
                resId = R.id.carrefourWebViewFragment,
                args = WebViewParams(
                    url = fragment.getWebViewSettings().url,
                    title = host.getString(R.string.nav_title_cgv_and_privacy_policy)
                ).toBundle()
            )
    }

}
