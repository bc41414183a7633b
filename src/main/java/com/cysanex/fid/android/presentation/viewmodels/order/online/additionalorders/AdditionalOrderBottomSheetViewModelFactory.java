/*
 * Builds AdditionalOrderBottomSheetViewModel instances by holding one Provider for each
 * constructor dependency and resolving them only when get() is called. The graph constructs the
 * factory through create(). newInstance() lets a caller that already holds the four dependencies
 * build the ViewModel directly. The dispatcher is the binding marked MainImmediateDispatcher, as
 * the qualifier annotation records.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ordercontext.SetAdditionalOrderContextUseCase;

/**
 * The qualifier metadata names MainImmediateDispatcher because the dispatcher argument carries
 * that qualifier. The empty scope metadata means the factory is unscoped, so it caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class AdditionalOrderBottomSheetViewModelFactory implements Factory<AdditionalOrderBottomSheetViewModel> {
  public final Provider<GetOrderOnlineDetailUseCase> orderDetailUseCase;

  public final Provider<SetAdditionalOrderContextUseCase> stateHolder;

  public final Provider<PrepareAdditionalOrderBasketUseCase> prepareBasketUseCase;

  public final Provider<CoroutineDispatcher> dispatcher;

  public AdditionalOrderBottomSheetViewModelFactory(
      Provider<GetOrderOnlineDetailUseCase> orderDetailUseCase,
      Provider<SetAdditionalOrderContextUseCase> stateHolder,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareBasketUseCase,
      Provider<CoroutineDispatcher> dispatcher) {
    this.orderDetailUseCase = orderDetailUseCase;
    this.stateHolder = stateHolder;
    this.prepareBasketUseCase = prepareBasketUseCase;
    this.dispatcher = dispatcher;
  }

  @Override
  public AdditionalOrderBottomSheetViewModel get() {
    // The providers are resolved here, not in the constructor, so building the dependencies waits
    // until a ViewModel is requested. Each call returns a distinct new ViewModel, and the argument
    // order must follow the ViewModel constructor.
    return newInstance(orderDetailUseCase.get(), stateHolder.get(), prepareBasketUseCase.get(), dispatcher.get());
  }

  public static AdditionalOrderBottomSheetViewModelFactory create(
      Provider<GetOrderOnlineDetailUseCase> orderDetailUseCase,
      Provider<SetAdditionalOrderContextUseCase> stateHolder,
      Provider<PrepareAdditionalOrderBasketUseCase> prepareBasketUseCase,
      Provider<CoroutineDispatcher> dispatcher) {
    return new AdditionalOrderBottomSheetViewModelFactory(orderDetailUseCase, stateHolder, prepareBasketUseCase, dispatcher);
  }

  public static AdditionalOrderBottomSheetViewModel newInstance(
      GetOrderOnlineDetailUseCase orderDetailUseCase, SetAdditionalOrderContextUseCase stateHolder,
      PrepareAdditionalOrderBasketUseCase prepareBasketUseCase, CoroutineDispatcher dispatcher) {
    return new AdditionalOrderBottomSheetViewModel(orderDetailUseCase, stateHolder, prepareBasketUseCase, dispatcher);
  }
}
