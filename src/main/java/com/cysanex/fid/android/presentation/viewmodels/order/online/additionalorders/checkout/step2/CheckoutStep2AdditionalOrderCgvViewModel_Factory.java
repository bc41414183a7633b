/*
 * Builds CheckoutStep2AdditionalOrderCgvViewModel from two providers: one for
 * GetCheckoutCgvUseCase and one for a CoroutineDispatcher, which the qualifier metadata marks as
 * MainImmediateDispatcher. The constructor and create() only store the providers and resolve
 * nothing. get() pulls a value from each provider on every call and passes both to newInstance, so
 * each call yields a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2;

import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class CheckoutStep2AdditionalOrderCgvViewModel_Factory implements Factory<CheckoutStep2AdditionalOrderCgvViewModel> {
  public final Provider<GetCheckoutCgvUseCase> getCheckoutCgvUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckoutStep2AdditionalOrderCgvViewModel_Factory(
      Provider<GetCheckoutCgvUseCase> getCheckoutCgvUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getCheckoutCgvUseCaseProvider = getCheckoutCgvUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckoutStep2AdditionalOrderCgvViewModel get() {
    // The argument order matches the view model constructor: use case first, dispatcher second.
    // The two types differ, so swapping them would not compile.
    return newInstance(getCheckoutCgvUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutStep2AdditionalOrderCgvViewModel_Factory create(
      Provider<GetCheckoutCgvUseCase> getCheckoutCgvUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckoutStep2AdditionalOrderCgvViewModel_Factory(getCheckoutCgvUseCaseProvider, dispatcherProvider);
  }

  public static CheckoutStep2AdditionalOrderCgvViewModel newInstance(
      GetCheckoutCgvUseCase getCheckoutCgvUseCase, CoroutineDispatcher dispatcher) {
    return new CheckoutStep2AdditionalOrderCgvViewModel(getCheckoutCgvUseCase, dispatcher);
  }
}
