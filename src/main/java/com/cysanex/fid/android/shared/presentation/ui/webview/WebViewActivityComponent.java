/*
 * Hilt entry point installed in the activity component; BaseWebViewActivity casts its generated
 * component to this type to inject WebViewActivity members.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WebViewActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WebViewActivityComponent {
    void inject(WebViewActivity webViewActivity);
}
