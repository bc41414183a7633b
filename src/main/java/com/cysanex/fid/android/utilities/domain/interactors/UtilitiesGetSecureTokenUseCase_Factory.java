/*
 * Supplies UtilitiesGetSecureTokenUseCase to Dagger by combining a LoginRepository with the BFF
 * utilities API. Construction only records both providers. get() resolves them on demand and
 * forwards them to newInstance, so each call yields a new use case rather than a shared one. No
 * argument is checked for null.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetSecureTokenUseCase_Factory implements Factory<UtilitiesGetSecureTokenUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<BffUtilitiesManagementApi> utilityApiProvider;

  public UtilitiesGetSecureTokenUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<BffUtilitiesManagementApi> utilityApiProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.utilityApiProvider = utilityApiProvider;
  }

  @Override
  public UtilitiesGetSecureTokenUseCase get() {
    // The login repository comes first and the API second. newInstance and the use case
    // constructor expect exactly that order, and a mismatch in order fails to compile.
    return newInstance(loginRepositoryProvider.get(), utilityApiProvider.get());
  }

  public static UtilitiesGetSecureTokenUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BffUtilitiesManagementApi> utilityApiProvider) {
    return new UtilitiesGetSecureTokenUseCase_Factory(loginRepositoryProvider, utilityApiProvider);
  }

  public static UtilitiesGetSecureTokenUseCase newInstance(LoginRepository loginRepository,
      BffUtilitiesManagementApi utilityApi) {
    return new UtilitiesGetSecureTokenUseCase(loginRepository, utilityApi);
  }
}
