/*
 * Constructs AdditionalOrderViewModel instances from three use cases: fetching online order
 * detail, setting the additional-order context and preparing the additional-order basket. The
 * factory keeps one provider per use case. get() resolves all three and hands them to newInstance,
 * which passes them to the constructor in the same order. create() and the constructor only store
 * providers, so no use case is built until get() is called, and each get() produces a new view
 * model.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose;

import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AdditionalOrderViewModel_Factory implements Factory<AdditionalOrderViewModel> {


  private final Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider;

  private final Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider;

  private final Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider;

  /**
   * Parameter order must match the order in which create() passes the providers. The three types
   * differ, so a swap fails to compile rather than wiring the wrong use case.
   */
  public AdditionalOrderViewModel_Factory(Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider) {
    this.getOrderOnlineDetailUseCaseProvider = getOrderOnlineDetailUseCaseProvider;
    this.appSetAdditionalOrderContextUseCaseProvider = appSetAdditionalOrderContextUseCaseProvider;
    this.prepareAdditionalOrderBasketUseCaseProvider = prepareAdditionalOrderBasketUseCaseProvider;
  }

  @java.lang.Override
  public AdditionalOrderViewModel get() {
    // Each provider is asked once per call, in constructor order. Whether the same use case object
    // comes back each time depends on how its binding is scoped, not on this factory.
    return newInstance(getOrderOnlineDetailUseCaseProvider.get(), appSetAdditionalOrderContextUseCaseProvider.get(), prepareAdditionalOrderBasketUseCaseProvider.get());
  }

  public static AdditionalOrderViewModel_Factory create(
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider) {
    return new AdditionalOrderViewModel_Factory(getOrderOnlineDetailUseCaseProvider, appSetAdditionalOrderContextUseCaseProvider, prepareAdditionalOrderBasketUseCaseProvider);
  }

  public static AdditionalOrderViewModel newInstance(
      GetOrderOnlineDetailUseCase getOrderOnlineDetailUseCase,
      SetAdditionalOrderContextUseCase appSetAdditionalOrderContextUseCase,
      PrepareAdditionalOrderBasketUseCase prepareAdditionalOrderBasketUseCase) {
    return new AdditionalOrderViewModel(getOrderOnlineDetailUseCase, appSetAdditionalOrderContextUseCase, prepareAdditionalOrderBasketUseCase);
  }
}
