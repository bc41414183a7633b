/*
 * Dagger factory that assembles a BasketApiDataSource from four basket-related service interfaces
 * plus header and token providers. The constructor stores six providers, and get() resolves each
 * once in declaration order and forwards the results positionally to newInstance, which calls the
 * data source constructor. create and newInstance are static entry points, so a component can
 * either hold this factory or build the object directly from already resolved dependencies.
 */
package com.cysanex.fid.android.basket.data.api.datasources;

import com.cysanex.fid.android.basket.data.api.services.BasketService;
import com.cysanex.fid.android.basket.data.api.services.BffBasketService;
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService;
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService;
import com.cysanex.fid.android.shared.network.BasketHeadersProvider;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketApiDataSource_Factory implements Factory<BasketApiDataSource> {
  /**
   * Provider fields mirror the BasketApiDataSource constructor parameters one for one, so adding
   * or reordering a constructor parameter needs the same change here, in create and in
   * newInstance.
   */
  private final Provider<BasketService> serviceProvider;

  private final Provider<BffBasketService> bffServiceProvider;

  private final Provider<BffPromoCodeService> promoCodeServiceProvider;

  private final Provider<BffSwitchFacilityService> switchFacilityServiceProvider;

  private final Provider<BasketHeadersProvider> basketHeadersProvider;

  private final Provider<TokenProvider> tokenProvider;

  public BasketApiDataSource_Factory(Provider<BasketService> serviceProvider,
      Provider<BffBasketService> bffServiceProvider,
      Provider<BffPromoCodeService> promoCodeServiceProvider,
      Provider<BffSwitchFacilityService> switchFacilityServiceProvider,
      Provider<BasketHeadersProvider> basketHeadersProvider, Provider<TokenProvider> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.bffServiceProvider = bffServiceProvider;
    this.promoCodeServiceProvider = promoCodeServiceProvider;
    this.switchFacilityServiceProvider = switchFacilityServiceProvider;
    this.basketHeadersProvider = basketHeadersProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Providers are queried on every call, so each call returns a new data source holding whatever
   * instances those providers currently hand out.
   */
  @Override
  public BasketApiDataSource get() {
    return newInstance(serviceProvider.get(), bffServiceProvider.get(), promoCodeServiceProvider.get(), switchFacilityServiceProvider.get(), basketHeadersProvider.get(), tokenProvider.get());
  }

  public static BasketApiDataSource_Factory create(Provider<BasketService> serviceProvider,
      Provider<BffBasketService> bffServiceProvider,
      Provider<BffPromoCodeService> promoCodeServiceProvider,
      Provider<BffSwitchFacilityService> switchFacilityServiceProvider,
      Provider<BasketHeadersProvider> basketHeadersProvider, Provider<TokenProvider> tokenProvider) {
    return new BasketApiDataSource_Factory(serviceProvider, bffServiceProvider, promoCodeServiceProvider, switchFacilityServiceProvider, basketHeadersProvider, tokenProvider);
  }

  /**
   * Argument order must match the constructor exactly, and because all six parameters have
   * distinct types, a mismatch fails to compile rather than silently swapping two dependencies.
   */
  public static BasketApiDataSource newInstance(BasketService service,
      BffBasketService bffService, BffPromoCodeService promoCodeService,
      BffSwitchFacilityService switchFacilityService, BasketHeadersProvider basketHeadersProvider,
      TokenProvider tokenProvider) {
    return new BasketApiDataSource(service, bffService, promoCodeService, switchFacilityService, basketHeadersProvider, tokenProvider);
  }
}
