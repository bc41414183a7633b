/*
 * Dagger factory that builds a PaymentDataSource from a WalletApi: create stores the provider, and
 * each get takes one WalletApi from it and passes it to newInstance, which only calls the
 * constructor.
 */
package com.cysanex.fid.android.checkout.data.api.datasources;

import checkout.api.WalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentDataSourceFactory implements Factory<PaymentDataSource> {
  public final Provider<WalletApi> paymentServiceProvider;

  public PaymentDataSourceFactory(Provider<WalletApi> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentDataSource get() {
    // A new PaymentDataSource is created on each call, with no instance kept here.
    return newInstance(paymentServiceProvider.get());
  }

  public static PaymentDataSourceFactory create(Provider<WalletApi> paymentServiceProvider) {
    return new PaymentDataSourceFactory(paymentServiceProvider);
  }

  public static PaymentDataSource newInstance(WalletApi paymentService) {
    return new PaymentDataSource(paymentService);
  }
}
