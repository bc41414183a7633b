/*
 * Builds AdditionOrderHomeTrackingImpl objects for Dagger from a provider of
 * AnalyticGlobalDispatcher. The provider is kept from construction, and each get() asks it for a
 * dispatcher and hands that to newInstance.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionOrderHomeTrackingImpl_Factory implements Factory<AdditionOrderHomeTrackingImpl> {
  // Held rather than read at once, so the dispatcher is resolved only when an instance is asked
  // for.
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AdditionOrderHomeTrackingImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public AdditionOrderHomeTrackingImpl get() {
    // Builds a fresh object on every call. Whether the dispatcher is shared between calls depends
    // on what the provider returns.
    return newInstance(analyticManagerProvider.get());
  }

  // Static entry point that wraps the provider in a factory.
  public static AdditionOrderHomeTrackingImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AdditionOrderHomeTrackingImpl_Factory(analyticManagerProvider);
  }

  // Constructs directly from a dispatcher already at hand, skipping the provider.
  public static AdditionOrderHomeTrackingImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new AdditionOrderHomeTrackingImpl(analyticManager);
  }
}
