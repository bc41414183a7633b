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
public final class UpdateAndCheckUserAddressUseCase_Factory implements h_2<UpdateAndCheckUserAddressUseCase> {
  /**
   * The provider is read on every get(), so building the factory does not touch the repository.
   */
  private final s_2<AccountRepository> accountRepositoryProvider;

  public UpdateAndCheckUserAddressUseCase_Factory(
      s_2<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAndCheckUserAddressUseCase get() {
    // A new use case on each call. Callers wanting one shared instance must keep it themselves.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAndCheckUserAddressUseCase_Factory create(
      s_2<AccountRepository> accountRepositoryProvider) {
    return new UpdateAndCheckUserAddressUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Static builder for callers that already hold an AccountRepository.
   */
  public static UpdateAndCheckUserAddressUseCase newInstance(
      AccountRepository accountRepository) {
    return new UpdateAndCheckUserAddressUseCase(accountRepository);
  }
}
