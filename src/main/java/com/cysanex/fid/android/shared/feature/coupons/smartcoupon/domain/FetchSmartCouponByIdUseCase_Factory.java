/*
 * Dagger factory for FetchSmartCouponByIdUseCase, which combines a remote-config check, the coupon
 * detail repository, smart coupon preference storage and service selection. The constructor and
 * create only store the four providers. Each get resolves all four in a fixed order and hands them
 * to newInstance, which calls the use case constructor with the same order.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.SmartCouponPreferencesStorage;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata tells the component to keep one use case instance. The caching
 * happens outside this class, so get itself still builds a new object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FetchSmartCouponByIdUseCase_Factory implements Factory<FetchSmartCouponByIdUseCase> {
  /**
   * Each provider field is resolved only when get runs, not when the factory is constructed, so
   * dependencies are created lazily.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<CouponDetailRepository> smartCouponRepositoryProvider;

  /**
   * SmartCouponPreferencesStorage is unscoped in its own factory, so each resolution here yields a
   * new storage object.
   */
  private final Provider<SmartCouponPreferencesStorage> smartCouponPreferencesStorageProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public FetchSmartCouponByIdUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<CouponDetailRepository> smartCouponRepositoryProvider,
      Provider<SmartCouponPreferencesStorage> smartCouponPreferencesStorageProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.smartCouponRepositoryProvider = smartCouponRepositoryProvider;
    this.smartCouponPreferencesStorageProvider = smartCouponPreferencesStorageProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
  }

  @Override
  public FetchSmartCouponByIdUseCase get() {
    // The argument order must match the FetchSmartCouponByIdUseCase constructor. The four types
    // differ, so swapping two of them fails to compile instead of mixing up values.
    return newInstance(remoteConfigRepositoryProvider.get(), smartCouponRepositoryProvider.get(), smartCouponPreferencesStorageProvider.get(), serviceSelectionUseCaseProvider.get());
  }

  /**
   * This is the entry point the component uses. It only captures the providers and resolves
   * nothing until get is called.
   */
  public static FetchSmartCouponByIdUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<CouponDetailRepository> smartCouponRepositoryProvider,
      Provider<SmartCouponPreferencesStorage> smartCouponPreferencesStorageProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    return new FetchSmartCouponByIdUseCase_Factory(remoteConfigRepositoryProvider, smartCouponRepositoryProvider, smartCouponPreferencesStorageProvider, serviceSelectionUseCaseProvider);
  }

  /**
   * This direct constructor path is for callers that already hold resolved dependencies.
   */
  public static FetchSmartCouponByIdUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository, CouponDetailRepository smartCouponRepository,
      SmartCouponPreferencesStorage smartCouponPreferencesStorage,
      GetServiceSelectionUseCase serviceSelectionUseCase) {
    return new FetchSmartCouponByIdUseCase(remoteConfigRepository, smartCouponRepository, smartCouponPreferencesStorage, serviceSelectionUseCase);
  }
}
