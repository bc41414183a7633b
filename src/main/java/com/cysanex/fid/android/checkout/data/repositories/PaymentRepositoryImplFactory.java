/*
 * Dagger factory for PaymentRepositoryImpl, whose only dependency is a PaymentDataSource; create
 * keeps the data source provider, and each get resolves it and passes it to newInstance, which
 * only calls the constructor.
 */
package com.cysanex.fid.android.checkout.data.repositories;

import com.cysanex.fid.android.checkout.data.api.datasources.PaymentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentRepositoryImplFactory implements Factory<PaymentRepositoryImpl> {
  public final Provider<PaymentDataSource> dataSourceProvider;

  public PaymentRepositoryImplFactory(Provider<PaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Each call creates a new repository around the data source the provider returns, keeping no
    // reference to it.
    return newInstance(dataSourceProvider.get());
  }

  public static PaymentRepositoryImplFactory create(
      Provider<PaymentDataSource> dataSourceProvider) {
    return new PaymentRepositoryImplFactory(dataSourceProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentDataSource dataSource) {
    return new PaymentRepositoryImpl(dataSource);
  }
}
