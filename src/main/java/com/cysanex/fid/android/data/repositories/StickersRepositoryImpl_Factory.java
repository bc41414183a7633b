/*
 * Builds StickersRepositoryImpl objects for Dagger from three providers: an Android Context, the
 * stickers content service and the stickers content headers. The ApplicationContext qualifier in
 * the class metadata means the Context comes from Hilt's application-context binding and not from
 * an Activity. The providers are stored at construction and are only queried when get() runs. Each
 * get() passes their values, in constructor order, to newInstance.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.data.provider.headers.StickersContentHeaders;
import com.cysanex.fid.android.data.service.StickersContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StickersRepositoryImpl_Factory implements Factory<StickersRepositoryImpl> {
  /**
   * Yields the application Context selected by the qualifier, whose lifetime is that of the whole
   * app process.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StickersContentService> apiServiceProvider;

  private final Provider<StickersContentHeaders> stickersContentHeadersProvider;

  public StickersRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<StickersContentService> apiServiceProvider,
      Provider<StickersContentHeaders> stickersContentHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.stickersContentHeadersProvider = stickersContentHeadersProvider;
  }

  @Override
  public StickersRepositoryImpl get() {
    // Every call queries all three providers and builds a new repository, so the factory itself
    // keeps no repository between calls.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), stickersContentHeadersProvider.get());
  }

  public static StickersRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<StickersContentService> apiServiceProvider,
      Provider<StickersContentHeaders> stickersContentHeadersProvider) {
    return new StickersRepositoryImpl_Factory(contextProvider, apiServiceProvider, stickersContentHeadersProvider);
  }

  /**
   * Single call site of the repository constructor, shared by get() and by callers that already
   * hold a Context, service and headers.
   */
  public static StickersRepositoryImpl newInstance(Context context,
      StickersContentService apiService, StickersContentHeaders stickersContentHeaders) {
    return new StickersRepositoryImpl(context, apiService, stickersContentHeaders);
  }
}
