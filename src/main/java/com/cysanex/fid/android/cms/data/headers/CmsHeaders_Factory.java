/*
 * Builds CmsHeaders for Dagger: get() pulls an AuthHeadersBuilder from the held provider and
 * passes it to the CmsHeaders constructor, so each call yields a new CmsHeaders.
 */
package com.cysanex.fid.android.cms.data.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CmsHeaders_Factory implements Factory<CmsHeaders> {
  /**
   * Asked on every get(), so any scoping of AuthHeadersBuilder comes from this provider, not from
   * the factory.
   */
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public CmsHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public CmsHeaders get() {
    return newInstance(headerBuilderProvider.get());
  }

  public static CmsHeaders_Factory create(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new CmsHeaders_Factory(headerBuilderProvider);
  }

  /**
   * Constructs directly from a builder the caller already holds, with no provider involved.
   */
  public static CmsHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new CmsHeaders(headerBuilder);
  }
}
