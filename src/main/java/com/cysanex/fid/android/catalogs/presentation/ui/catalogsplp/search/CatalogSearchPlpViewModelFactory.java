/*
 * Builds CatalogSearchPlpViewModel instances for Dagger from nine Providers held in final fields.
 * The constructor and the static create method only store the providers; nothing is resolved until
 * get. get calls each provider once, in constructor order, and passes the results to newInstance.
 * newInstance is a plain constructor call, so code that already holds the nine dependencies can
 * use it without providers. Each get call yields a new view model and a fresh get from every
 * provider, so any sharing of dependencies depends on how those providers are scoped.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import domain.usecases.GetServiceSelectionUseCase;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor;

import stores.GetFavoritePhysicalStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CatalogSearchPlpViewModelFactory implements Factory<CatalogSearchPlpViewModel> {
  /**
   * Supplies a GraphArgsRegistry despite the field name; it becomes the view model's first
   * constructor argument.
   */
  public final Provider<GraphArgsRegistry> catalogsRepositoryProvider;

  public final Provider<AddOfferToBasket> basketInteractorProvider;

  public final Provider<CatalogsGetCatalogPlpUseCase> getCatalogPlpUseCaseProvider;

  public final Provider<CatalogsLoadMorePlpUseCase> loadMorePlpUseCaseProvider;

  public final Provider<CatalogProductEligibilityInteractor> catalogInteractorProvider;

  public final Provider<CatalogProductVisibilityInteractor> plpInteractorProvider;

  /**
   * Supplies a GetServiceSelectionUseCase, passed seventh; the field name does not follow the
   * type.
   */
  public final Provider<GetServiceSelectionUseCase> searchDependencyProvider;

  /**
   * Supplies a GetFavoritePhysicalStoreUseCase, passed eighth; the field name does not follow the
   * type.
   */
  public final Provider<GetFavoritePhysicalStoreUseCase> searchRepositoryProvider;

  /**
   * Supplies the SavedStateHandle passed last; the view model binding is installed in
   * ViewModelComponent, where Hilt makes this handle available.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CatalogSearchPlpViewModelFactory(
      Provider<GraphArgsRegistry> catalogsRepositoryProvider,
      Provider<AddOfferToBasket> basketInteractorProvider,
      Provider<CatalogsGetCatalogPlpUseCase> getCatalogPlpUseCaseProvider,
      Provider<CatalogsLoadMorePlpUseCase> loadMorePlpUseCaseProvider,
      Provider<CatalogProductEligibilityInteractor> catalogInteractorProvider,
      Provider<CatalogProductVisibilityInteractor> plpInteractorProvider,
      Provider<GetServiceSelectionUseCase> searchDependencyProvider,
      Provider<GetFavoritePhysicalStoreUseCase> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.getCatalogPlpUseCaseProvider = getCatalogPlpUseCaseProvider;
    this.loadMorePlpUseCaseProvider = loadMorePlpUseCaseProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.plpInteractorProvider = plpInteractorProvider;
    this.searchDependencyProvider = searchDependencyProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CatalogSearchPlpViewModel get() {
    // The order of these calls must match newInstance's parameter list, because arguments are
    // matched by position; each provider is read exactly once per call.
    return newInstance(catalogsRepositoryProvider.get(), basketInteractorProvider.get(), getCatalogPlpUseCaseProvider.get(), loadMorePlpUseCaseProvider.get(), catalogInteractorProvider.get(), plpInteractorProvider.get(), searchDependencyProvider.get(), searchRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CatalogSearchPlpViewModelFactory create(
      Provider<GraphArgsRegistry> catalogsRepositoryProvider,
      Provider<AddOfferToBasket> basketInteractorProvider,
      Provider<CatalogsGetCatalogPlpUseCase> getCatalogPlpUseCaseProvider,
      Provider<CatalogsLoadMorePlpUseCase> loadMorePlpUseCaseProvider,
      Provider<CatalogProductEligibilityInteractor> catalogInteractorProvider,
      Provider<CatalogProductVisibilityInteractor> plpInteractorProvider,
      Provider<GetServiceSelectionUseCase> searchDependencyProvider,
      Provider<GetFavoritePhysicalStoreUseCase> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static alternative to the constructor that builds a new factory on every call; null
    // providers are stored as given and only fail when get calls them.
    return new CatalogSearchPlpViewModelFactory(catalogsRepositoryProvider, basketInteractorProvider, getCatalogPlpUseCaseProvider, loadMorePlpUseCaseProvider, catalogInteractorProvider, plpInteractorProvider, searchDependencyProvider, searchRepositoryProvider, savedStateHandleProvider);
  }

  public static CatalogSearchPlpViewModel newInstance(GraphArgsRegistry catalogsRepository,
      AddOfferToBasket basketInteractor, CatalogsGetCatalogPlpUseCase getCatalogPlpUseCase,
      CatalogsLoadMorePlpUseCase loadMorePlpUseCase,
      CatalogProductEligibilityInteractor catalogInteractor,
      CatalogProductVisibilityInteractor plpInteractor,
      GetServiceSelectionUseCase searchDependency,
      GetFavoritePhysicalStoreUseCase searchRepository, SavedStateHandle savedStateHandle) {
    // Direct constructor call with no caching, so two calls give two separate view models.
    return new CatalogSearchPlpViewModel(catalogsRepository, basketInteractor, getCatalogPlpUseCase, loadMorePlpUseCase, catalogInteractor, plpInteractor, searchDependency, searchRepository, savedStateHandle);
  }
}
