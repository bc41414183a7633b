/*
 * Builds UpdateUserPasswordViewModel objects for Dagger from four providers: an OTP check use
 * case, the password update use case, a password validator, and a change-password analytics
 * object. The constructor only stores the providers. get() resolves each provider on every call
 * and forwards the results in a fixed order to newInstance, which calls the view model
 * constructor. create() wraps the providers, and newInstance accepts instances that are already
 * built.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import account.analytics.ChangePasswordAnalyticsImpl;

import com.cysanex.fid.android.account.domain.interactors.user.PasswordValidator;
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserPasswordUseCase;
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserPasswordViewModelFactory implements Factory<UpdateUserPasswordViewModel> {
  /**
   * Supplies the CheckValidatedOtpUseCase, which is the first constructor argument.
   */
  public final Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider;

  /**
   * Supplies the UpdateUserPasswordUseCase, which is the second constructor argument.
   */
  public final Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider;

  /**
   * Typed as PasswordValidator. It fills the third constructor argument.
   */
  public final Provider<PasswordValidator> userPasswordRulesUseCaseProvider;

  /**
   * Typed as ChangePasswordAnalyticsImpl, the concrete class rather than an interface. It fills
   * the fourth constructor argument.
   */
  public final Provider<ChangePasswordAnalyticsImpl> passwordFlowUseCaseProvider;

  public UpdateUserPasswordViewModelFactory(
      Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider,
      Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider,
      Provider<PasswordValidator> userPasswordRulesUseCaseProvider,
      Provider<ChangePasswordAnalyticsImpl> passwordFlowUseCaseProvider) {
    this.checkValidatedOtpUseCaseProvider = checkValidatedOtpUseCaseProvider;
    this.updateUserPasswordUseCaseProvider = updateUserPasswordUseCaseProvider;
    this.userPasswordRulesUseCaseProvider = userPasswordRulesUseCaseProvider;
    this.passwordFlowUseCaseProvider = passwordFlowUseCaseProvider;
  }

  @Override
  public UpdateUserPasswordViewModel get() {
    // The argument order follows the view model constructor: OTP check, password update,
    // validator, analytics. All four types differ, so a misordered call fails to compile. A new
    // view model is built on each call.
    return newInstance(checkValidatedOtpUseCaseProvider.get(), updateUserPasswordUseCaseProvider.get(), userPasswordRulesUseCaseProvider.get(), passwordFlowUseCaseProvider.get());
  }

  public static UpdateUserPasswordViewModelFactory create(
      Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider,
      Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider,
      Provider<PasswordValidator> userPasswordRulesUseCaseProvider,
      Provider<ChangePasswordAnalyticsImpl> passwordFlowUseCaseProvider) {
    // Only stores the providers. Nothing is resolved until get() runs.
    return new UpdateUserPasswordViewModelFactory(checkValidatedOtpUseCaseProvider, updateUserPasswordUseCaseProvider, userPasswordRulesUseCaseProvider, passwordFlowUseCaseProvider);
  }

  public static UpdateUserPasswordViewModel newInstance(
      CheckValidatedOtpUseCase checkValidatedOtpUseCase,
      UpdateUserPasswordUseCase updateUserPasswordUseCase,
      PasswordValidator userPasswordRulesUseCase, ChangePasswordAnalyticsImpl passwordFlowUseCase) {
    // Passes the four dependencies through unchanged, in declaration order.
    return new UpdateUserPasswordViewModel(checkValidatedOtpUseCase, updateUserPasswordUseCase, userPasswordRulesUseCase, passwordFlowUseCase);
  }
}
