/*
 * Supplies OrderOfflineRepository objects to Dagger from five providers. The constructor and
 * create() only store the providers. get() pulls one value from each provider in
 * constructor-parameter order and passes them to newInstance(), which calls the repository
 * constructor directly. No instance is kept here, so each get() builds a new repository and
 * queries every provider again. newInstance() also serves callers that already hold all five
 * dependencies.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.entities.mapper.EntityMapper;
import com.cysanex.fid.android.data.entities.mapper.OrderOfflineDataMapper;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.headers3.BaseHeadersProvider;
import app.shopping.AuthNoHeaderGateway;

import javax.inject.Provider;

/**
 * An empty scope value means the binding is unscoped, which matches get() building a fresh
 * repository each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineRepositoryFactory implements Factory<OrderOfflineRepository> {
  public final Provider<EntityMapper> offlineMapperProvider;

  public final Provider<OrderOfflineDataMapper> orderMapperProvider;

  public final Provider<AuthNoHeaderGateway> localSourceProvider;

  public final Provider<BaseHeadersProvider> remoteServiceProvider;

  public final Provider<TokenRefresher> networkClientProvider;

  public OrderOfflineRepositoryFactory(Provider<EntityMapper> offlineMapperProvider,
      Provider<OrderOfflineDataMapper> orderMapperProvider,
      Provider<AuthNoHeaderGateway> localSourceProvider,
      Provider<BaseHeadersProvider> remoteServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.offlineMapperProvider = offlineMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OrderOfflineRepository get() {
    // Each provider is read exactly once per call, left to right. The five parameter types all
    // differ, so an argument placed in the wrong slot fails to compile rather than wiring the
    // wrong object.
    return newInstance(offlineMapperProvider.get(), orderMapperProvider.get(), localSourceProvider.get(), remoteServiceProvider.get(), networkClientProvider.get());
  }

  public static OrderOfflineRepositoryFactory create(
      Provider<EntityMapper> offlineMapperProvider,
      Provider<OrderOfflineDataMapper> orderMapperProvider,
      Provider<AuthNoHeaderGateway> localSourceProvider,
      Provider<BaseHeadersProvider> remoteServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new OrderOfflineRepositoryFactory(offlineMapperProvider, orderMapperProvider, localSourceProvider, remoteServiceProvider, networkClientProvider);
  }

  /**
   * No null checks are done here. Whatever the caller passes, null included, reaches the
   * repository constructor unchanged.
   */
  public static OrderOfflineRepository newInstance(EntityMapper offlineMapper,
      OrderOfflineDataMapper orderMapper, AuthNoHeaderGateway localSource,
      BaseHeadersProvider remoteService, TokenRefresher networkClient) {
    return new OrderOfflineRepository(offlineMapper, orderMapper, localSource, remoteService, networkClient);
  }
}
