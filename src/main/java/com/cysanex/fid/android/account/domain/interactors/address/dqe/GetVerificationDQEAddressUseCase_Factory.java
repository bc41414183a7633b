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
public final class GetVerificationDQEAddressUseCase_Factory implements h_2<GetVerificationDQEAddressUseCase> {
  /**
   * The same DQE repository type as the suggestions factory, but this one feeds the verification
   * use case.
   */
  private final s_2<DQEAddressesRepository> dqeAddressesRepositoryProvider;

  public GetVerificationDQEAddressUseCase_Factory(
      s_2<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    this.dqeAddressesRepositoryProvider = dqeAddressesRepositoryProvider;
  }

  @Override
  public GetVerificationDQEAddressUseCase get() {
    // Resolves the repository and builds a new verification use case on every call.
    return newInstance(dqeAddressesRepositoryProvider.get());
  }

  public static GetVerificationDQEAddressUseCase_Factory create(
      s_2<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    return new GetVerificationDQEAddressUseCase_Factory(dqeAddressesRepositoryProvider);
  }

  /**
   * Static builder taking a ready repository instead of a provider.
   */
  public static GetVerificationDQEAddressUseCase newInstance(
      DQEAddressesRepository dqeAddressesRepository) {
    return new GetVerificationDQEAddressUseCase(dqeAddressesRepository);
  }
}
