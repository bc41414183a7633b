/*
 * Supplies UpdateScanTutorialVisibilityUseCaseImpl objects to Dagger. The factory stores a
 * ScanPreferencesRepository provider; get requests a repository from it on every call and
 * newInstance passes that repository to the use case constructor, so each get returns a new use
 * case.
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
public final class UpdateScanTutorialVisibilityUseCaseImpl_Factory implements Factory<UpdateScanTutorialVisibilityUseCaseImpl> {
  /**
   * Held rather than resolved up front; sharing of the repository across use cases follows
   * entirely from how this provider is bound.
   */
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public UpdateScanTutorialVisibilityUseCaseImpl_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public UpdateScanTutorialVisibilityUseCaseImpl get() {
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  public static UpdateScanTutorialVisibilityUseCaseImpl_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new UpdateScanTutorialVisibilityUseCaseImpl_Factory(scanPreferencesRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository with no provider involved; get delegates
   * here so construction lives in one place.
   */
  public static UpdateScanTutorialVisibilityUseCaseImpl newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new UpdateScanTutorialVisibilityUseCaseImpl(scanPreferencesRepository);
  }
}
