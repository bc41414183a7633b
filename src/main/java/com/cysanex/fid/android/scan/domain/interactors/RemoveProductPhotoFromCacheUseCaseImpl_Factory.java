/*
 * Builds RemoveProductPhotoFromCacheUseCaseImpl objects around a ScanlibPhotoRepository. get()
 * pulls the repository from its provider and passes it to newInstance(), and create() wraps a
 * provider in a new factory.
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
public final class RemoveProductPhotoFromCacheUseCaseImpl_Factory implements Factory<RemoveProductPhotoFromCacheUseCaseImpl> {
  /**
   * Named repositoryProvider here, but it holds the ScanlibPhotoRepository provider, the same type
   * that the other photo factories name scanlibPhotoRepositoryProvider.
   */
  private final Provider<ScanlibPhotoRepository> repositoryProvider;

  public RemoveProductPhotoFromCacheUseCaseImpl_Factory(
      Provider<ScanlibPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveProductPhotoFromCacheUseCaseImpl get() {
    // One provider lookup happens per call.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveProductPhotoFromCacheUseCaseImpl_Factory create(
      Provider<ScanlibPhotoRepository> repositoryProvider) {
    return new RemoveProductPhotoFromCacheUseCaseImpl_Factory(repositoryProvider);
  }

  public static RemoveProductPhotoFromCacheUseCaseImpl newInstance(
      ScanlibPhotoRepository repository) {
    return new RemoveProductPhotoFromCacheUseCaseImpl(repository);
  }
}
