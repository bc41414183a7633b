/*
 * Builds StickersRepository objects from the application Context, a stickers API and a simple
 * headers provider. create() keeps the three providers, get() resolves them in that order, and
 * newInstance() forwards them to the constructor. The qualifier metadata names ApplicationContext
 * for the Context, and since no scope is recorded, each get() makes a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import app.headers3.SimpleHeadersProvider;
import app.shopping.StickersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StickersRepositoryFactory implements Factory<StickersRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<StickersApi> stickersApiProvider;

  /**
   * Unlike the other fields it has no Provider suffix, but it is still a Provider and is resolved
   * only inside get().
   */
  public final Provider<SimpleHeadersProvider> headersProvider;

  public StickersRepositoryFactory(Provider<Context> contextProvider,
      Provider<StickersApi> stickersApiProvider,
      Provider<SimpleHeadersProvider> headersProvider) {
    this.contextProvider = contextProvider;
    this.stickersApiProvider = stickersApiProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public StickersRepository get() {
    return newInstance(contextProvider.get(), stickersApiProvider.get(), headersProvider.get());
  }

  public static StickersRepositoryFactory create(Provider<Context> contextProvider,
      Provider<StickersApi> stickersApiProvider,
      Provider<SimpleHeadersProvider> headersProvider) {
    return new StickersRepositoryFactory(contextProvider, stickersApiProvider, headersProvider);
  }

  public static StickersRepository newInstance(Context context, StickersApi stickersApi,
      SimpleHeadersProvider headersProvider) {
    return new StickersRepository(context, stickersApi, headersProvider);
  }
}
