package com.cysanex.fid.android.cms.data.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.e_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Dagger factory for CmsHeaders. Each call builds a new instance around whatever
 * AuthHeadersBuilder the provider returns.
 */
@e_2
@v_2
@w_2
public final class CmsHeaders_Factory implements Factory<CmsHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public CmsHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  /**
   * The builder is fetched at call time, not in the constructor, so provider scoping decides
   * reuse.
   */
  @Override
  public CmsHeaders get() {
    return newInstance(headerBuilderProvider.get());
  }

  public static CmsHeaders_Factory create(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new CmsHeaders_Factory(headerBuilderProvider);
  }

  public static CmsHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new CmsHeaders(headerBuilder);
  }
}
