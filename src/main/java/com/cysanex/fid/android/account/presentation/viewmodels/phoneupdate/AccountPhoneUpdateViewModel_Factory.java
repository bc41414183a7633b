/*
 * Builds AccountPhoneUpdateViewModel instances for Dagger from four providers: a phone-existence
 * check, an OTP validator, a remote-config flag check and the account repository. The constructor
 * and create only store the providers without calling them. Each get() then pulls one value from
 * every provider and hands them to newInstance, which calls the view model constructor. The
 * providers keep the view model's constructor parameter order through every method.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate;

import account.AccountRepository;
import account.OtpValidator;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.otpsms.domain.interactors.CheckPhoneExistsUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountPhoneUpdateViewModel_Factory implements Factory<AccountPhoneUpdateViewModel> {
  /**
   * Providers are public final and set once in the constructor; nothing here checks them for null,
   * so a null provider fails only with a NullPointerException at the first get().
   */
  public final Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider;

  /**
   * Holds the OtpValidator provider. Likewise, checkRemoteConfigUseCaseProvider supplies the
   * RemoteConfigEnabledUseCase and getCachedUserInfoUseCaseProvider supplies the AccountRepository.
   * Go by the types, not the field names.
   */
  public final Provider<OtpValidator> updateUserPhoneUseCaseProvider;

  public final Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider;

  public final Provider<AccountRepository> getCachedUserInfoUseCaseProvider;

  public AccountPhoneUpdateViewModel_Factory(
      Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider,
      Provider<OtpValidator> updateUserPhoneUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider,
      Provider<AccountRepository> getCachedUserInfoUseCaseProvider) {
    this.checkPhoneExistsUseCaseProvider = checkPhoneExistsUseCaseProvider;
    this.updateUserPhoneUseCaseProvider = updateUserPhoneUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getCachedUserInfoUseCaseProvider = getCachedUserInfoUseCaseProvider;
  }

  @Override
  public AccountPhoneUpdateViewModel get() {
    // All four providers are called on every invocation, left to right in argument order, so each
    // result is a fresh view model built from whatever the providers return at that moment; a
    // provider that throws stops construction before the view model exists.
    return newInstance(checkPhoneExistsUseCaseProvider.get(), updateUserPhoneUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), getCachedUserInfoUseCaseProvider.get());
  }

  public static AccountPhoneUpdateViewModel_Factory create(
      Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider,
      Provider<OtpValidator> updateUserPhoneUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider,
      Provider<AccountRepository> getCachedUserInfoUseCaseProvider) {
    return new AccountPhoneUpdateViewModel_Factory(checkPhoneExistsUseCaseProvider, updateUserPhoneUseCaseProvider, checkRemoteConfigUseCaseProvider, getCachedUserInfoUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so no provider is consulted; get() also goes
   * through here, which keeps the view model constructor call in one place.
   */
  public static AccountPhoneUpdateViewModel newInstance(
      CheckPhoneExistsUseCase checkPhoneExistsUseCase, OtpValidator updateUserPhoneUseCase,
      RemoteConfigEnabledUseCase checkRemoteConfigUseCase, AccountRepository getCachedUserInfoUseCase) {
    return new AccountPhoneUpdateViewModel(checkPhoneExistsUseCase, updateUserPhoneUseCase, checkRemoteConfigUseCase, getCachedUserInfoUseCase);
  }
}
