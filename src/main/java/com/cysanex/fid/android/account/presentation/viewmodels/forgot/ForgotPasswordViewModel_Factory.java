/*
 * Builds ForgotPasswordViewModel for Dagger from a ForgotPasswordUseCase provider and a
 * PasswordResetAnalytics provider. get() reads both providers on each call and passes the results
 * to newInstance, which calls the constructor directly.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.forgot;

import com.cysanex.fid.android.account.domain.interactors.forgot.ForgotPasswordUseCase;

import account.analytics.PasswordResetAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public final Provider<PasswordResetAnalytics> passwordResetAnalyticsProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<PasswordResetAnalytics> passwordResetAnalyticsProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.passwordResetAnalyticsProvider = passwordResetAnalyticsProvider;
  }

  // A fresh view model comes back on every call; whether the use case and analytics objects are
  // reused is decided by their providers' scopes.
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(forgotPasswordUseCaseProvider.get(), passwordResetAnalyticsProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<PasswordResetAnalytics> passwordResetAnalyticsProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, passwordResetAnalyticsProvider);
  }

  // Parameter order must match the constructor: use case first, analytics second.
  public static ForgotPasswordViewModel newInstance(
      ForgotPasswordUseCase forgotPasswordUseCase, PasswordResetAnalytics passwordResetAnalytics) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, passwordResetAnalytics);
  }
}
