package com.cysanex.fid.android.account.domain.interactors.address.dqe;

import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetDQEAddressSuggestionsUseCase_Factory implements h_2<GetDQEAddressSuggestionsUseCase> {
  /**
   * The DQE repository provider is held as is and queried only when a suggestions use case is
   * built.
   */
  private final s_2<DQEAddressesRepository> dqeAddressesRepositoryProvider;

  public GetDQEAddressSuggestionsUseCase_Factory(
      s_2<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    this.dqeAddressesRepositoryProvider = dqeAddressesRepositoryProvider;
  }

  @Override
  public GetDQEAddressSuggestionsUseCase get() {
    // Each call returns a new suggestions use case. This factory keeps no instance between calls.
    return newInstance(dqeAddressesRepositoryProvider.get());
  }

  public static GetDQEAddressSuggestionsUseCase_Factory create(
      s_2<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    return new GetDQEAddressSuggestionsUseCase_Factory(dqeAddressesRepositoryProvider);
  }

  /**
   * Static, so a suggestions use case can be built straight from a repository without a provider.
   */
  public static GetDQEAddressSuggestionsUseCase newInstance(
      DQEAddressesRepository dqeAddressesRepository) {
    return new GetDQEAddressSuggestionsUseCase(dqeAddressesRepository);
  }
}
