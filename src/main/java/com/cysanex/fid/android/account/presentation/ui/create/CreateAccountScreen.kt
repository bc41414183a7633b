/*
 * Shows a web page for creating an account inside a WebView, under a navigation header, and turns
 * user navigation into CreateAccountAction values. When the page navigates, a URL containing
 * signInUrl becomes RetryClick. URLs containing cloudflare.com load in place, and every other URL
 * goes out as OnExternalLinkClicked. The WebView's tag holds the URL last loaded, so a
 * recomposition reloads the page only when createAccountUrl changes. CreateAccountStateful sends
 * each action to its own callback.
 */
package com.cysanex.fid.android.account.presentation.ui.create

import resources.R
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CreateAccountScreen(
    createAccountUrl: String,
    signInUrl: String,
    userAgent: String,
    actioner: (CreateAccountAction) -> Unit,
) {
    Scaffold(topBar = {
        NavigationHeader(
            title = stringResource(R.string.create_account_header),
            navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
            onNavigationClicked = { actioner(CreateAccountAction.BackClick) },
        )
    }, content = {
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?, request: WebResourceRequest?
                        ): Boolean {
                            // A null request or URL returns false, so the WebView loads that
                            // navigation itself.
                            val url = request?.url?.toString() ?: return false
                            // This is a substring match, so a sign-in URL with query parameters
                            // added still matches.
                            if (url.contains(signInUrl)) {
                                actioner(CreateAccountAction.RetryClick)
                            } else if (url.contains("cloudflare.com")) {
                                // Cloudflare pages are loaded inside the WebView itself
                                return false
                            } else {
                                actioner(CreateAccountAction.OnExternalLinkClicked(url))
                            }
                            // Returning true stops the WebView from loading the sign-in or
                            // external URL. Only the actioner handles it.
                            return true
                        }
                    }
                    settings.apply {
                        this.userAgentString = userAgent
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                    // Setting the tag before the first load gives the update block a value to
                    // compare against.
                    tag = createAccountUrl
                    loadUrl(createAccountUrl)
                }
            }, update = {
                // Recomposition keeps the form the user is filling; only a new URL is loaded.
                if (it.tag != createAccountUrl) {
                    it.tag = createAccountUrl
                    it.loadUrl(createAccountUrl)
                }
            })
    })
}

/**
 * The callback defaults do nothing, so an action whose callback is not passed in is silently
 * ignored.
 */
@Composable
fun CreateAccountStateful(
    createAccountUrl: String,
    signInUrl: String,
    userAgent: String,
    onSignInClicked: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onExternalLinkClicked: (String) -> Unit = {},
) = CreateAccountScreen(
    createAccountUrl = createAccountUrl,
    signInUrl = signInUrl,
    userAgent = userAgent,
) { action ->
    when (action) {
        // A navigation to the sign-in URL inside the page ends up here as onSignInClicked.
        CreateAccountAction.RetryClick -> {
            onSignInClicked()
        }

        CreateAccountAction.BackClick -> {
            onBackPressed()
        }

        is CreateAccountAction.OnExternalLinkClicked -> {
            onExternalLinkClicked(action.url)
        }
    }
}
