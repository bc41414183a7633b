/*
 * Shows the cookies and tracers policy as a web page under a centered title header with a back
 * action. The stateful entry point gets its view model from Hilt, gives an event observer the
 * lifecycle owner and a screen-view callback, then renders the stateless screen. That screen
 * embeds a WebView through AndroidView and loads a fixed URL only on the first update of each
 * view. The preview renders the stateless screen in the app theme with an empty back action.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.cookies

import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies.CookiesTracersPolicyViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
private fun CookiesTracersPolicyScreen(onNavigationBackClick: () -> Unit) {
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.politique_des_cookies),
                contentDescription = stringResource(id = R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onNavigationBackClick
            )
        }
    ) { paddingValues ->

        AndroidView(factory = {
            WebView(it).apply {
                // MATCH_PARENT in both directions makes the WebView fill the space left inside the
                // scaffold padding.
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }, modifier = Modifier.padding(paddingValues), update = { webView ->
            // Loaded once per view, so recomposition keeps the user's place in the page.
            if (webView.tag == null) {
                // Any non-null tag counts as already loaded, so other code that sets a tag on this
                // WebView would stop the page from loading.
                webView.tag = true
                webView.loadUrl("https://www.shop.example/edito/cookies-app")
            }
        })
    }
}

@Preview(showBackground = true)
@Composable
private fun CookiesTracersPolicyScreenPreview() {
    com.cysanex.fid.android.design.theme.m3.OneAppThemeM3 {
        CookiesTracersPolicyScreen(onNavigationBackClick = {})
    }
}

@Composable
fun CookiesTracersPolicyStateful(
    model: CookiesTracersPolicyViewModel = hiltViewModel(),
    onNavigationBackClick: () -> Unit
) {
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        { model.sendScreenView() },
    )

    // Only the back callback reaches the screen, which keeps it free of the view model so the
    // preview can call it directly.
    CookiesTracersPolicyScreen(onNavigationBackClick = onNavigationBackClick)
}
