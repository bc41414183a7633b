/*
 * Supplies LuckyCartGateway built from a LuckyCartBannerRepository. get() reads the repository
 * provider and newInstance() calls the constructor.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded for the binding, but the factory itself keeps no instance.
 * Single-instance behaviour comes from the component that holds it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartGateway_Factory implements Factory<LuckyCartGateway> {
  private final Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider;

  public LuckyCartGateway_Factory(
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider) {
    this.luckyCartBannerRepositoryProvider = luckyCartBannerRepositoryProvider;
  }

  @Override
  public LuckyCartGateway get() {
    // Each call produces a separate gateway from whatever the repository provider returns.
    return newInstance(luckyCartBannerRepositoryProvider.get());
  }

  public static LuckyCartGateway_Factory create(
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider) {
    return new LuckyCartGateway_Factory(luckyCartBannerRepositoryProvider);
  }

  public static LuckyCartGateway newInstance(LuckyCartBannerRepository luckyCartBannerRepository) {
    return new LuckyCartGateway(luckyCartBannerRepository);
  }
}
