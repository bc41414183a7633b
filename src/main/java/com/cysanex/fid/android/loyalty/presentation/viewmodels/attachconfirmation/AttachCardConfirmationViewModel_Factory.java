/*
 * Builds AttachCardConfirmationViewModel instances for the dependency graph from two providers,
 * one for GetUserInfoUseCase and one for AttachCardConfirmationAnalytics. The graph obtains a
 * factory through create. Each get call resolves both providers and hands the results to
 * newInstance, which calls the view model constructor directly.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardConfirmationAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachCardConfirmationViewModel_Factory implements Factory<AttachCardConfirmationViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AttachCardConfirmationAnalytics> analyticsProvider;

  public AttachCardConfirmationViewModel_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AttachCardConfirmationAnalytics> analyticsProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks both providers for a value and returns a new view model, so nothing is cached
   * here. Any sharing of the use case or analytics object comes from how those providers were
   * bound.
   */
  @Override
  public AttachCardConfirmationViewModel get() {
    return newInstance(getUserInfoUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AttachCardConfirmationViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AttachCardConfirmationAnalytics> analyticsProvider) {
    return new AttachCardConfirmationViewModel_Factory(getUserInfoUseCaseProvider, analyticsProvider);
  }

  public static AttachCardConfirmationViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      AttachCardConfirmationAnalytics analytics) {
    return new AttachCardConfirmationViewModel(getUserInfoUseCase, analytics);
  }
}
