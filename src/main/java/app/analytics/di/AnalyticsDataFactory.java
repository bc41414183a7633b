/*
 * Dagger factory that builds an ImageLoader around an AnalyticGlobalDispatcher: get() pulls a
 * dispatcher from the stored provider and hands it to newInstance, while create and newInstance
 * give generated component code static entry points.
 */
package app.analytics.di;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsDataFactory implements Factory<ImageLoader> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public AnalyticsDataFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ImageLoader get() {
    // The provider is resolved on every call, so each get() builds a new ImageLoader.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsDataFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new AnalyticsDataFactory(analyticsProvider);
  }

  public static ImageLoader newInstance(AnalyticGlobalDispatcher analytics) {
    return new ImageLoader(analytics);
  }
}
