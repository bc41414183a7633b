/*
 * Builds NonFoodCheckoutStep2ViewModel objects for Dagger from seventeen providers. The last of
 * these supplies the AndroidX SavedStateHandle, and the others supply basket, delivery, address,
 * promotion and remote-config dependencies. Construction and the static create() only record the
 * providers. Each get() pulls one value from every provider, left to right in constructor order,
 * and hands them to the static newInstance, which calls the view model constructor. Callers that
 * already hold the values can use newInstance directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import androidx.lifecycle.SavedStateHandle;

import app.remoteconfig.PromoCodeConfigEnabledUseCase;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import app.analytics.di.ImageLoader;

import config.ConfigRepository;

import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.basket.GetBasketByReference;
import com.cysanex.fid.android.domain.interactors.basket.GetOrCreateBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor;
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase;
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor;
import com.cysanex.fid.android.domain.interactors.offer.GetProductsInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase;

import checkoutargs.NonFoodCheckoutStep3ArgsHolder;

import addresstunnel.AddressTunnelDataProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata and ScopeMetadata record that this binding carries no qualifier and
 * no scope.
 */
@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class NonFoodCheckoutStep2ViewModel_Factory implements Factory<NonFoodCheckoutStep2ViewModel> {
  /**
   * Dagger fills each provider by its type argument, not by the field name, so the type decides
   * which binding arrives here.
   */
  public final Provider<DeliveryOptionsInteractor> deliveryOptionsProvider;

  public final Provider<AccountInfoSuspendFlow> userSessionProvider;

  public final Provider<GetOrCreateBasketUseCase> basketSummaryProvider;

  public final Provider<ConfigRepository> configProvider;

  public final Provider<GetAddressByCategoryUseCase> accountProvider;

  public final Provider<GetBasketByReference> checkoutStateProvider;

  /**
   * AddressTunnelDataProvider, BookingStatus, ApplyPromotionCode and StringBasketInteractor are
   * the same imported types the step 1 factory takes; whether both view models get the same
   * instances depends on how those types are bound.
   */
  public final Provider<AddressTunnelDataProvider> resourceProvider;

  public final Provider<BookingStatus> basketRepositoryProvider;

  public final Provider<ApplyPromotionCode> basketCalculatorProvider;

  public final Provider<StringBasketInteractor> basketStateProvider;

  public final Provider<GetProductsInBasketUseCase> getProductsInBasketUseCase;

  public final Provider<GetBasketBonusUseCase> cmsProvider;

  public final Provider<NonFoodCheckoutStep3ArgsHolder> trackingProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  /**
   * RemoteConfigEnabledUseCase and PromoCodeConfigEnabledUseCase come from app.remoteconfig, not
   * from the com.cysanex interactor packages that most other dependencies here use.
   */
  public final Provider<RemoteConfigEnabledUseCase> navigatorProvider;

  public final Provider<PromoCodeConfigEnabledUseCase> dispatcherProvider;

  /**
   * Hilt supplies SavedStateHandle as a binding of ViewModelComponent, the component that the
   * BindsModule for this view model is installed in.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the seventeen providers without calling any of them. The SavedStateHandle provider, like the others,
   * is first asked for a value inside get().
   */
  public NonFoodCheckoutStep2ViewModel_Factory(
      Provider<DeliveryOptionsInteractor> deliveryOptionsProvider,
      Provider<AccountInfoSuspendFlow> userSessionProvider,
      Provider<GetOrCreateBasketUseCase> basketSummaryProvider,
      Provider<ConfigRepository> configProvider,
      Provider<GetAddressByCategoryUseCase> accountProvider,
      Provider<GetBasketByReference> checkoutStateProvider,
      Provider<AddressTunnelDataProvider> resourceProvider,
      Provider<BookingStatus> basketRepositoryProvider,
      Provider<ApplyPromotionCode> basketCalculatorProvider,
      Provider<StringBasketInteractor> basketStateProvider,
      Provider<GetProductsInBasketUseCase> getProductsInBasketUseCase,
      Provider<GetBasketBonusUseCase> cmsProvider,
      Provider<NonFoodCheckoutStep3ArgsHolder> trackingProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigEnabledUseCase> navigatorProvider,
      Provider<PromoCodeConfigEnabledUseCase> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // A null provider is stored as is, and only fails with NullPointerException when get()
    // dereferences it.
    this.deliveryOptionsProvider = deliveryOptionsProvider;
    this.userSessionProvider = userSessionProvider;
    this.basketSummaryProvider = basketSummaryProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.checkoutStateProvider = checkoutStateProvider;
    this.resourceProvider = resourceProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
    this.basketStateProvider = basketStateProvider;
    this.getProductsInBasketUseCase = getProductsInBasketUseCase;
    this.cmsProvider = cmsProvider;
    this.trackingProvider = trackingProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NonFoodCheckoutStep2ViewModel get() {
    // Arguments bind by position, so this sequence of seventeen get() calls must keep the order of
    // newInstance's parameters; Java evaluates them left to right, so a provider that throws stops
    // the later ones from being asked and no view model is built.
    return newInstance(deliveryOptionsProvider.get(), userSessionProvider.get(), basketSummaryProvider.get(), configProvider.get(), accountProvider.get(), checkoutStateProvider.get(), resourceProvider.get(), basketRepositoryProvider.get(), basketCalculatorProvider.get(), basketStateProvider.get(), getProductsInBasketUseCase.get(), cmsProvider.get(), trackingProvider.get(), imageLoaderProvider.get(), navigatorProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one; it is the static hook for
   * generated component code and does the same as calling the constructor.
   */
  public static NonFoodCheckoutStep2ViewModel_Factory create(
      Provider<DeliveryOptionsInteractor> deliveryOptionsProvider,
      Provider<AccountInfoSuspendFlow> userSessionProvider,
      Provider<GetOrCreateBasketUseCase> basketSummaryProvider,
      Provider<ConfigRepository> configProvider,
      Provider<GetAddressByCategoryUseCase> accountProvider,
      Provider<GetBasketByReference> checkoutStateProvider,
      Provider<AddressTunnelDataProvider> resourceProvider,
      Provider<BookingStatus> basketRepositoryProvider,
      Provider<ApplyPromotionCode> basketCalculatorProvider,
      Provider<StringBasketInteractor> basketStateProvider,
      Provider<GetProductsInBasketUseCase> getProductsInBasketUseCase,
      Provider<GetBasketBonusUseCase> cmsProvider,
      Provider<NonFoodCheckoutStep3ArgsHolder> trackingProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigEnabledUseCase> navigatorProvider,
      Provider<PromoCodeConfigEnabledUseCase> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NonFoodCheckoutStep2ViewModel_Factory(deliveryOptionsProvider, userSessionProvider, basketSummaryProvider, configProvider, accountProvider, checkoutStateProvider, resourceProvider, basketRepositoryProvider, basketCalculatorProvider, basketStateProvider, getProductsInBasketUseCase, cmsProvider, trackingProvider, imageLoaderProvider, navigatorProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * The single place that calls the view model constructor, used by get() and by callers that
   * already hold all seventeen values.
   */
  public static NonFoodCheckoutStep2ViewModel newInstance(
      DeliveryOptionsInteractor deliveryOptionsProvider, AccountInfoSuspendFlow userSessionProvider,
      GetOrCreateBasketUseCase basketSummaryProvider, ConfigRepository configProvider,
      GetAddressByCategoryUseCase accountProvider, GetBasketByReference checkoutStateProvider,
      AddressTunnelDataProvider resourceProvider, BookingStatus basketRepositoryProvider,
      ApplyPromotionCode basketCalculatorProvider, StringBasketInteractor basketStateProvider,
      GetProductsInBasketUseCase getProductsInBasketUseCase, GetBasketBonusUseCase cmsProvider,
      NonFoodCheckoutStep3ArgsHolder trackingProvider, ImageLoader imageLoaderProvider,
      RemoteConfigEnabledUseCase navigatorProvider,
      PromoCodeConfigEnabledUseCase dispatcherProvider, SavedStateHandle savedStateHandleProvider) {
    // Passes the values straight through in the same order; newInstance does no checks of its own,
    // so a null value reaches the view model constructor unchanged.
    return new NonFoodCheckoutStep2ViewModel(deliveryOptionsProvider, userSessionProvider, basketSummaryProvider, configProvider, accountProvider, checkoutStateProvider, resourceProvider, basketRepositoryProvider, basketCalculatorProvider, basketStateProvider, getProductsInBasketUseCase, cmsProvider, trackingProvider, imageLoaderProvider, navigatorProvider, dispatcherProvider, savedStateHandleProvider);
  }
}
