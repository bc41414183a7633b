/*
 * Dagger factory that builds HeaderProvider from one BaseHeaders dependency. get() resolves that
 * dependency and passes it to newInstance, which calls the HeaderProvider constructor.
 */
package com.cysanex.fid.android.shared.data.headers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderProvider_Factory implements Factory<HeaderProvider> {
  /**
   * Despite its name, this provider supplies a BaseHeaders object.
   */
  private final Provider<BaseHeaders> headerBuilderProvider;

  public HeaderProvider_Factory(Provider<BaseHeaders> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public HeaderProvider get() {
    // Resolves BaseHeaders anew on each call before building the HeaderProvider.
    return newInstance(headerBuilderProvider.get());
  }

  public static HeaderProvider_Factory create(Provider<BaseHeaders> headerBuilderProvider) {
    return new HeaderProvider_Factory(headerBuilderProvider);
  }

  public static HeaderProvider newInstance(BaseHeaders headerBuilder) {
    return new HeaderProvider(headerBuilder);
  }
}
