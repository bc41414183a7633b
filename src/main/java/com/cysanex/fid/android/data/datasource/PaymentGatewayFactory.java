/*
 * Dagger factory for PaymentGateway, which needs a payment repository, two order confirmation
 * mappers, a basket update interactor and two service use cases. The constructor only stores six
 * providers. get() pulls one value from each, in field order, and passes them positionally to
 * newInstance, which calls the PaymentGateway constructor. The binding carries Singleton scope
 * metadata, yet nothing here caches, so each get() builds a new gateway.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper;
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationCheckoutV3Mapper;
import com.cysanex.fid.android.data.repositories.PaymentRepository;
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase;
import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayFactory implements Factory<PaymentGateway> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Supplies the OrderConfirmationCheckoutV3Mapper passed second; the OrderConfirmationBffMapper
   * from productMapperProvider goes third.
   */
  public final Provider<OrderConfirmationCheckoutV3Mapper> entityMapperProvider;

  public final Provider<OrderConfirmationBffMapper> productMapperProvider;

  public final Provider<BasketUpdateInteractor> basketUseCaseProvider;

  /**
   * Supplies GetServiceSelectionUseCase, passed fifth; settingsProvider supplies
   * GetFacilityDetailsByAnabelKeyUseCase, passed sixth and last.
   */
  public final Provider<GetServiceSelectionUseCase> configProvider;

  public final Provider<GetFacilityDetailsByAnabelKeyUseCase> settingsProvider;

  public PaymentGatewayFactory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderConfirmationCheckoutV3Mapper> entityMapperProvider,
      Provider<OrderConfirmationBffMapper> productMapperProvider,
      Provider<BasketUpdateInteractor> basketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> configProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> settingsProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PaymentGateway get() {
    // If any provider throws, the exception escapes get() and no gateway is built; providers after
    // the failing one are not called.
    return newInstance(paymentRepositoryProvider.get(), entityMapperProvider.get(), productMapperProvider.get(), basketUseCaseProvider.get(), configProvider.get(), settingsProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the dependency-free factories, there is no shared
   * holder instance.
   */
  public static PaymentGatewayFactory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderConfirmationCheckoutV3Mapper> entityMapperProvider,
      Provider<OrderConfirmationBffMapper> productMapperProvider,
      Provider<BasketUpdateInteractor> basketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> configProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> settingsProvider) {
    return new PaymentGatewayFactory(paymentRepositoryProvider, entityMapperProvider, productMapperProvider, basketUseCaseProvider, configProvider, settingsProvider);
  }

  /**
   * Same construction without providers; the two mapper parameters have different types, so
   * swapping them does not compile.
   */
  public static PaymentGateway newInstance(PaymentRepository paymentRepository,
      OrderConfirmationCheckoutV3Mapper entityMapper, OrderConfirmationBffMapper productMapper,
      BasketUpdateInteractor basketUseCase, GetServiceSelectionUseCase config,
      GetFacilityDetailsByAnabelKeyUseCase settings) {
    return new PaymentGateway(paymentRepository, entityMapper, productMapper, basketUseCase, config, settings);
  }
}
