/*
 * Builds RemoveUselessPhotosFromCacheUseCaseImpl from two repositories, a BudgetBoxRepository and
 * a ScanlibPhotoRepository, each held behind its own provider. get() resolves both and passes them
 * to newInstance(), which calls the two-argument constructor.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository;
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveUselessPhotosFromCacheUseCaseImpl_Factory implements Factory<RemoveUselessPhotosFromCacheUseCaseImpl> {
  private final Provider<BudgetBoxRepository> budgetBoxRepositoryProvider;

  private final Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider;

  public RemoveUselessPhotosFromCacheUseCaseImpl_Factory(
      Provider<BudgetBoxRepository> budgetBoxRepositoryProvider,
      Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
    this.budgetBoxRepositoryProvider = budgetBoxRepositoryProvider;
    this.scanlibPhotoRepositoryProvider = scanlibPhotoRepositoryProvider;
  }

  @Override
  public RemoveUselessPhotosFromCacheUseCaseImpl get() {
    // Java evaluates arguments left to right, so the BudgetBox provider is resolved before the
    // photo provider, and any failure or side effect in the first happens before the second is
    // touched.
    return newInstance(budgetBoxRepositoryProvider.get(), scanlibPhotoRepositoryProvider.get());
  }

  public static RemoveUselessPhotosFromCacheUseCaseImpl_Factory create(
      Provider<BudgetBoxRepository> budgetBoxRepositoryProvider,
      Provider<ScanlibPhotoRepository> scanlibPhotoRepositoryProvider) {
    return new RemoveUselessPhotosFromCacheUseCaseImpl_Factory(budgetBoxRepositoryProvider, scanlibPhotoRepositoryProvider);
  }

  /**
   * Argument order matches the constructor, with the budget-box repository first and the photo
   * repository second; the two types differ, so swapping them would not compile.
   */
  public static RemoveUselessPhotosFromCacheUseCaseImpl newInstance(
      BudgetBoxRepository budgetBoxRepository, ScanlibPhotoRepository scanlibPhotoRepository) {
    return new RemoveUselessPhotosFromCacheUseCaseImpl(budgetBoxRepository, scanlibPhotoRepository);
  }
}
