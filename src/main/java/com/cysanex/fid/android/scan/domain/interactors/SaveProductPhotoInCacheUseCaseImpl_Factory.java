/*
 * Creates SaveProductPhotoInCacheUseCaseImpl objects wired to a ScanlibPhotoRepository, the same
 * repository type the photo-removal factories use. get() looks the repository up through the
 * provider and delegates to newInstance().
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveProductPhotoInCacheUseCaseImpl_Factory implements Factory<SaveProductPhotoInCacheUseCaseImpl> {
  private final Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider;

  public SaveProductPhotoInCacheUseCaseImpl_Factory(
      Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
    this.scanlibPhotoRepositoryProvider = scanlibPhotoRepositoryProvider;
  }

  @Override
  public SaveProductPhotoInCacheUseCaseImpl get() {
    // Each call yields a separate use case object; any sharing of the repository is left to the
    // provider's own scope.
    return newInstance(scanlibPhotoRepositoryProvider.get());
  }

  public static SaveProductPhotoInCacheUseCaseImpl_Factory create(
      Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
    return new SaveProductPhotoInCacheUseCaseImpl_Factory(scanlibPhotoRepositoryProvider);
  }

  /**
   * Takes an already resolved repository and skips providers altogether.
   */
  public static SaveProductPhotoInCacheUseCaseImpl newInstance(
      ScanlibPhotoRepository scanlibPhotoRepository) {
    return new SaveProductPhotoInCacheUseCaseImpl(scanlibPhotoRepository);
  }
}
