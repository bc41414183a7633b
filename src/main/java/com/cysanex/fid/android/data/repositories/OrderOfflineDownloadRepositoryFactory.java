/*
 * Creates OrderOfflineDownloadRepository objects from an AuthNoHeaderGateway, a base headers
 * provider, a token refresher and the application Context. create() stores the four providers,
 * get() resolves them, and newInstance() passes them to the constructor with the Context last. The
 * qualifier metadata names ApplicationContext for that Context, and because no scope is recorded,
 * each get() returns a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import app.headers3.BaseHeadersProvider;
import app.shopping.AuthNoHeaderGateway;

import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderOfflineDownloadRepositoryFactory implements Factory<OrderOfflineDownloadRepository> {
  public final Provider<AuthNoHeaderGateway> authNoHeaderGatewayProvider;

  public final Provider<BaseHeadersProvider> baseHeadersProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  /**
   * The Context is last in every parameter list here, unlike factories that take it first; keep
   * that position when editing.
   */
  public final Provider<Context> contextProvider;

  public OrderOfflineDownloadRepositoryFactory(
      Provider<AuthNoHeaderGateway> authNoHeaderGatewayProvider,
      Provider<BaseHeadersProvider> baseHeadersProvider,
      Provider<TokenRefresher> tokenRefresherProvider, Provider<Context> contextProvider) {
    this.authNoHeaderGatewayProvider = authNoHeaderGatewayProvider;
    this.baseHeadersProvider = baseHeadersProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderOfflineDownloadRepository get() {
    // All four providers are resolved on every call, in the order gateway, headers, token
    // refresher, context.
    return newInstance(authNoHeaderGatewayProvider.get(), baseHeadersProvider.get(), tokenRefresherProvider.get(), contextProvider.get());
  }

  public static OrderOfflineDownloadRepositoryFactory create(
      Provider<AuthNoHeaderGateway> authNoHeaderGatewayProvider,
      Provider<BaseHeadersProvider> baseHeadersProvider,
      Provider<TokenRefresher> tokenRefresherProvider, Provider<Context> contextProvider) {
    return new OrderOfflineDownloadRepositoryFactory(authNoHeaderGatewayProvider, baseHeadersProvider, tokenRefresherProvider, contextProvider);
  }

  public static OrderOfflineDownloadRepository newInstance(AuthNoHeaderGateway authNoHeaderGateway,
      BaseHeadersProvider baseHeadersProvider, TokenRefresher tokenRefresher, Context context) {
    return new OrderOfflineDownloadRepository(authNoHeaderGateway, baseHeadersProvider, tokenRefresher, context);
  }
}
