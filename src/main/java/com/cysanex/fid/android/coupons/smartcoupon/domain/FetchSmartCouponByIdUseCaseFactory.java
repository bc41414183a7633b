/*
 * Builds FetchSmartCouponByIdUseCase for Dagger from four providers, supplying a
 * RemoteConfigEnabledUseCase, a CouponDetailRepository, a SmartCouponPreferencesStorage and a
 * GetServiceSelectionUseCase in constructor order. The scope metadata names
 * javax.inject.Singleton, but get() here constructs a new use case on every call. Keeping a single
 * instance therefore rests with the component that holds this factory, not with this class.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain;

import app.remoteconfig.RemoteConfigEnabledUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import repository.CouponDetailRepository;

import com.cysanex.fid.android.coupons.smartcoupon.data.SmartCouponPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FetchSmartCouponByIdUseCaseFactory implements Factory<FetchSmartCouponByIdUseCase> {
  /**
   * Supplies the RemoteConfigEnabledUseCase passed first to the use case constructor.
   */
  public final Provider<RemoteConfigEnabledUseCase> couponRepositoryProvider;

  /**
   * Supplies the CouponDetailRepository passed second.
   */
  public final Provider<CouponDetailRepository> smartCouponMapperProvider;

  /**
   * Supplies the SmartCouponPreferencesStorage passed third.
   */
  public final Provider<SmartCouponPreferencesStorage> preferencesStorageProvider;

  /**
   * Supplies the GetServiceSelectionUseCase passed fourth.
   */
  public final Provider<GetServiceSelectionUseCase> userRepositoryProvider;

  public FetchSmartCouponByIdUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> couponRepositoryProvider,
      Provider<CouponDetailRepository> smartCouponMapperProvider,
      Provider<SmartCouponPreferencesStorage> preferencesStorageProvider,
      Provider<GetServiceSelectionUseCase> userRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.smartCouponMapperProvider = smartCouponMapperProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FetchSmartCouponByIdUseCase get() {
    // Providers are resolved in constructor order; if one throws, the remaining ones are not
    // called and no use case is built.
    return newInstance(couponRepositoryProvider.get(), smartCouponMapperProvider.get(), preferencesStorageProvider.get(), userRepositoryProvider.get());
  }

  public static FetchSmartCouponByIdUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> couponRepositoryProvider,
      Provider<CouponDetailRepository> smartCouponMapperProvider,
      Provider<SmartCouponPreferencesStorage> preferencesStorageProvider,
      Provider<GetServiceSelectionUseCase> userRepositoryProvider) {
    return new FetchSmartCouponByIdUseCaseFactory(couponRepositoryProvider, smartCouponMapperProvider, preferencesStorageProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from values already resolved, with no null checks, for callers that bypass
   * the providers.
   */
  public static FetchSmartCouponByIdUseCase newInstance(
      RemoteConfigEnabledUseCase couponRepository, CouponDetailRepository smartCouponMapper,
      SmartCouponPreferencesStorage preferencesStorage,
      GetServiceSelectionUseCase userRepository) {
    return new FetchSmartCouponByIdUseCase(couponRepository, smartCouponMapper, preferencesStorage, userRepository);
  }
}
