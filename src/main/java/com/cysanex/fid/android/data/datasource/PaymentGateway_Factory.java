/*
 * Builds PaymentGateway from a PaymentRepository and an OrderConfirmationBffMapper. create()
 * stores both providers, get() resolves them, and newInstance() passes them to the constructor in
 * that order.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper;
import com.cysanex.fid.android.domain.repositories.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is scoped as Singleton, yet get() here always constructs a new gateway. Reuse is
 * handled by the component, not by this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentGateway_Factory implements Factory<PaymentGateway> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<OrderConfirmationBffMapper> orderConfirmationBffMapperProvider;

  public PaymentGateway_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<OrderConfirmationBffMapper> orderConfirmationBffMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderConfirmationBffMapperProvider = orderConfirmationBffMapperProvider;
  }

  @Override
  public PaymentGateway get() {
    // Resolves the repository before the mapper. A failure in either provider propagates out of
    // get(), and no gateway is built.
    return newInstance(repositoryProvider.get(), orderConfirmationBffMapperProvider.get());
  }

  public static PaymentGateway_Factory create(Provider<PaymentRepository> repositoryProvider,
      Provider<OrderConfirmationBffMapper> orderConfirmationBffMapperProvider) {
    return new PaymentGateway_Factory(repositoryProvider, orderConfirmationBffMapperProvider);
  }

  /**
   * Takes ready objects, for callers that do not go through the providers.
   */
  public static PaymentGateway newInstance(PaymentRepository repository,
      OrderConfirmationBffMapper orderConfirmationBffMapper) {
    return new PaymentGateway(repository, orderConfirmationBffMapper);
  }
}
