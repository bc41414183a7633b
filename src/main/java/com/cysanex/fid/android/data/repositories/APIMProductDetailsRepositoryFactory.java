/*
 * Constructs APIMProductDetailsRepository objects from six collaborators: a service-selection use
 * case, a generic API service, a product-details mapper, a query headers provider, a remote
 * logging use case and a slot id interactor. create() holds one Provider per collaborator. get()
 * resolves all six and routes them through newInstance(), which can also be called on its own when
 * the values are already at hand. The scope metadata is empty, so no scope is recorded and each
 * get() produces a separate repository.
 */
package com.cysanex.fid.android.data.repositories;

import app.headers3.QueryHeadersProvider;
import app.shopping.GenericApiService;

import domain.usecases.GetServiceSelectionUseCase;

import logging.RemoteLogUseCase;

import com.cysanex.fid.android.data.entities.mapper.ProductDetailsMapper;
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIMProductDetailsRepositoryFactory implements Factory<APIMProductDetailsRepository> {
  /**
   * The providers stay unresolved until get(), so building the factory does not create any
   * collaborator.
   */
  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public final Provider<GenericApiService> genericApiServiceProvider;

  public final Provider<ProductDetailsMapper> productMapperProvider;

  public final Provider<QueryHeadersProvider> queryHeadersProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public final Provider<SlotIdInteractor> slotIdInteractorProvider;

  public APIMProductDetailsRepositoryFactory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GenericApiService> genericApiServiceProvider,
      Provider<ProductDetailsMapper> productMapperProvider,
      Provider<QueryHeadersProvider> queryHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<SlotIdInteractor> slotIdInteractorProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.genericApiServiceProvider = genericApiServiceProvider;
    this.productMapperProvider = productMapperProvider;
    this.queryHeadersProvider = queryHeadersProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.slotIdInteractorProvider = slotIdInteractorProvider;
  }

  @Override
  public APIMProductDetailsRepository get() {
    // The six providers are resolved left to right in exactly the constructor's parameter order.
    // The argument order here and in newInstance() must match the repository constructor, and a
    // failure in any provider stops construction.
    return newInstance(getServiceSelectionUseCaseProvider.get(), genericApiServiceProvider.get(), productMapperProvider.get(), queryHeadersProvider.get(), remoteLogUseCaseProvider.get(), slotIdInteractorProvider.get());
  }

  public static APIMProductDetailsRepositoryFactory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GenericApiService> genericApiServiceProvider,
      Provider<ProductDetailsMapper> productMapperProvider,
      Provider<QueryHeadersProvider> queryHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<SlotIdInteractor> slotIdInteractorProvider) {
    return new APIMProductDetailsRepositoryFactory(getServiceSelectionUseCaseProvider, genericApiServiceProvider, productMapperProvider, queryHeadersProvider, remoteLogUseCaseProvider, slotIdInteractorProvider);
  }

  /**
   * Callers that pass instances directly must supply them in this order, because the method does
   * nothing but call the constructor.
   */
  public static APIMProductDetailsRepository newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GenericApiService genericApiService, ProductDetailsMapper productMapper,
      QueryHeadersProvider queryHeadersProvider, RemoteLogUseCase remoteLogUseCase,
      SlotIdInteractor slotIdInteractor) {
    return new APIMProductDetailsRepository(getServiceSelectionUseCase, genericApiService, productMapper, queryHeadersProvider, remoteLogUseCase, slotIdInteractor);
  }
}
