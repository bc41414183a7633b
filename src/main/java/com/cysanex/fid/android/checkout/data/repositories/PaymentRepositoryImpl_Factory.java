/*
 * Dagger factory that builds a PaymentRepositoryImpl from a PaymentDataSource; get() pulls the
 * data source from its provider and passes it to the constructor through newInstance.
 */
package com.cysanex.fid.android.checkout.data.repositories;

import com.cysanex.fid.android.checkout.data.api.datasources.PaymentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentDataSource> dataSourceProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * The provider is asked on every call, so each call builds a new repository around whatever data
   * source the provider returns.
   */
  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Wraps the provider in a factory for use by the generated component.
   */
  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentDataSource> dataSourceProvider) {
    return new PaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static path for building the repository directly from a data source the caller already holds.
   */
  public static PaymentRepositoryImpl newInstance(PaymentDataSource dataSource) {
    return new PaymentRepositoryImpl(dataSource);
  }
}
