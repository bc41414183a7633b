/*
 * Dagger factory that builds LoyaltyHeaders around an AuthenticatedHeaders supplied by an injected
 * provider. create and the constructor only keep the provider. get asks it for a dependency at
 * call time and passes that to newInstance, which is the only place the LoyaltyHeaders constructor
 * is called.
 */
package com.cysanex.fid.android.loyalty.data.headers;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoyaltyHeaders_Factory implements Factory<LoyaltyHeaders> {
  private final Provider<AuthenticatedHeaders> headerBuilderProvider;

  public LoyaltyHeaders_Factory(Provider<AuthenticatedHeaders> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public LoyaltyHeaders get() {
    // The provider is queried on each call, so whether the AuthenticatedHeaders is shared or new
    // depends on how its binding is scoped.
    return newInstance(headerBuilderProvider.get());
  }

  public static LoyaltyHeaders_Factory create(Provider<AuthenticatedHeaders> headerBuilderProvider) {
    return new LoyaltyHeaders_Factory(headerBuilderProvider);
  }

  public static LoyaltyHeaders newInstance(AuthenticatedHeaders headerBuilder) {
    return new LoyaltyHeaders(headerBuilder);
  }
}
