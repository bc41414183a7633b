/*
 * Dagger factory for CheckoutStep4ViewModel, which needs ten dependencies: a CoroutineScope,
 * confirm and cancel payment use cases, an order-confirmation mapper, a basket-offers use case, a
 * RemoteLogUseCase, a LogMInterceptor, a Config, a CheckoutEventBus and a
 * CheckoutStep4AnalyticsViewModel. The constructor and create() store ten providers. get() reads
 * each provider once and passes the values in a fixed order to newInstance, which forwards them
 * unchanged to the view model constructor. Nothing is cached between calls.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper;
import com.cysanex.fid.android.domain.interactors.checkout.CancelPaymentUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase;
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import events.CheckoutEventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import logging.RemoteLogUseCase;

import app.di.network.Config;

/**
 * The qualifier metadata records that one injected dependency carries the ApplicationScope
 * qualifier, so the graph must offer a binding with that qualifier.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@ScopeMetadata
public final class CheckoutStep4ViewModelFactory implements dagger.internal.Factory<CheckoutStep4ViewModel> {
  public final Provider<CoroutineScope> applicationScopeProvider;

  public final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  public final Provider<OrderConfirmationModelMapper> orderConfirmationMapperProvider;

  public final Provider<GetOffersInBasketUseCase> offersInBasketUseCaseProvider;

  public final Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

  /**
   * dataProvider supplies the RemoteLogUseCase, sessionProvider the Config and configProvider the
   * CheckoutEventBus. The names only mark position, so follow the types when wiring.
   */
  public final Provider<RemoteLogUseCase> dataProvider;

  public final Provider<LogMInterceptor> interceptorProvider;

  public final Provider<Config> sessionProvider;

  public final Provider<CheckoutEventBus> configProvider;

  public final Provider<CheckoutStep4AnalyticsViewModel> trackerProvider;

  public CheckoutStep4ViewModelFactory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<OrderConfirmationModelMapper> orderConfirmationMapperProvider,
      Provider<GetOffersInBasketUseCase> offersInBasketUseCaseProvider,
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider,
      Provider<RemoteLogUseCase> dataProvider, Provider<LogMInterceptor> interceptorProvider,
      Provider<Config> sessionProvider, Provider<CheckoutEventBus> configProvider,
      Provider<CheckoutStep4AnalyticsViewModel> trackerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.orderConfirmationMapperProvider = orderConfirmationMapperProvider;
    this.offersInBasketUseCaseProvider = offersInBasketUseCaseProvider;
    this.cancelPaymentUseCaseProvider = cancelPaymentUseCaseProvider;
    this.dataProvider = dataProvider;
    this.interceptorProvider = interceptorProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CheckoutStep4ViewModel get() {
    // Each provider is read once per call, in the same order as the parameters of newInstance.
    // Adding a dependency means extending the fields, the constructor, create(), get() and
    // newInstance together.
    return newInstance(applicationScopeProvider.get(), confirmPaymentUseCaseProvider.get(), orderConfirmationMapperProvider.get(), offersInBasketUseCaseProvider.get(), cancelPaymentUseCaseProvider.get(), dataProvider.get(), interceptorProvider.get(), sessionProvider.get(), configProvider.get(), trackerProvider.get());
  }

  /**
   * create() is the same as calling the constructor and keeps no shared instance, unlike the
   * factories that take no dependencies.
   */
  public static CheckoutStep4ViewModelFactory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<OrderConfirmationModelMapper> orderConfirmationMapperProvider,
      Provider<GetOffersInBasketUseCase> offersInBasketUseCaseProvider,
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider,
      Provider<RemoteLogUseCase> dataProvider, Provider<LogMInterceptor> interceptorProvider,
      Provider<Config> sessionProvider, Provider<CheckoutEventBus> configProvider,
      Provider<CheckoutStep4AnalyticsViewModel> trackerProvider) {
    return new CheckoutStep4ViewModelFactory(applicationScopeProvider, confirmPaymentUseCaseProvider, orderConfirmationMapperProvider, offersInBasketUseCaseProvider, cancelPaymentUseCaseProvider, dataProvider, interceptorProvider, sessionProvider, configProvider, trackerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all ten values. It
   * adds no checks, so nulls reach the view model constructor as given.
   */
  public static CheckoutStep4ViewModel newInstance(CoroutineScope applicationScope,
      ConfirmPaymentUseCase confirmPaymentUseCase,
      OrderConfirmationModelMapper orderConfirmationMapper,
      GetOffersInBasketUseCase offersInBasketUseCase,
      CancelPaymentUseCase cancelPaymentUseCase, RemoteLogUseCase data,
      LogMInterceptor interceptor, Config session, CheckoutEventBus config,
      CheckoutStep4AnalyticsViewModel tracker) {
    return new CheckoutStep4ViewModel(applicationScope, confirmPaymentUseCase, orderConfirmationMapper, offersInBasketUseCase, cancelPaymentUseCase, data, interceptor, session, config, tracker);
  }
}
