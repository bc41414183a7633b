package com.cysanex.fid.android.promotion.data.repository;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.shared.network.ConnectionManager;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@w_2
public final class PromoProductsRepositoryImpl_Factory implements h_2<PromoProductsRepositoryImpl> {
  private final s_2<BffProductsManagementApi> serviceProvider;

  private final s_2<TokenProvider> tokenProvider;

  private final s_2<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final s_2<ConnectionManager> connectionManagerProvider;

  public PromoProductsRepositoryImpl_Factory(
      s_2<BffProductsManagementApi> serviceProvider, s_2<TokenProvider> tokenProvider,
      s_2<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      s_2<ConnectionManager> connectionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public PromoProductsRepositoryImpl get() {
    // Each call reads every field again and constructs a new repository, so nothing is cached
    // here. Argument order must match the constructor: service, token provider, slot slice use
    // case, connection manager.
    return newInstance(serviceProvider.get(), tokenProvider.get(), getSlotSliceUseCaseProvider.get(), connectionManagerProvider.get());
  }

  public static PromoProductsRepositoryImpl_Factory create(
      s_2<BffProductsManagementApi> serviceProvider, s_2<TokenProvider> tokenProvider,
      s_2<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      s_2<ConnectionManager> connectionManagerProvider) {
    return new PromoProductsRepositoryImpl_Factory(serviceProvider, tokenProvider, getSlotSliceUseCaseProvider, connectionManagerProvider);
  }

  /**
   * For callers that already hold all four dependencies. It bypasses the fields entirely.
   */
  public static PromoProductsRepositoryImpl newInstance(BffProductsManagementApi service,
      TokenProvider tokenProvider, GetSlotSliceUseCase getSlotSliceUseCase,
      ConnectionManager connectionManager) {
    return new PromoProductsRepositoryImpl(service, tokenProvider, getSlotSliceUseCase, connectionManager);
  }
}
