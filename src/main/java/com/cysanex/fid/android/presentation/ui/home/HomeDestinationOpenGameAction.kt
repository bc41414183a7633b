/*
 * Opens a game in the fragment's web view and passes the secure token along with the URL and
 * title.
 */
package com.cysanex.fid.android.presentation.ui.home

class HomeDestinationOpenGameAction(private val fragment: HomePageFragment) : (String, String, String) -> Unit {
    fun openGame(secureTokenValue: String, gameUrl: String, webViewTitle: String) {
        fragment.openWebView(title = webViewTitle, token = secureTokenValue, link = gameUrl)
    }

    /**
     * The parameter order is token, URL, title. openWebView takes them by name in a different
     * order.
     */
    override fun invoke(secureTokenValue: String, gameUrl: String, webViewTitle: String) {
        openGame(secureTokenValue, gameUrl, webViewTitle)
    }
}
