/*
 * Dagger factory that builds WebViewViewModel from a WebViewAnalytics provider. get resolves the
 * provider on each call and passes the result to newInstance, so every call yields a new view
 * model.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<WebViewAnalytics> analyticsProvider;

  public WebViewViewModel_Factory(Provider<WebViewAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<WebViewAnalytics> analyticsProvider) {
    return new WebViewViewModel_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold a WebViewAnalytics can build the view model here without a provider.
   */
  public static WebViewViewModel newInstance(WebViewAnalytics analytics) {
    return new WebViewViewModel(analytics);
  }
}
