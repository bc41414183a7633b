/*
 * Creates OrderPrepareAdditionalOrderUseCaseImpl objects by combining three use cases:
 * GetOrderOnlineDetailUseCase, SetAdditionalOrderContextUseCase from the additionalorder package,
 * and PrepareAdditionalOrderBasketUseCase. It depends only on other use cases, not on
 * repositories, so building it pulls those use cases from their own providers when get is called.
 * The constructor stores the providers, and get resolves them in argument order and passes them to
 * newInstance. create is the graph's static entry point.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPrepareAdditionalOrderUseCaseImpl_Factory implements Factory<OrderPrepareAdditionalOrderUseCaseImpl> {
  private final Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider;

  /**
   * The declared type is SetAdditionalOrderContextUseCase, so the injected object is whatever the
   * graph binds to that type; the field name does not decide it.
   */
  private final Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider;

  private final Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider;

  public OrderPrepareAdditionalOrderUseCaseImpl_Factory(
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider) {
    this.getOrderOnlineDetailUseCaseProvider = getOrderOnlineDetailUseCaseProvider;
    this.appSetAdditionalOrderContextUseCaseProvider = appSetAdditionalOrderContextUseCaseProvider;
    this.prepareAdditionalOrderBasketUseCaseProvider = prepareAdditionalOrderBasketUseCaseProvider;
  }

  @Override
  public OrderPrepareAdditionalOrderUseCaseImpl get() {
    // Each call resolves all three providers and returns a separate implementation object.
    return newInstance(getOrderOnlineDetailUseCaseProvider.get(), appSetAdditionalOrderContextUseCaseProvider.get(), prepareAdditionalOrderBasketUseCaseProvider.get());
  }

  public static OrderPrepareAdditionalOrderUseCaseImpl_Factory create(
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider) {
    return new OrderPrepareAdditionalOrderUseCaseImpl_Factory(getOrderOnlineDetailUseCaseProvider, appSetAdditionalOrderContextUseCaseProvider, prepareAdditionalOrderBasketUseCaseProvider);
  }

  public static OrderPrepareAdditionalOrderUseCaseImpl newInstance(
      GetOrderOnlineDetailUseCase getOrderOnlineDetailUseCase,
      SetAdditionalOrderContextUseCase appSetAdditionalOrderContextUseCase,
      PrepareAdditionalOrderBasketUseCase prepareAdditionalOrderBasketUseCase) {
    // The order detail, context-setting and basket use cases are passed in that order, matching
    // the constructor.
    return new OrderPrepareAdditionalOrderUseCaseImpl(getOrderOnlineDetailUseCase, appSetAdditionalOrderContextUseCase, prepareAdditionalOrderBasketUseCase);
  }
}
