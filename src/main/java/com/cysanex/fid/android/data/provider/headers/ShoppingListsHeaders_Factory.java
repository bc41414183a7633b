/*
 * Supplies ShoppingListsHeaders instances from one AuthHeadersBuilder provider. With no scope
 * declared, every get() pulls a builder from the provider and returns a brand-new
 * ShoppingListsHeaders built around it.
 */
package com.cysanex.fid.android.data.provider.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListsHeaders_Factory implements Factory<ShoppingListsHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public ShoppingListsHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public ShoppingListsHeaders get() {
    // The provider is asked on each call, so this factory stores only the provider and never a
    // builder.
    return newInstance(headerBuilderProvider.get());
  }

  public static ShoppingListsHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new ShoppingListsHeaders_Factory(headerBuilderProvider);
  }

  // Builds the headers directly from a builder the caller supplies, skipping the provider.
  public static ShoppingListsHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new ShoppingListsHeaders(headerBuilder);
  }
}
