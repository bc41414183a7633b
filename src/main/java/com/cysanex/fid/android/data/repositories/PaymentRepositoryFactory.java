/*
 * Supplies PaymentRepository objects to Dagger from five stored providers. get() fetches one value
 * from each provider in constructor-parameter order and passes them to newInstance(), which
 * invokes the repository constructor. The scope metadata is empty and nothing is cached, so each
 * get() produces a new repository with fresh provider lookups.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.headers3.AuthenticatedHeadersProvider;
import app.headers3.ConditionalHeadersProvider;
import app.shopping.PaymentLocalSource;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
  public final Provider<PaymentLocalSource> localSourceProvider;

  public final Provider<OrderDataSource> orderDataSourceProvider;

  public final Provider<AuthenticatedHeadersProvider> cardServiceProvider;

  public final Provider<ConditionalHeadersProvider> detailsServiceProvider;

  public final Provider<TokenRefresher> networkClientProvider;

  /**
   * All five providers are stored as given, with no null checks. A null provider only surfaces as
   * an exception on the first get().
   */
  public PaymentRepositoryFactory(Provider<PaymentLocalSource> localSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<AuthenticatedHeadersProvider> cardServiceProvider,
      Provider<ConditionalHeadersProvider> detailsServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.localSourceProvider = localSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.detailsServiceProvider = detailsServiceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PaymentRepository get() {
    // Each provider is read once per call, in the order the repository constructor expects. If a
    // provider throws, the providers after it are never reached.
    return newInstance(localSourceProvider.get(), orderDataSourceProvider.get(), cardServiceProvider.get(), detailsServiceProvider.get(), networkClientProvider.get());
  }

  public static PaymentRepositoryFactory create(Provider<PaymentLocalSource> localSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<AuthenticatedHeadersProvider> cardServiceProvider,
      Provider<ConditionalHeadersProvider> detailsServiceProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new PaymentRepositoryFactory(localSourceProvider, orderDataSourceProvider, cardServiceProvider, detailsServiceProvider, networkClientProvider);
  }

  /**
   * Builds the repository directly from already-resolved values. It is the single point where this
   * factory calls the repository constructor.
   */
  public static PaymentRepository newInstance(PaymentLocalSource localSource,
      OrderDataSource orderDataSource, AuthenticatedHeadersProvider cardService,
      ConditionalHeadersProvider detailsService, TokenRefresher networkClient) {
    return new PaymentRepository(localSource, orderDataSource, cardService, detailsService, networkClient);
  }
}
