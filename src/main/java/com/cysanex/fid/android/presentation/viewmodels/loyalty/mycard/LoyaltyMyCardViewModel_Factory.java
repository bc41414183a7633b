/*
 * Builds LoyaltyMyCardViewModel instances for dependency injection from five providers: user info,
 * active loyalty card, Google Wallet token use case, a Google Pay PayClient and analytics. The
 * constructor only stores the providers; each get() call resolves all five and forwards them
 * through newInstance to the view model constructor, so no view model is kept between calls.
 * create wraps a set of providers in a new factory, and newInstance serves callers that already
 * hold the resolved dependencies.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetGoogleWalletTokenUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyMyCardAnalytics;
import com.google.android.gms.pay.PayClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyMyCardViewModel_Factory implements Factory<LoyaltyMyCardViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider;

  private final Provider<GetGoogleWalletTokenUseCase> getGoogleWalletTokenUseCaseProvider;

  /**
   * Supplied through a provider like the other dependencies, so the PayClient the view model
   * receives is whatever the injection graph binds for that type.
   */
  private final Provider<PayClient> payClientProvider;

  private final Provider<LoyaltyMyCardAnalytics> analyticsProvider;

  public LoyaltyMyCardViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<GetGoogleWalletTokenUseCase> getGoogleWalletTokenUseCaseProvider,
      Provider<PayClient> payClientProvider, Provider<LoyaltyMyCardAnalytics> analyticsProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getActiveLoyaltyCardUseCaseProvider = getActiveLoyaltyCardUseCaseProvider;
    this.getGoogleWalletTokenUseCaseProvider = getGoogleWalletTokenUseCaseProvider;
    this.payClientProvider = payClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyMyCardViewModel get() {
    // Each provider is called once per get(), in the order of the view model constructor's
    // parameters; Java evaluates arguments left to right, so an exception from one provider means
    // the later ones are never called.
    return newInstance(getUserInfoUseCaseProvider.get(), getActiveLoyaltyCardUseCaseProvider.get(), getGoogleWalletTokenUseCaseProvider.get(), payClientProvider.get(), analyticsProvider.get());
  }

  public static LoyaltyMyCardViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<GetGoogleWalletTokenUseCase> getGoogleWalletTokenUseCaseProvider,
      Provider<PayClient> payClientProvider, Provider<LoyaltyMyCardAnalytics> analyticsProvider) {
    return new LoyaltyMyCardViewModel_Factory(getUserInfoUseCaseProvider, getActiveLoyaltyCardUseCaseProvider, getGoogleWalletTokenUseCaseProvider, payClientProvider, analyticsProvider);
  }

  /**
   * Argument order here must match the LoyaltyMyCardViewModel constructor exactly, since the call
   * passes them positionally.
   */
  public static LoyaltyMyCardViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      GetActiveLoyaltyCardUseCase getActiveLoyaltyCardUseCase,
      GetGoogleWalletTokenUseCase getGoogleWalletTokenUseCase, PayClient payClient,
      LoyaltyMyCardAnalytics analytics) {
    return new LoyaltyMyCardViewModel(getUserInfoUseCase, getActiveLoyaltyCardUseCase, getGoogleWalletTokenUseCase, payClient, analytics);
  }
}
