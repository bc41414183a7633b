/*
 * Supplies UpdateScanTutorialHasBeenShownUseCase objects to Dagger from a
 * ScanPreferencesRepository provider. create wraps a provider in a factory, get pulls a repository
 * from it each time it is called, and newInstance feeds that repository to the use case
 * constructor.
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
public final class UpdateScanTutorialHasBeenShownUseCase_Factory implements Factory<UpdateScanTutorialHasBeenShownUseCase> {
  /**
   * Resolved lazily inside get rather than in the constructor, so each created use case triggers
   * one provider lookup.
   */
  private final Provider<ScanPreferencesRepository> repositoryProvider;

  public UpdateScanTutorialHasBeenShownUseCase_Factory(
      Provider<ScanPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateScanTutorialHasBeenShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateScanTutorialHasBeenShownUseCase_Factory create(
      Provider<ScanPreferencesRepository> repositoryProvider) {
    return new UpdateScanTutorialHasBeenShownUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold; get uses the same path.
   */
  public static UpdateScanTutorialHasBeenShownUseCase newInstance(
      ScanPreferencesRepository repository) {
    return new UpdateScanTutorialHasBeenShownUseCase(repository);
  }
}
