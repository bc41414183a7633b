/*
 * Dagger-generated factory that builds DQEAddressHeaders from an AuthHeadersBuilder. get()
 * resolves the builder from its provider and forwards it to newInstance, which calls the
 * constructor. create() only wraps the provider. No scope is recorded, so this factory constructs
 * a separate DQEAddressHeaders object on every get() call.
 */
package com.cysanex.fid.android.account.data.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DQEAddressHeaders_Factory implements Factory<DQEAddressHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public DQEAddressHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public DQEAddressHeaders get() {
    return newInstance(headerBuilderProvider.get());
  }

  public static DQEAddressHeaders_Factory create(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new DQEAddressHeaders_Factory(headerBuilderProvider);
  }

  public static DQEAddressHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new DQEAddressHeaders(headerBuilder);
  }
}
