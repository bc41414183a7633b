/*
 * Builds CatalogsLoadMorePlpUseCase from a CatalogRepository provider and a
 * GetServiceSelectionUseCase provider. Both providers are stored once. Every get resolves them and
 * passes the repository first and the selection use case second to newInstance, matching the use
 * case constructor.
 */
package com.cysanex.fid.android.catalogs.domain.interactors;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsLoadMorePlpUseCase_Factory implements Factory<CatalogsLoadMorePlpUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider;

  public CatalogsLoadMorePlpUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getServiceSelectedUseCaseProvider = getServiceSelectedUseCaseProvider;
  }

  @Override
  public CatalogsLoadMorePlpUseCase get() {
    // The repository is fetched before the selection use case on each call. A new use case is
    // built even if both providers return the same objects as before.
    return newInstance(repositoryProvider.get(), getServiceSelectedUseCaseProvider.get());
  }

  public static CatalogsLoadMorePlpUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider) {
    return new CatalogsLoadMorePlpUseCase_Factory(repositoryProvider, getServiceSelectedUseCaseProvider);
  }

  /**
   * Static and free of providers, so code that already holds both dependencies can build the use
   * case directly.
   */
  public static CatalogsLoadMorePlpUseCase newInstance(CatalogRepository repository,
      GetServiceSelectionUseCase getServiceSelectedUseCase) {
    return new CatalogsLoadMorePlpUseCase(repository, getServiceSelectedUseCase);
  }
}
