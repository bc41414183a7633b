/*
 * Dagger factory that builds a new RoktAnalyticsImpl on every get(), passing it the
 * AnalyticGlobalDispatcher the provider supplies at that moment. No scope is declared, so each
 * call yields a separate analytics object.
 */
package com.cysanex.fid.android.thirdparty.rokt.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktAnalyticsImpl_Factory implements Factory<RoktAnalyticsImpl> {
   /**
    * Stores a provider rather than a dispatcher, so the dependency is resolved per get() and its
    * own binding decides whether it is shared.
    */
   private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

   public RoktAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
      this.analyticManagerProvider = analyticManagerProvider;
   }

   public static RoktAnalyticsImpl_Factory create(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
      return new RoktAnalyticsImpl_Factory(analyticManagerProvider);
   }

   /**
    * Lets callers that already hold a dispatcher build the object without going through providers.
    */
   public static RoktAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
      return new RoktAnalyticsImpl(analyticManager);
   }

   @Override
   public RoktAnalyticsImpl get() {
      return newInstance(this.analyticManagerProvider.get());
   }
}
