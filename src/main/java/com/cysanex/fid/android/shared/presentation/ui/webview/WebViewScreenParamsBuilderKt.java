/*
 * Holds shared default web view callbacks: a WebViewClient exposed through getDefaultViewClient,
 * and a WebChromeClient visible only inside the package.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;

public final class WebViewScreenParamsBuilderKt {
    @NotNull
    private static final WebViewClient defaultViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };
    @NotNull
    static final WebChromeClient defaultChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @NotNull
    public static final WebViewClient getDefaultViewClient() {
        return defaultViewClient;
    }
}
