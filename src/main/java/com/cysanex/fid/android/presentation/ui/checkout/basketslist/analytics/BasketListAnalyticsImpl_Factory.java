/*
 * Dagger factory that builds a BasketListAnalyticsImpl around an analytics dispatcher. get fetches
 * a dispatcher from the provider on each call and passes it to newInstance. Generated code can
 * also call newInstance directly when it already has a dispatcher.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketListAnalyticsImpl_Factory implements Factory<BasketListAnalyticsImpl> {
   private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

   public BasketListAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
      this.analyticManagerProvider = analyticManagerProvider;
   }

   public static BasketListAnalyticsImpl_Factory create(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
      return new BasketListAnalyticsImpl_Factory(analyticManagerProvider);
   }

   public static BasketListAnalyticsImpl newInstance(AnalyticGlobalDispatcher dispatcher) {
      return new BasketListAnalyticsImpl(dispatcher);
   }

   /**
    * Each call constructs a new instance; this factory keeps no cached copy.
    */
   @Override
   public BasketListAnalyticsImpl get() {
      return newInstance(this.analyticManagerProvider.get());
   }
}
