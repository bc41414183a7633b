/*
 * Builds CatalogsProductDetailsLightViewModel objects for the dependency graph from five providers
 * held in fields. The constructor and create only store the providers, so nothing is resolved when
 * the factory is built. Each call to get pulls one value from every provider, in field order, and
 * hands them to newInstance, which calls the view model constructor directly. Because get asks the
 * providers again every time, each call yields a new view model. Whether the use cases and
 * repository inside it are shared depends on how their providers are scoped.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsProductDetailsLightViewModel_Factory implements Factory<CatalogsProductDetailsLightViewModel> {
  /**
   * Providers are stored instead of values so each dependency is resolved only when get runs,
   * which allows dependencies with narrower lifetimes than this factory, such as the
   * SavedStateHandle.
   */
  private final Provider<GetCatalogsProductDetailsUseCase> getCatalogsProductDetailsUseCaseProvider;

  private final Provider<CatalogsGetFacilitiesIdServiceUseCase> catalogsGetFacilitiesIdServiceUseCaseProvider;

  private final Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider;

  private final Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only assigns the providers; it neither calls nor checks them, so a broken binding surfaces on
   * the first get and not here.
   */
  public CatalogsProductDetailsLightViewModel_Factory(
      Provider<GetCatalogsProductDetailsUseCase> getCatalogsProductDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> catalogsGetFacilitiesIdServiceUseCaseProvider,
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCatalogsProductDetailsUseCaseProvider = getCatalogsProductDetailsUseCaseProvider;
    this.catalogsGetFacilitiesIdServiceUseCaseProvider = catalogsGetFacilitiesIdServiceUseCaseProvider;
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.getFavoriteProductsCountUseCaseProvider = getFavoriteProductsCountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CatalogsProductDetailsLightViewModel get() {
    // The argument order must match both newInstance and the view model constructor: details use
    // case, facilities use case, args repository, favorites count use case, then SavedStateHandle;
    // if any provider throws, the constructor never runs.
    return newInstance(getCatalogsProductDetailsUseCaseProvider.get(), catalogsGetFacilitiesIdServiceUseCaseProvider.get(), catalogsArgsRepositoryProvider.get(), getFavoriteProductsCountUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory, with no caching.
   */
  public static CatalogsProductDetailsLightViewModel_Factory create(
      Provider<GetCatalogsProductDetailsUseCase> getCatalogsProductDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> catalogsGetFacilitiesIdServiceUseCaseProvider,
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CatalogsProductDetailsLightViewModel_Factory(getCatalogsProductDetailsUseCaseProvider, catalogsGetFacilitiesIdServiceUseCaseProvider, catalogsArgsRepositoryProvider, getFavoriteProductsCountUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values the caller already holds, skipping providers entirely; it
   * adds no checks of its own before the constructor call.
   */
  public static CatalogsProductDetailsLightViewModel newInstance(
      GetCatalogsProductDetailsUseCase getCatalogsProductDetailsUseCase,
      CatalogsGetFacilitiesIdServiceUseCase catalogsGetFacilitiesIdServiceUseCase,
      CatalogsArgsRepository catalogsArgsRepository,
      GetFavoriteProductsCountUseCase getFavoriteProductsCountUseCase, SavedStateHandle savedStateHandle) {
    return new CatalogsProductDetailsLightViewModel(getCatalogsProductDetailsUseCase, catalogsGetFacilitiesIdServiceUseCase, catalogsArgsRepository, getFavoriteProductsCountUseCase, savedStateHandle);
  }
}
