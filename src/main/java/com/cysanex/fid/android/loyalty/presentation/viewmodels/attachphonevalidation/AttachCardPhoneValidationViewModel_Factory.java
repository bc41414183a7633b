/*
 * Builds AttachCardPhoneValidationViewModel instances for Dagger. It holds one Provider for each
 * constructor dependency, and on each get call it pulls a value from every provider and hands the
 * values to the view model's constructor. The static create method wraps a pair of providers into
 * a factory, while newInstance builds the view model directly from values that are already
 * resolved.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardPhoneValidationAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachCardPhoneValidationViewModel_Factory implements Factory<AttachCardPhoneValidationViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AttachCardPhoneValidationAnalytics> analyticsProvider;

  public AttachCardPhoneValidationViewModel_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AttachCardPhoneValidationAnalytics> analyticsProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AttachCardPhoneValidationViewModel get() {
    // Each call asks both providers again, first the user-info use case and then analytics. Each
    // call therefore yields a new view model, and whether the dependencies are shared depends on
    // the scope of their own bindings.
    return newInstance(getUserInfoUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AttachCardPhoneValidationViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AttachCardPhoneValidationAnalytics> analyticsProvider) {
    return new AttachCardPhoneValidationViewModel_Factory(getUserInfoUseCaseProvider, analyticsProvider);
  }

  public static AttachCardPhoneValidationViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      AttachCardPhoneValidationAnalytics analytics) {
    return new AttachCardPhoneValidationViewModel(getUserInfoUseCase, analytics);
  }
}
