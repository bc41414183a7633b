/*
 * Builds PlpViewModel for dependency injection from fourteen providers. create() stores the
 * providers in a new factory. Each get() asks every provider for one value, in constructor order,
 * and passes them through newInstance to the PlpViewModel constructor. Several dependency types
 * are also used by the other factories here: PlpButterflyBinding and ProductUpdateFilterUseCase by
 * FacetViewModel_Factory, and AddOfferToBasket and FetchSmartCouponByIdUseCase by
 * QuantityBackDropViewModel_Factory.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import app.basket2.PlpMarketingMapper;
import app.flow.AddProductToShoppingListUseCase;
import app.flow.RemoveProductFromShoppingListUseCase;

import com.cysanex.fid.android.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase;
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveSmartCouponUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;
import com.cysanex.fid.android.product.domain.interactors.PlpButterflyBinding;
import com.cysanex.fid.android.product.domain.interactors.ProductFacetFactory;
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase;

import account.StatusChecker;

import coupon.CouponDetailRepository;

import departments.DepartmentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlpViewModel_Factory implements Factory<PlpViewModel> {
  /**
   * Supplies the PlpFlowProvider, the type PlpFlowProvider_Factory builds; it is passed first.
   */
  public final Provider<PlpFlowProvider> plpFlowProviderProvider;

  /**
   * Supplies the AddProductToShoppingListUseCase passed second.
   */
  public final Provider<AddProductToShoppingListUseCase> cartProvider;

  /**
   * Supplies the RemoveProductFromShoppingListUseCase passed third.
   */
  public final Provider<RemoveProductFromShoppingListUseCase> favoritesProvider;

  /**
   * Supplies AddOfferToBasket, passed fourth; QuantityBackDropViewModel_Factory takes the same
   * type.
   */
  public final Provider<AddOfferToBasket> basketProvider;

  /**
   * Supplies the PlpMarketingMapper passed fifth.
   */
  public final Provider<PlpMarketingMapper> navigationProvider;

  public final Provider<CriteoTrackingOneAdInteractor> criteoProvider;

  /**
   * Supplies FetchSmartCouponByIdUseCase, passed seventh; the next field supplies
   * ObserveSmartCouponUseCase, passed eighth, so the view model receives both smart-coupon use
   * cases.
   */
  public final Provider<FetchSmartCouponByIdUseCase> smartCouponProvider;

  public final Provider<ObserveSmartCouponUseCase> smartCouponDomainProvider;

  /**
   * Supplies the DepartmentsRepository passed ninth.
   */
  public final Provider<DepartmentsRepository> trackingProvider;

  /**
   * Supplies the StatusChecker passed tenth.
   */
  public final Provider<StatusChecker> analyticsProvider;

  /**
   * Supplies the PlpButterflyBinding passed eleventh; FacetViewModel_Factory takes the same type
   * through stateProvider.
   */
  public final Provider<PlpButterflyBinding> productProvider;

  /**
   * Supplies the ProductFacetFactory passed twelfth.
   */
  public final Provider<ProductFacetFactory> facetProvider;

  /**
   * Supplies ProductUpdateFilterUseCase, the same type FacetViewModel_Factory takes through
   * filterUseCaseProvider.
   */
  public final Provider<ProductUpdateFilterUseCase> filterUseCaseProvider;

  /**
   * Supplies the CouponDetailRepository passed last.
   */
  public final Provider<CouponDetailRepository> configProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public PlpViewModel_Factory(Provider<PlpFlowProvider> plpFlowProviderProvider,
      Provider<AddProductToShoppingListUseCase> cartProvider,
      Provider<RemoveProductFromShoppingListUseCase> favoritesProvider,
      Provider<AddOfferToBasket> basketProvider, Provider<PlpMarketingMapper> navigationProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoProvider,
      Provider<FetchSmartCouponByIdUseCase> smartCouponProvider,
      Provider<ObserveSmartCouponUseCase> smartCouponDomainProvider,
      Provider<DepartmentsRepository> trackingProvider,
      Provider<StatusChecker> analyticsProvider, Provider<PlpButterflyBinding> productProvider,
      Provider<ProductFacetFactory> facetProvider,
      Provider<ProductUpdateFilterUseCase> filterUseCaseProvider,
      Provider<CouponDetailRepository> configProvider) {
    this.plpFlowProviderProvider = plpFlowProviderProvider;
    this.cartProvider = cartProvider;
    this.favoritesProvider = favoritesProvider;
    this.basketProvider = basketProvider;
    this.navigationProvider = navigationProvider;
    this.criteoProvider = criteoProvider;
    this.smartCouponProvider = smartCouponProvider;
    this.smartCouponDomainProvider = smartCouponDomainProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsProvider = analyticsProvider;
    this.productProvider = productProvider;
    this.facetProvider = facetProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.configProvider = configProvider;
  }

  /**
   * Every provider is called on each invocation, in field order. If a provider throws,
   * construction stops and no PlpViewModel is returned.
   */
  @Override
  public PlpViewModel get() {
    return newInstance(plpFlowProviderProvider.get(), cartProvider.get(), favoritesProvider.get(), basketProvider.get(), navigationProvider.get(), criteoProvider.get(), smartCouponProvider.get(), smartCouponDomainProvider.get(), trackingProvider.get(), analyticsProvider.get(), productProvider.get(), facetProvider.get(), filterUseCaseProvider.get(), configProvider.get());
  }

  /**
   * Static entry point that wraps the fourteen providers in a new factory; argument order matches
   * the constructor.
   */
  public static PlpViewModel_Factory create(Provider<PlpFlowProvider> plpFlowProviderProvider,
      Provider<AddProductToShoppingListUseCase> cartProvider,
      Provider<RemoveProductFromShoppingListUseCase> favoritesProvider,
      Provider<AddOfferToBasket> basketProvider, Provider<PlpMarketingMapper> navigationProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoProvider,
      Provider<FetchSmartCouponByIdUseCase> smartCouponProvider,
      Provider<ObserveSmartCouponUseCase> smartCouponDomainProvider,
      Provider<DepartmentsRepository> trackingProvider,
      Provider<StatusChecker> analyticsProvider, Provider<PlpButterflyBinding> productProvider,
      Provider<ProductFacetFactory> facetProvider,
      Provider<ProductUpdateFilterUseCase> filterUseCaseProvider,
      Provider<CouponDetailRepository> configProvider) {
    return new PlpViewModel_Factory(plpFlowProviderProvider, cartProvider, favoritesProvider, basketProvider, navigationProvider, criteoProvider, smartCouponProvider, smartCouponDomainProvider, trackingProvider, analyticsProvider, productProvider, facetProvider, filterUseCaseProvider, configProvider);
  }

  /**
   * Takes the dependencies in the exact order of the PlpViewModel constructor; callers that
   * already hold all fourteen objects can use it without providers.
   */
  public static PlpViewModel newInstance(PlpFlowProvider plpFlowProvider,
      AddProductToShoppingListUseCase cart, RemoveProductFromShoppingListUseCase favorites,
      AddOfferToBasket basket, PlpMarketingMapper navigation, CriteoTrackingOneAdInteractor criteo,
      FetchSmartCouponByIdUseCase smartCoupon, ObserveSmartCouponUseCase smartCouponDomain,
      DepartmentsRepository tracking, StatusChecker analytics, PlpButterflyBinding product,
      ProductFacetFactory facet, ProductUpdateFilterUseCase filterUseCase,
      CouponDetailRepository config) {
    return new PlpViewModel(plpFlowProvider, cart, favorites, basket, navigation, criteo, smartCoupon, smartCouponDomain, tracking, analytics, product, facet, filterUseCase, config);
  }
}
