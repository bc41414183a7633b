/*
 * Dagger factory for ObserveSmartCouponRelatedProductsUseCase. It has the same four dependencies
 * as the coupon details variant: the coupon detail repository, plus shopping-list, basket and
 * basket-sync observers. The providers are stored at construction, and get resolves them in
 * constructor order and delegates to newInstance. The empty @ScopeMetadata means each injection
 * receives its own use case object.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSmartCouponRelatedProductsUseCase_Factory implements Factory<ObserveSmartCouponRelatedProductsUseCase> {
  /**
   * This provider yields the singleton CouponDetailRepository from CouponModule, so every instance
   * of this use case reads through the same repository.
   */
  private final Provider<CouponDetailRepository> couponDetailsRepositoryProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  /**
   * The constructor stores the providers without calling them, which keeps dependency creation
   * deferred until get.
   */
  public ObserveSmartCouponRelatedProductsUseCase_Factory(
      Provider<CouponDetailRepository> couponDetailsRepositoryProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    this.couponDetailsRepositoryProvider = couponDetailsRepositoryProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public ObserveSmartCouponRelatedProductsUseCase get() {
    // Every call constructs a new use case from freshly resolved providers. The argument order
    // must stay aligned with the constructor, and the distinct parameter types make a swap a
    // compile error.
    return newInstance(couponDetailsRepositoryProvider.get(), observeShoppingListUseCaseProvider.get(), observeBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  /**
   * create only wraps the providers in a factory. The component calls get later when the use case
   * is needed.
   */
  public static ObserveSmartCouponRelatedProductsUseCase_Factory create(
      Provider<CouponDetailRepository> couponDetailsRepositoryProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    return new ObserveSmartCouponRelatedProductsUseCase_Factory(couponDetailsRepositoryProvider, observeShoppingListUseCaseProvider, observeBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  /**
   * newInstance constructs the use case directly, skipping providers and any scoping.
   */
  public static ObserveSmartCouponRelatedProductsUseCase newInstance(
      CouponDetailRepository couponDetailsRepository,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveBasketUseCase observeBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    return new ObserveSmartCouponRelatedProductsUseCase(couponDetailsRepository, observeShoppingListUseCase, observeBasketUseCase, observeSyncingInBasketUseCase);
  }
}
