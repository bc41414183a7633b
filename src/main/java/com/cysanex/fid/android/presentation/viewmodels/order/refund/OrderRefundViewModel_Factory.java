/*
 * Builds OrderRefundViewModel for Dagger from four dependencies: the use case that loads refund
 * products by order id, the refund submit use case, app preference storage, and the refund
 * analytics. get() resolves each Provider in constructor order and hands the results to
 * newInstance. Nothing is cached, so each get() yields a new view model holding whatever instances
 * the providers return at that moment. create() only wraps the providers, while newInstance calls
 * the constructor directly for callers that already hold the dependencies.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.refund.GetRefundProductsByOrderIdUseCase;
import com.cysanex.fid.android.domain.interactors.refund.SubmitRefundUseCase;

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
public final class OrderRefundViewModel_Factory implements Factory<OrderRefundViewModel> {
  // Providers are stored instead of values, so each dependency is fetched at every get() rather
  // than when the factory is built.
  private final Provider<GetRefundProductsByOrderIdUseCase> getRefundProductsByOrderIdUseCaseProvider;

  private final Provider<SubmitRefundUseCase> submitRefundUseCaseProvider;

  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  private final Provider<OrderRefundAnalytics> analyticsProvider;

  public OrderRefundViewModel_Factory(
      Provider<GetRefundProductsByOrderIdUseCase> getRefundProductsByOrderIdUseCaseProvider,
      Provider<SubmitRefundUseCase> submitRefundUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<OrderRefundAnalytics> analyticsProvider) {
    this.getRefundProductsByOrderIdUseCaseProvider = getRefundProductsByOrderIdUseCaseProvider;
    this.submitRefundUseCaseProvider = submitRefundUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderRefundViewModel get() {
    // The argument order must match the OrderRefundViewModel constructor parameters one for one.
    return newInstance(getRefundProductsByOrderIdUseCaseProvider.get(), submitRefundUseCaseProvider.get(), appPreferencesStorageProvider.get(), analyticsProvider.get());
  }

  public static OrderRefundViewModel_Factory create(
      Provider<GetRefundProductsByOrderIdUseCase> getRefundProductsByOrderIdUseCaseProvider,
      Provider<SubmitRefundUseCase> submitRefundUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<OrderRefundAnalytics> analyticsProvider) {
    return new OrderRefundViewModel_Factory(getRefundProductsByOrderIdUseCaseProvider, submitRefundUseCaseProvider, appPreferencesStorageProvider, analyticsProvider);
  }

  public static OrderRefundViewModel newInstance(
      GetRefundProductsByOrderIdUseCase getRefundProductsByOrderIdUseCase,
      SubmitRefundUseCase submitRefundUseCase, AppPreferencesStorage appPreferencesStorage,
      OrderRefundAnalytics analytics) {
    // Passes its arguments straight through, with no null checks of its own.
    return new OrderRefundViewModel(getRefundProductsByOrderIdUseCase, submitRefundUseCase, appPreferencesStorage, analytics);
  }
}
