/*
 * Supplies OrderOnlineRepository objects to Dagger from six providers. create() or the constructor
 * stores them. get() draws one value from each provider and passes them, in constructor order, to
 * newInstance(), which calls the repository constructor. The binding carries Singleton scope
 * metadata. This class still keeps no instance itself, so any sharing of one repository has to
 * come from whatever wraps this factory and calls get().
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineDetailsEntityDataMapper;
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.headers3.BaseHeadersProvider;
import app.headers3.ConditionalHeadersProvider;
import app.shopping.AuthNoHeaderGatewayAlt;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. Nothing in this class caches the result, and
 * calling get() twice on the same factory yields two repositories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineRepositoryFactory implements Factory<OrderOnlineRepository> {
  public final Provider<AuthNoHeaderGatewayAlt> localSourceProvider;

  public final Provider<OHMOrdersOnlineEntityDataMapper> ordersMapperProvider;

  public final Provider<OHMOrdersOnlineDetailsEntityDataMapper> detailsMapperProvider;

  public final Provider<BaseHeadersProvider> remoteServiceProvider;

  /**
   * This provider and remoteServiceProvider have different header-provider types. get() therefore
   * cannot swap them without a compile error, even though both feed service-like slots.
   */
  public final Provider<ConditionalHeadersProvider> detailsServiceProvider;

  public final Provider<TokenRefresher> networkClientProvider;

  public OrderOnlineRepositoryFactory(Provider<AuthNoHeaderGatewayAlt> localSourceProvider,
      Provider<OHMOrdersOnlineEntityDataMapper> ordersMapperProvider,
      Provider<OHMOrdersOnlineDetailsEntityDataMapper> detailsMapperProvider,
      Provider<BaseHeadersProvider> remoteServiceProvider,
      Provider<ConditionalHeadersProvider> detailsServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.localSourceProvider = localSourceProvider;
    this.ordersMapperProvider = ordersMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.detailsServiceProvider = detailsServiceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OrderOnlineRepository get() {
    // Six provider reads happen in a fixed order: local source, orders mapper, details mapper,
    // remote service, details service, network client. That order mirrors the repository
    // constructor. A provider that throws stops construction before the later providers are
    // queried.
    return newInstance(localSourceProvider.get(), ordersMapperProvider.get(), detailsMapperProvider.get(), remoteServiceProvider.get(), detailsServiceProvider.get(), networkClientProvider.get());
  }

  public static OrderOnlineRepositoryFactory create(
      Provider<AuthNoHeaderGatewayAlt> localSourceProvider,
      Provider<OHMOrdersOnlineEntityDataMapper> ordersMapperProvider,
      Provider<OHMOrdersOnlineDetailsEntityDataMapper> detailsMapperProvider,
      Provider<BaseHeadersProvider> remoteServiceProvider,
      Provider<ConditionalHeadersProvider> detailsServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new OrderOnlineRepositoryFactory(localSourceProvider, ordersMapperProvider, detailsMapperProvider, remoteServiceProvider, detailsServiceProvider, networkClientProvider);
  }

  /**
   * Builds the repository directly from values the caller already holds. No null or consistency
   * checks are done.
   */
  public static OrderOnlineRepository newInstance(AuthNoHeaderGatewayAlt localSource,
      OHMOrdersOnlineEntityDataMapper ordersMapper,
      OHMOrdersOnlineDetailsEntityDataMapper detailsMapper, BaseHeadersProvider remoteService,
      ConditionalHeadersProvider detailsService, TokenRefresher networkClient) {
    return new OrderOnlineRepository(localSource, ordersMapper, detailsMapper, remoteService, detailsService, networkClient);
  }
}
