/*
 * Dagger factory for ChannelSwitchTracking. Its AnalyticGlobalDispatcher type is imported from the
 * shared analytics package. create keeps a provider, and get resolves it per call and forwards the
 * dispatcher to newInstance for construction.
 */
package com.cysanex.fid.android.service.presentation.analytics.selection;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChannelSwitchTracking_Factory implements Factory<ChannelSwitchTracking> {
  /**
   * Resolved only inside get.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ChannelSwitchTracking_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ChannelSwitchTracking get() {
    // Produces a separate ChannelSwitchTracking per call and resolves the dispatcher each time.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Wraps the provider; the dispatcher is not resolved here.
   */
  public static ChannelSwitchTracking_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ChannelSwitchTracking_Factory(analyticManagerProvider);
  }

  /**
   * Builds from a caller-supplied dispatcher and skips the provider.
   */
  public static ChannelSwitchTracking newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new ChannelSwitchTracking(analyticManager);
  }
}
