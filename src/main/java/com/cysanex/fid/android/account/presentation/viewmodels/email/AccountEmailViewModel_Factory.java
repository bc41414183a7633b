/*
 * Builds AccountEmailViewModel for Dagger from two providers, one for CheckValidatedOtpUseCase and
 * one for AccountUpdateUserEmailUseCase. create() wraps the providers, get() pulls one value from
 * each on every call, and newInstance passes them straight to the constructor.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.email;

import com.cysanex.fid.android.account.domain.interactors.user.AccountUpdateUserEmailUseCase;
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase;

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
public final class AccountEmailViewModel_Factory implements Factory<AccountEmailViewModel> {
  public final Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider;

  public final Provider<AccountUpdateUserEmailUseCase> accountUpdateUserEmailUseCaseProvider;

  public AccountEmailViewModel_Factory(
      Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider,
      Provider<AccountUpdateUserEmailUseCase> accountUpdateUserEmailUseCaseProvider) {
    this.checkValidatedOtpUseCaseProvider = checkValidatedOtpUseCaseProvider;
    this.accountUpdateUserEmailUseCaseProvider = accountUpdateUserEmailUseCaseProvider;
  }

  // Each call returns a new view model; whether the use cases are shared between calls depends on
  // how their providers are scoped.
  @Override
  public AccountEmailViewModel get() {
    return newInstance(checkValidatedOtpUseCaseProvider.get(), accountUpdateUserEmailUseCaseProvider.get());
  }

  public static AccountEmailViewModel_Factory create(
      Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider,
      Provider<AccountUpdateUserEmailUseCase> accountUpdateUserEmailUseCaseProvider) {
    return new AccountEmailViewModel_Factory(checkValidatedOtpUseCaseProvider, accountUpdateUserEmailUseCaseProvider);
  }

  // Arguments go in constructor order, the OTP check first and then the email update, so a change
  // to the constructor's parameters must be mirrored here.
  public static AccountEmailViewModel newInstance(CheckValidatedOtpUseCase checkValidatedOtpUseCase,
      AccountUpdateUserEmailUseCase accountUpdateUserEmailUseCase) {
    return new AccountEmailViewModel(checkValidatedOtpUseCase, accountUpdateUserEmailUseCase);
  }
}
