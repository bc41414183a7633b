/*
 * Dagger factory for AnalyticsCustomDimDelegate, built from a CheckFlagInteractor, a
 * GetLoyaltyCardNumberUseCase and a GetAccountInfoUseCase. Each dependency sits behind its own
 * Provider; get() resolves all three and passes them to newInstance(), which calls the constructor
 * in the same order. The Singleton scope is only recorded as metadata, and get() itself returns a
 * new delegate every time, so any sharing comes from the component that wraps this factory.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import account.CheckFlagInteractor;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsCustomDimDelegateFactory implements Factory<AnalyticsCustomDimDelegate> {
  public final Provider<CheckFlagInteractor> configProvider;

  public final Provider<GetLoyaltyCardNumberUseCase> loyaltyProvider;

  public final Provider<GetAccountInfoUseCase> userProvider;

  public AnalyticsCustomDimDelegateFactory(Provider<CheckFlagInteractor> configProvider,
      Provider<GetLoyaltyCardNumberUseCase> loyaltyProvider,
      Provider<GetAccountInfoUseCase> userProvider) {
    this.configProvider = configProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AnalyticsCustomDimDelegate get() {
    // Providers are queried in argument order: config, then loyalty, then user. A lookup that
    // throws stops the call before the later providers are touched, and no delegate is built.
    return newInstance(configProvider.get(), loyaltyProvider.get(), userProvider.get());
  }

  public static AnalyticsCustomDimDelegateFactory create(
      Provider<CheckFlagInteractor> configProvider,
      Provider<GetLoyaltyCardNumberUseCase> loyaltyProvider,
      Provider<GetAccountInfoUseCase> userProvider) {
    return new AnalyticsCustomDimDelegateFactory(configProvider, loyaltyProvider, userProvider);
  }

  public static AnalyticsCustomDimDelegate newInstance(CheckFlagInteractor config,
      GetLoyaltyCardNumberUseCase loyaltyCardNumberUseCase,
      GetAccountInfoUseCase accountInfoUseCase) {
    return new AnalyticsCustomDimDelegate(config, loyaltyCardNumberUseCase, accountInfoUseCase);
  }
}
