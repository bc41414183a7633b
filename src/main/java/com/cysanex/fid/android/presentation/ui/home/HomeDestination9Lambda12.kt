/*
 * Opens a game in the fragment's web view. invoke passes the url, title and token to
 * openGameWebView. That helper maps them onto the link, title and token parameters of openWebView.
 */
package com.cysanex.fid.android.presentation.ui.home


internal class HomeDestination9Lambda12(
    private val homePageFragment: HomePageFragment
) : Function3<String, String, String, Unit> {
    override fun invoke(
        gameUrl: String,
        webViewTitle: String,
        secureTokenValue: String
    ) {
        this.openGameWebView(
            gameUrl = gameUrl,
            webViewTitle = webViewTitle,
            secureTokenValue = secureTokenValue
        )
    }

    private fun openGameWebView(
        gameUrl: String,
        webViewTitle: String,
        secureTokenValue: String
    ) {
        homePageFragment.openWebView(
            title = webViewTitle,
            token = secureTokenValue,
            link = gameUrl
        )
    }
}
