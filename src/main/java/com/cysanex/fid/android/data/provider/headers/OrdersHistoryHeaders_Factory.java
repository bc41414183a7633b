/*
 * Supplies OrdersHistoryHeaders instances, but unlike its sibling header factories it depends on a
 * BaseHeaders provider instead of an AuthHeadersBuilder. The binding is unscoped, so every get()
 * resolves a BaseHeaders and returns a new OrdersHistoryHeaders.
 */
package com.cysanex.fid.android.data.provider.headers;

import com.cysanex.fid.android.shared.data.headers.BaseHeaders;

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
public final class OrdersHistoryHeaders_Factory implements Factory<OrdersHistoryHeaders> {
  private final Provider<BaseHeaders> baseHeaderBuilderProvider;

  public OrdersHistoryHeaders_Factory(Provider<BaseHeaders> baseHeaderBuilderProvider) {
    this.baseHeaderBuilderProvider = baseHeaderBuilderProvider;
  }

  @Override
  public OrdersHistoryHeaders get() {
    // Despite the field name mentioning a builder, the value fetched is a BaseHeaders, resolved
    // again on each call.
    return newInstance(baseHeaderBuilderProvider.get());
  }

  public static OrdersHistoryHeaders_Factory create(
      Provider<BaseHeaders> baseHeaderBuilderProvider) {
    return new OrdersHistoryHeaders_Factory(baseHeaderBuilderProvider);
  }

  // Direct construction from a BaseHeaders the caller already holds.
  public static OrdersHistoryHeaders newInstance(BaseHeaders baseHeaderBuilder) {
    return new OrdersHistoryHeaders(baseHeaderBuilder);
  }
}
