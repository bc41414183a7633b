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
  public final Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider;

  /**
   * Holds the OtpValidator provider. Likewise, sessionProvider supplies the
   * RemoteConfigEnabledUseCase and validatorProvider supplies the AccountRepository. Go by the
   * types, not the field names.
   */
  public final Provider<OtpValidator> accountRepositoryProvider;

  public final Provider<RemoteConfigEnabledUseCase> sessionProvider;

  public final Provider<AccountRepository> validatorProvider;

  public AccountPhoneUpdateViewModel_Factory(
      Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider,
      Provider<OtpValidator> accountRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> sessionProvider,
      Provider<AccountRepository> validatorProvider) {
    this.checkPhoneExistsUseCaseProvider = checkPhoneExistsUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AccountPhoneUpdateViewModel get() {
    return newInstance(checkPhoneExistsUseCaseProvider.get(), accountRepositoryProvider.get(), sessionProvider.get(), validatorProvider.get());
  }

  public static AccountPhoneUpdateViewModel_Factory create(
      Provider<CheckPhoneExistsUseCase> checkPhoneExistsUseCaseProvider,
      Provider<OtpValidator> accountRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> sessionProvider,
      Provider<AccountRepository> validatorProvider) {
    return new AccountPhoneUpdateViewModel_Factory(checkPhoneExistsUseCaseProvider, accountRepositoryProvider, sessionProvider, validatorProvider);
  }

  /**
   * Arguments are passed by position in constructor order: CheckPhoneExistsUseCase, OtpValidator,
   * RemoteConfigEnabledUseCase, AccountRepository.
   */
  public static AccountPhoneUpdateViewModel newInstance(
      CheckPhoneExistsUseCase checkPhoneExistsUseCase, OtpValidator accountRepository,
      RemoteConfigEnabledUseCase session, AccountRepository validator) {
    return new AccountPhoneUpdateViewModel(checkPhoneExistsUseCase, accountRepository, session, validator);
  }
}
