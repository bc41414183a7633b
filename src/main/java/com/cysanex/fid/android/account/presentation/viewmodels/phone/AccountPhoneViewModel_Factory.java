/*
 * Builds AccountPhoneViewModel for Dagger from four providers: a phone-existence check, an OTP
 * validator, a remote-config flag use case and the account repository. create() stores the
 * providers, get() reads all four on every call, and newInstance forwards the values to the
 * constructor in a fixed order. A dependency added to or removed from the view model's constructor
 * must be added or removed here in the same position, or the arguments will no longer line up.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone;

import account.AccountRepository;
import account.OtpValidator;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.otpsms.domain.interactors.CheckPhoneExistsUseCase;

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
public final class AccountPhoneViewModel_Factory implements Factory<AccountPhoneViewModel> {
  public final Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider;

  public final Provider<OtpValidator> otpValidatorProvider;

  public final Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public AccountPhoneViewModel_Factory(
      Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider,
      Provider<OtpValidator> otpValidatorProvider,
      Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.checkPhoneExistsUseCaseProvider = checkPhoneExistsUseCaseProvider;
    this.otpValidatorProvider = otpValidatorProvider;
    this.remoteConfigEnabledUseCaseProvider = remoteConfigEnabledUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  // Every call reads all four providers, even if the view model uses only some of them; scoping of
  // each provider decides whether instances are shared.
  @Override
  public AccountPhoneViewModel get() {
    return newInstance(checkPhoneExistsUseCaseProvider.get(), otpValidatorProvider.get(), remoteConfigEnabledUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  public static AccountPhoneViewModel_Factory create(
      Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider,
      Provider<OtpValidator> otpValidatorProvider,
      Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountPhoneViewModel_Factory(checkPhoneExistsUseCaseProvider, otpValidatorProvider, remoteConfigEnabledUseCaseProvider, accountRepositoryProvider);
  }

  // Arguments follow constructor order: CheckPhoneExistsUseCase, OtpValidator,
  // RemoteConfigEnabledUseCase, then AccountRepository.
  public static AccountPhoneViewModel newInstance(
      CheckPhoneExistsUseCase checkPhoneExistsUseCase, OtpValidator otpValidator,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase, AccountRepository accountRepository) {
    return new AccountPhoneViewModel(checkPhoneExistsUseCase, otpValidator, remoteConfigEnabledUseCase, accountRepository);
  }
}
