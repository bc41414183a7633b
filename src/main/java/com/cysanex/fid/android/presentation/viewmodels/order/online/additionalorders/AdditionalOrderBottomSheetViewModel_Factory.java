/*
 * Builds AdditionalOrderBottomSheetViewModel from four providers. create and the constructor only
 * store the providers. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor. The qualifier metadata ties the dispatcher
 * to the MainImmediateDispatcher binding. The empty scope metadata marks the binding as unscoped.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class AdditionalOrderBottomSheetViewModel_Factory implements Factory<AdditionalOrderBottomSheetViewModel> {
  private final Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider;

  private final Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider;

  private final Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider;

  /**
   * Must come from the binding qualified with MainImmediateDispatcher, because an unqualified
   * CoroutineDispatcher binding does not match this dependency.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AdditionalOrderBottomSheetViewModel_Factory(
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getOrderOnlineDetailUseCaseProvider = getOrderOnlineDetailUseCaseProvider;
    this.appSetAdditionalOrderContextUseCaseProvider = appSetAdditionalOrderContextUseCaseProvider;
    this.prepareAdditionalOrderBasketUseCaseProvider = prepareAdditionalOrderBasketUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AdditionalOrderBottomSheetViewModel get() {
    // The providers are queried on every call, so each get builds a new view model. Whether the
    // use cases are also new depends on how their own providers are scoped.
    return newInstance(getOrderOnlineDetailUseCaseProvider.get(), appSetAdditionalOrderContextUseCaseProvider.get(), prepareAdditionalOrderBasketUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static AdditionalOrderBottomSheetViewModel_Factory create(
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<SetAdditionalOrderContextUseCase> appSetAdditionalOrderContextUseCaseProvider,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareAdditionalOrderBasketUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AdditionalOrderBottomSheetViewModel_Factory(getOrderOnlineDetailUseCaseProvider, appSetAdditionalOrderContextUseCaseProvider, prepareAdditionalOrderBasketUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes ready instances instead of providers, so the view model can be built without the graph.
   */
  public static AdditionalOrderBottomSheetViewModel newInstance(
      GetOrderOnlineDetailUseCase getOrderOnlineDetailUseCase,
      SetAdditionalOrderContextUseCase setAdditionalOrderContextUseCase,
      PrepareAdditionalOrderBasketUseCase prepareAdditionalOrderBasketUseCase,
      CoroutineDispatcher dispatcher) {
    // Arguments go to the constructor in the order of its parameters. Any change to that
    // constructor must be made here and in get and create as well.
    return new AdditionalOrderBottomSheetViewModel(getOrderOnlineDetailUseCase, setAdditionalOrderContextUseCase, prepareAdditionalOrderBasketUseCase, dispatcher);
  }
}
