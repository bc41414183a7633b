/*
 * Dagger factory that assembles a RoktViewModel from three dependencies: analytics, the MParticle
 * lookup use case and the remote config check. Each get() pulls a value from every provider and
 * constructs a new view model, since no scope is declared here. newInstance lets code that already
 * holds the three dependencies build one directly.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.thirdparty.rokt.analytics.RoktAnalytics;
import com.cysanex.fid.android.thirdparty.rokt.domain.GetRoktInstanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktViewModel_Factory implements Factory<RoktViewModel> {
   /**
    * Providers are stored instead of instances, so each dependency is resolved at get() time and
    * follows the scope of its own binding.
    */
   private final Provider<RoktAnalytics> roktAnalyticsProvider;
   private final Provider<GetRoktInstanceUseCase> getRoktInstanceUseCaseProvider;
   private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

   public RoktViewModel_Factory(Provider<RoktAnalytics> roktAnalyticsProvider,
           Provider<GetRoktInstanceUseCase> getRoktInstanceUseCaseProvider,
           Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
      this.roktAnalyticsProvider = roktAnalyticsProvider;
      this.getRoktInstanceUseCaseProvider = getRoktInstanceUseCaseProvider;
      this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
   }

   public static RoktViewModel_Factory create(Provider<RoktAnalytics> roktAnalyticsProvider,
           Provider<GetRoktInstanceUseCase> getRoktInstanceUseCaseProvider,
           Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
      return new RoktViewModel_Factory(roktAnalyticsProvider, getRoktInstanceUseCaseProvider, checkRemoteConfigUseCaseProvider);
   }

   /**
    * Passes the arguments positionally to the RoktViewModel constructor, so their order must match
    * that constructor's parameter order.
    */
   public static RoktViewModel newInstance(RoktAnalytics roktAnalytics,
           GetRoktInstanceUseCase getRoktInstanceUseCase,
           CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
      return new RoktViewModel(roktAnalytics, getRoktInstanceUseCase, checkRemoteConfigUseCase);
   }

   @Override
   public RoktViewModel get() {
      // The providers are resolved in constructor order, analytics first, so any side effects of
      // creating them happen in that order.
      return newInstance(this.roktAnalyticsProvider.get(), this.getRoktInstanceUseCaseProvider.get(), this.checkRemoteConfigUseCaseProvider.get());
   }
}
