/*
 * Builds CatalogFavoriteProductsViewModel instances from six injected providers. The constructor
 * stores one Provider per dependency. Each get() pulls a value from every provider and passes
 * them, in a fixed order, to newInstance, which calls the view-model constructor. create() is the
 * static way to wire the providers, and newInstance can be called directly when the dependencies
 * are already in hand.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import domain.usecases.GetServiceSelectionUseCase;

import stores.GetFavoritePhysicalStoreUseCase;

import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductListInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor;

import app.catalogue.analytics.CatalogueAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogFavoriteProductsViewModelFactory implements Factory<CatalogFavoriteProductsViewModel> {
  // Each provider is matched to its slot by type and argument position, not by field name. For
  // example, userSessionProvider supplies a CatalogueAnalyticsTracker and dispatcherProvider
  // supplies a GetServiceSelectionUseCase.
  public final Provider<CatalogProductListInteractor> favoriteProductsUseCaseProvider;

  public final Provider<CatalogProductVisibilityInteractor> favoriteProductsInteractorProvider;

  public final Provider<CatalogFavoriteRemovalUseCase> catalogInteractorProvider;

  public final Provider<CatalogueAnalyticsTracker> userSessionProvider;

  public final Provider<GetServiceSelectionUseCase> dispatcherProvider;

  public final Provider<GetFavoritePhysicalStoreUseCase> resourceProvider;

  public CatalogFavoriteProductsViewModelFactory(
      Provider<CatalogProductListInteractor> favoriteProductsUseCaseProvider,
      Provider<CatalogProductVisibilityInteractor> favoriteProductsInteractorProvider,
      Provider<CatalogFavoriteRemovalUseCase> catalogInteractorProvider,
      Provider<CatalogueAnalyticsTracker> userSessionProvider,
      Provider<GetServiceSelectionUseCase> dispatcherProvider,
      Provider<GetFavoritePhysicalStoreUseCase> resourceProvider) {
    this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
    this.favoriteProductsInteractorProvider = favoriteProductsInteractorProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
  }

  // Nothing is cached here: every call asks all six providers again. Whether two view models share
  // a dependency therefore depends only on the scopes of the providers passed in.
  @Override
  public CatalogFavoriteProductsViewModel get() {
    return newInstance(favoriteProductsUseCaseProvider.get(), favoriteProductsInteractorProvider.get(), catalogInteractorProvider.get(), userSessionProvider.get(), dispatcherProvider.get(), resourceProvider.get());
  }

  public static CatalogFavoriteProductsViewModelFactory create(
      Provider<CatalogProductListInteractor> favoriteProductsUseCaseProvider,
      Provider<CatalogProductVisibilityInteractor> favoriteProductsInteractorProvider,
      Provider<CatalogFavoriteRemovalUseCase> catalogInteractorProvider,
      Provider<CatalogueAnalyticsTracker> userSessionProvider,
      Provider<GetServiceSelectionUseCase> dispatcherProvider,
      Provider<GetFavoritePhysicalStoreUseCase> resourceProvider) {
    return new CatalogFavoriteProductsViewModelFactory(favoriteProductsUseCaseProvider, favoriteProductsInteractorProvider, catalogInteractorProvider, userSessionProvider, dispatcherProvider, resourceProvider);
  }

  // The argument order must follow the view-model constructor: list interactor, visibility
  // interactor, removal use case, analytics tracker, service-selection use case, then
  // favorite-store use case.
  public static CatalogFavoriteProductsViewModel newInstance(
      CatalogProductListInteractor favoriteProductsUseCase,
      CatalogProductVisibilityInteractor favoriteProductsInteractor,
      CatalogFavoriteRemovalUseCase catalogInteractor, CatalogueAnalyticsTracker userSession,
      GetServiceSelectionUseCase dispatcher,
      GetFavoritePhysicalStoreUseCase resource) {
    return new CatalogFavoriteProductsViewModel(favoriteProductsUseCase, favoriteProductsInteractor, catalogInteractor, userSession, dispatcher, resource);
  }
}
