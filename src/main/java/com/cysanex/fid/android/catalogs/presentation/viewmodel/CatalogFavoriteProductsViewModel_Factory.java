/*
 * Builds CatalogFavoriteProductsViewModel objects for the dependency graph from six providers held
 * in fields. The constructor and create only store the providers. Each call to get resolves all
 * six in field order and passes them to newInstance, which calls the view model constructor
 * directly. The dependencies are three catalog favorites use cases (get products, remove a
 * product, remove a list), an analytics reporter, a service selection use case and a favorite
 * physical store use case. A new view model is made on every get, while sharing of the
 * dependencies depends on their providers' scopes.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import com.cysanex.fid.android.catalogs.presentation.analytics.CatalogFavoriteProductsAnalyticsReporter;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogFavoriteProductsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteListUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogFavoriteProductsViewModel_Factory implements Factory<CatalogFavoriteProductsViewModel> {
  /**
   * Providers are stored instead of values so each dependency is resolved only when get runs, not
   * when the factory is created.
   */
  private final Provider<GetCatalogFavoriteProductsUseCase> getCatalogFavoriteProductsUseCaseProvider;

  private final Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider;

  private final Provider<RemoveCatalogFavoriteListUseCase> removeCatalogFavoriteListUseCaseProvider;

  private final Provider<CatalogFavoriteProductsAnalyticsReporter> catalogFavoriteProductsAnalyticsReporterProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;

  /**
   * Assigns the providers without calling or checking them; a missing or failing binding shows up
   * only on the first get.
   */
  public CatalogFavoriteProductsViewModel_Factory(
      Provider<GetCatalogFavoriteProductsUseCase> getCatalogFavoriteProductsUseCaseProvider,
      Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider,
      Provider<RemoveCatalogFavoriteListUseCase> removeCatalogFavoriteListUseCaseProvider,
      Provider<CatalogFavoriteProductsAnalyticsReporter> catalogFavoriteProductsAnalyticsReporterProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider) {
    this.getCatalogFavoriteProductsUseCaseProvider = getCatalogFavoriteProductsUseCaseProvider;
    this.removeCatalogFavoriteProductUseCaseProvider = removeCatalogFavoriteProductUseCaseProvider;
    this.removeCatalogFavoriteListUseCaseProvider = removeCatalogFavoriteListUseCaseProvider;
    this.catalogFavoriteProductsAnalyticsReporterProvider = catalogFavoriteProductsAnalyticsReporterProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
  }

  @Override
  public CatalogFavoriteProductsViewModel get() {
    // The argument order must match newInstance and the view model constructor exactly. Several
    // parameters are distinct use case types, so a swap would fail to compile instead of miswiring
    // silently. If a provider throws, creation stops before the constructor runs.
    return newInstance(getCatalogFavoriteProductsUseCaseProvider.get(), removeCatalogFavoriteProductUseCaseProvider.get(), removeCatalogFavoriteListUseCaseProvider.get(), catalogFavoriteProductsAnalyticsReporterProvider.get(), getServiceSelectionUseCaseProvider.get(), getFavoritePhysicalStoreUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call.
   */
  public static CatalogFavoriteProductsViewModel_Factory create(
      Provider<GetCatalogFavoriteProductsUseCase> getCatalogFavoriteProductsUseCaseProvider,
      Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider,
      Provider<RemoveCatalogFavoriteListUseCase> removeCatalogFavoriteListUseCaseProvider,
      Provider<CatalogFavoriteProductsAnalyticsReporter> catalogFavoriteProductsAnalyticsReporterProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider) {
    return new CatalogFavoriteProductsViewModel_Factory(getCatalogFavoriteProductsUseCaseProvider, removeCatalogFavoriteProductUseCaseProvider, removeCatalogFavoriteListUseCaseProvider, catalogFavoriteProductsAnalyticsReporterProvider, getServiceSelectionUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, bypassing providers; it adds no
   * validation before the constructor call.
   */
  public static CatalogFavoriteProductsViewModel newInstance(
      GetCatalogFavoriteProductsUseCase getCatalogFavoriteProductsUseCase,
      RemoveCatalogFavoriteProductUseCase removeCatalogFavoriteProductUseCase,
      RemoveCatalogFavoriteListUseCase removeCatalogFavoriteListUseCase,
      CatalogFavoriteProductsAnalyticsReporter catalogFavoriteProductsAnalyticsReporter,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase) {
    return new CatalogFavoriteProductsViewModel(getCatalogFavoriteProductsUseCase, removeCatalogFavoriteProductUseCase, removeCatalogFavoriteListUseCase, catalogFavoriteProductsAnalyticsReporter, getServiceSelectionUseCase, getFavoritePhysicalStoreUseCase);
  }
}
