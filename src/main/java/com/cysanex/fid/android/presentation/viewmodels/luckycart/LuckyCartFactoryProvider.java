/*
 * Builds LuckyCartFactory for Dagger from one provider of AnalyticGlobalDispatcher. The provider
 * is stored at construction and only called in get(), which passes the resolved dispatcher to
 * newInstance; newInstance uses new, so each get() returns a separate LuckyCartFactory.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartFactoryProvider implements Factory<LuckyCartFactory> {
  public final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcher;

  public LuckyCartFactoryProvider(Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcher) {
    this.analyticGlobalDispatcher = analyticGlobalDispatcher;
  }

  @Override
  public LuckyCartFactory get() {
    return newInstance(analyticGlobalDispatcher.get());
  }

  /**
   * Static builder equal to calling the constructor; it does not call the provider.
   */
  public static LuckyCartFactoryProvider create(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcher) {
    return new LuckyCartFactoryProvider(analyticGlobalDispatcher);
  }

  /**
   * Accepts an already-resolved dispatcher, for callers that hold the object rather than a
   * provider.
   */
  public static LuckyCartFactory newInstance(AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new LuckyCartFactory(analyticGlobalDispatcher);
  }
}
