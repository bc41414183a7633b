/*
 * Builds AdditionalOrderLoaderImpl objects for dependency injection from an
 * AnalyticGlobalDispatcher provider. create wraps the provider once, get resolves a dispatcher and
 * forwards it to the static newInstance, and newInstance constructs a fresh loader on every call.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderLoaderFactory implements Factory<AdditionalOrderLoaderImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public AdditionalOrderLoaderFactory(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdditionalOrderLoaderImpl get() {
    // The provider is queried on each call rather than once in the constructor, so every get
    // receives whatever dispatcher the binding yields at that time.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AdditionalOrderLoaderFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new AdditionalOrderLoaderFactory(analyticsManagerProvider);
  }

  public static AdditionalOrderLoaderImpl newInstance(AnalyticGlobalDispatcher analyticsManager) {
    return new AdditionalOrderLoaderImpl(analyticsManager);
  }
}
