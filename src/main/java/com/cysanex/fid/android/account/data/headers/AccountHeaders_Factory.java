/*
 * Dagger-generated factory that builds AccountHeaders from an AuthHeadersBuilder. get() resolves
 * the builder from its provider and passes it to newInstance, which calls the constructor.
 * create() wraps a provider in a new factory. No scope is recorded, so this factory creates a new
 * AccountHeaders on every get() call.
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
public final class AccountHeaders_Factory implements Factory<AccountHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public AccountHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public AccountHeaders get() {
    return newInstance(headerBuilderProvider.get());
  }

  public static AccountHeaders_Factory create(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new AccountHeaders_Factory(headerBuilderProvider);
  }

  public static AccountHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new AccountHeaders(headerBuilder);
  }
}
