/*
 * Builds AccountInfoViewModel objects for Dagger from two providers, one for
 * AccountInfoSuspendFlow and one for GetAccountInfoUseCase. The constructor only stores the
 * providers. get() resolves both and passes them to newInstance, which calls the view model
 * constructor. create() is the static way to make the factory, and newInstance can also be called
 * directly with ready dependencies.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoViewModelFactory implements Factory<AccountInfoViewModel> {
  /**
   * Supplies the AccountInfoSuspendFlow, which is passed as the first constructor argument.
   */
  public final Provider<AccountInfoSuspendFlow> userInfoUseCaseProvider;

  /**
   * Supplies the GetAccountInfoUseCase, which is passed as the second constructor argument.
   */
  public final Provider<GetAccountInfoUseCase> cachedUserUseCaseProvider;

  public AccountInfoViewModelFactory(Provider<AccountInfoSuspendFlow> userInfoUseCaseProvider,
      Provider<GetAccountInfoUseCase> cachedUserUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.cachedUserUseCaseProvider = cachedUserUseCaseProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // Each call asks both providers again and builds a new view model. Whether the dependencies
    // are shared between view models depends on how the providers are bound.
    return newInstance(userInfoUseCaseProvider.get(), cachedUserUseCaseProvider.get());
  }

  public static AccountInfoViewModelFactory create(
      Provider<AccountInfoSuspendFlow> userInfoUseCaseProvider,
      Provider<GetAccountInfoUseCase> cachedUserUseCaseProvider) {
    return new AccountInfoViewModelFactory(userInfoUseCaseProvider, cachedUserUseCaseProvider);
  }

  public static AccountInfoViewModel newInstance(AccountInfoSuspendFlow userInfoUseCase,
      GetAccountInfoUseCase cachedUserUseCase) {
    return new AccountInfoViewModel(userInfoUseCase, cachedUserUseCase);
  }
}
