/*
 * Builds AccountProfileViewModel instances for Dagger from providers of an OTP-validation check, a
 * user-info update use case and the account repository. The providers are stored untouched at
 * creation. Each get() pulls one value from every provider, in constructor order, and passes them
 * to newInstance, the only place the view model constructor is called.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import account.AccountRepository;

import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserInfoUseCase;
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountProfileViewModel_Factory implements Factory<AccountProfileViewModel> {
  public final Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider;

  public final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  public final Provider<AccountRepository> getCachedUserInfoUseCaseProvider;

  public AccountProfileViewModel_Factory(
      Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<AccountRepository> getCachedUserInfoUseCaseProvider) {
    this.checkValidatedOtpUseCaseProvider = checkValidatedOtpUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.getCachedUserInfoUseCaseProvider = getCachedUserInfoUseCaseProvider;
  }

  @Override
  public AccountProfileViewModel get() {
    // Nothing is cached: two calls to get() build two view models, which share dependencies only
    // if a provider itself returns the same object.
    return newInstance(checkValidatedOtpUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), getCachedUserInfoUseCaseProvider.get());
  }

  public static AccountProfileViewModel_Factory create(
      Provider<CheckValidatedOtpUseCase> checkValidatedOtpUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<AccountRepository> getCachedUserInfoUseCaseProvider) {
    return new AccountProfileViewModel_Factory(checkValidatedOtpUseCaseProvider, updateUserInfoUseCaseProvider, getCachedUserInfoUseCaseProvider);
  }

  public static AccountProfileViewModel newInstance(
      CheckValidatedOtpUseCase checkValidatedOtpUseCase, UpdateUserInfoUseCase updateUserInfoUseCase,
      AccountRepository getCachedUserInfoUseCase) {
    // Usable without providers when the three dependencies are already at hand, for example when
    // building the view model directly.
    return new AccountProfileViewModel(checkValidatedOtpUseCase, updateUserInfoUseCase, getCachedUserInfoUseCase);
  }
}
