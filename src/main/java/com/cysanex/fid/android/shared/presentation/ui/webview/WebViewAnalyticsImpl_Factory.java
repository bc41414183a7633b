/*
 * Dagger factory for WebViewAnalyticsImpl. create stores the dispatcher provider. Each get call
 * resolves that provider and builds a new WebViewAnalyticsImpl through newInstance, which can also
 * be called with a dispatcher already in hand.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewAnalyticsImpl_Factory implements Factory<WebViewAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public WebViewAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public WebViewAnalyticsImpl get() {
    // Nothing is cached here, so each get returns a new instance; any scoping comes from the
    // component that wraps this factory.
    return newInstance(analyticGlobalDispatcherProvider.get());
  }

  public static WebViewAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new WebViewAnalyticsImpl_Factory(analyticGlobalDispatcherProvider);
  }

  public static WebViewAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new WebViewAnalyticsImpl(analyticGlobalDispatcher);
  }
}
