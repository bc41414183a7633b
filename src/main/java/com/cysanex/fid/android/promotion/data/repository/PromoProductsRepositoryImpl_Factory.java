/*
 * Builds PromoProductsRepositoryImpl instances for Dagger from four dependency providers: the
 * products API service, a token provider, the slot-slice use case and a connection manager. Each
 * get() call resolves all four providers afresh and hands the results to newInstance, so any
 * caching of the repository comes from the binding's scope, not from this class. The qualifier
 * metadata records that one dependency is bound under the BffProductsManagementApiGateway
 * qualifier.
 */
package com.cysanex.fid.android.promotion.data.repository;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.shared.network.ConnectionManager;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@ScopeMetadata
public final class PromoProductsRepositoryImpl_Factory implements Factory<PromoProductsRepositoryImpl> {
  /**
   * Supplies the products API service; the gateway qualifier picks which BffProductsManagementApi
   * binding is injected here.
   */
  private final Provider<BffProductsManagementApi> serviceProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public PromoProductsRepositoryImpl_Factory(
      Provider<BffProductsManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public PromoProductsRepositoryImpl get() {
    // The providers are resolved in constructor-argument order, and each is resolved once per
    // get() call.
    return newInstance(serviceProvider.get(), tokenProvider.get(), getSlotSliceUseCaseProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Used by generated component code to wire the factory without calling the constructor directly.
   */
  public static PromoProductsRepositoryImpl_Factory create(
      Provider<BffProductsManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new PromoProductsRepositoryImpl_Factory(serviceProvider, tokenProvider, getSlotSliceUseCaseProvider, connectionManagerProvider);
  }

  /**
   * Lets callers build the repository from already-resolved dependencies without going through
   * providers.
   */
  public static PromoProductsRepositoryImpl newInstance(BffProductsManagementApi service,
      TokenProvider tokenProvider, GetSlotSliceUseCase getSlotSliceUseCase,
      ConnectionManager connectionManager) {
    return new PromoProductsRepositoryImpl(service, tokenProvider, getSlotSliceUseCase, connectionManager);
  }
}
