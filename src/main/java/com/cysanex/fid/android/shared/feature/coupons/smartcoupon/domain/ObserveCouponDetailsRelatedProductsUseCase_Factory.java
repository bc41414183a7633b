/*
 * Dagger factory for ObserveCouponDetailsRelatedProductsUseCase, which needs the coupon detail
 * repository together with shopping-list, basket and basket-sync observers. The factory stores
 * four providers. get resolves them in constructor order and calls newInstance, which invokes the
 * constructor. Because @ScopeMetadata is empty, the binding is unscoped: every injection site gets
 * a separately constructed use case.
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
public final class ObserveCouponDetailsRelatedProductsUseCase_Factory implements Factory<ObserveCouponDetailsRelatedProductsUseCase> {
  /**
   * The repository provider resolves to the singleton CouponDetailRepositoryImpl bound in
   * CouponModule, so distinct use case instances share one repository.
   */
  private final Provider<CouponDetailRepository> couponDetailsRepositoryProvider;

  /**
   * The remaining observer providers follow their own bindings, which determine whether instances
   * are shared.
   */
  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  public ObserveCouponDetailsRelatedProductsUseCase_Factory(
      Provider<CouponDetailRepository> couponDetailsRepositoryProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    // The constructor only stores the providers. Nothing is resolved until get is called.
    this.couponDetailsRepositoryProvider = couponDetailsRepositoryProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public ObserveCouponDetailsRelatedProductsUseCase get() {
    // Each call resolves all four providers and builds a new use case. The argument order mirrors
    // the constructor, whose four parameter types are distinct.
    return newInstance(couponDetailsRepositoryProvider.get(), observeShoppingListUseCaseProvider.get(), observeBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  /**
   * This is the factory entry point for generated component code. It does not resolve any
   * provider.
   */
  public static ObserveCouponDetailsRelatedProductsUseCase_Factory create(
      Provider<CouponDetailRepository> couponDetailsRepositoryProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    return new ObserveCouponDetailsRelatedProductsUseCase_Factory(couponDetailsRepositoryProvider, observeShoppingListUseCaseProvider, observeBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  /**
   * newInstance builds the use case directly from already-resolved dependencies and applies no
   * scoping.
   */
  public static ObserveCouponDetailsRelatedProductsUseCase newInstance(
      CouponDetailRepository couponDetailsRepository,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveBasketUseCase observeBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    return new ObserveCouponDetailsRelatedProductsUseCase(couponDetailsRepository, observeShoppingListUseCase, observeBasketUseCase, observeSyncingInBasketUseCase);
  }
}
