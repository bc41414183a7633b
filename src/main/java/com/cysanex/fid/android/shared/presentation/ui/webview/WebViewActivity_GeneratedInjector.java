/*
 * Entry-point interface in Hilt's ActivityComponent. Hilt_WebViewActivity casts its component to
 * this type and calls injectWebViewActivity to set the activity's injected fields.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
