/*
 * Reports that a web view was opened, given a non-null URL and content string.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import org.jetbrains.annotations.NotNull;

public interface WebViewAnalytics {
    void trackWebViewOpened(@NotNull String url,@NotNull String content);
}
