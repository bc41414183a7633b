/*
 * Builds GetScanTutorialHasBeenShownUseCase objects by pulling a ScanPreferencesRepository from a
 * provider and passing it to the use case constructor. get() resolves the provider at call time,
 * while create() and newInstance() are static ways to build the factory or the use case directly.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetScanTutorialHasBeenShownUseCase_Factory implements Factory<GetScanTutorialHasBeenShownUseCase> {
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public GetScanTutorialHasBeenShownUseCase_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public GetScanTutorialHasBeenShownUseCase get() {
    // The provider is asked on every call, so whether the repository is shared depends on how that
    // provider is scoped, not on this factory.
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  public static GetScanTutorialHasBeenShownUseCase_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new GetScanTutorialHasBeenShownUseCase_Factory(scanPreferencesRepositoryProvider);
  }

  public static GetScanTutorialHasBeenShownUseCase newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new GetScanTutorialHasBeenShownUseCase(scanPreferencesRepository);
  }
}
