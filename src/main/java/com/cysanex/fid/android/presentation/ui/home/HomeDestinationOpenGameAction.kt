package com.cysanex.fid.android.presentation.ui.home

class HomeDestinationOpenGameAction(private val fragment: HomePageFragment) : (String, String, String) -> Unit {
    fun openGame(secureTokenValue: String, gameUrl: String, webViewTitle: String) {
        // Argument order differs: forwardOpenWebView takes the URL and title before the token.
        fragment.forwardOpenWebView(gameUrl, webViewTitle, secureTokenValue)
    }

    override fun invoke(secureTokenValue: String, gameUrl: String, webViewTitle: String) {
        openGame(secureTokenValue, gameUrl, webViewTitle)
    }
}
