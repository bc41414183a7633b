/*
 * Implements FragmentUtil by forwarding each call unchanged to the matching Fragment extension
 * function. This lets code written against the FragmentUtil interface reach the app's toolbar,
 * deep-link, browser, web-app redirect and PDF helpers.
 */
package com.cysanex.fid.android.app.utils

import androidx.fragment.app.Fragment
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.openDeepLink
import com.cysanex.fid.android.app.extensions.openPdf
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.util.FragmentUtil

class AppFragmentUtil : FragmentUtil {

    override fun hideToolbar(fragment: Fragment) {
        fragment.hideActivityToolbar()
    }

    override fun redirectToWebApp(fragment: Fragment, leftAction: () -> Unit) {
        // The left-action callback is handed to the extension as the named argument leftAction,
        // without being wrapped.
        fragment.redirectToWebApp(leftAction = leftAction)
    }

    override fun startDeepLinkIntent(fragment: Fragment, deepLink: String) {
        fragment.openDeepLink(deepLink)
    }

    override fun startIntentBrowser(fragment: Fragment, uri: String) {
        fragment.startIntentBrowser(uri)
    }

    override fun startIntentPdf(fragment: Fragment, pdf: String, onError: (Throwable) -> Unit) {
        // The PDF string is passed as the extension's uri argument, and onError becomes its error
        // callback, so failures reach the caller as a Throwable.
        fragment.openPdf(uri = pdf, error = onError)
    }
}
