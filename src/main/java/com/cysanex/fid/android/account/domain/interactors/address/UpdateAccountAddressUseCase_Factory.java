package com.cysanex.fid.android.account.domain.interactors.address;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class UpdateAccountAddressUseCase_Factory implements h_2<UpdateAccountAddressUseCase> {
  /**
   * The repository is resolved lazily, once per get() call, not when the factory is created.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public UpdateAccountAddressUseCase_Factory(s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAccountAddressUseCase get() {
    // Each call creates a fresh use case. Nothing is cached in this factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAccountAddressUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new UpdateAccountAddressUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider when a repository is already at hand.
   */
  public static UpdateAccountAddressUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateAccountAddressUseCase(accountRepository);
  }
}
