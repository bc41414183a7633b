/*
 * Builds CatalogsGetFacilitiesIdServiceUseCase from two other use cases, a
 * GetServiceSelectionUseCase and a GetFavoritePhysicalStoreUseCase, rather than from a repository.
 * The constructor or create keeps both providers. get resolves them on each call before
 * newInstance passes them on in the same order.
 */
package com.cysanex.fid.android.catalogs.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;
import stores.GetFavoritePhysicalStoreUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsGetFacilitiesIdServiceUseCase_Factory implements Factory<CatalogsGetFacilitiesIdServiceUseCase> {
  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  /**
   * Typed with a use case from the stores package, so this factory draws on that package's binding
   * for the favourite physical store use case.
   */
  private final Provider<GetFavoritePhysicalStoreUseCase> physicalStoreUseCaseProvider;

  public CatalogsGetFacilitiesIdServiceUseCase_Factory(
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> physicalStoreUseCaseProvider) {
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.physicalStoreUseCaseProvider = physicalStoreUseCaseProvider;
  }

  @Override
  public CatalogsGetFacilitiesIdServiceUseCase get() {
    return newInstance(serviceSelectionUseCaseProvider.get(), physicalStoreUseCaseProvider.get());
  }

  public static CatalogsGetFacilitiesIdServiceUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> physicalStoreUseCaseProvider) {
    return new CatalogsGetFacilitiesIdServiceUseCase_Factory(serviceSelectionUseCaseProvider, physicalStoreUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no injection, so it is the way to build this use case by
   * hand from two existing use cases.
   */
  public static CatalogsGetFacilitiesIdServiceUseCase newInstance(
      GetServiceSelectionUseCase serviceSelectionUseCase,
      GetFavoritePhysicalStoreUseCase physicalStoreUseCase) {
    return new CatalogsGetFacilitiesIdServiceUseCase(serviceSelectionUseCase, physicalStoreUseCase);
  }
}
