/*
 * Binds the CMS domain interfaces to their data-layer implementations in the application-wide Hilt
 * component. Repositories are scoped @Singleton, so every injection shares one instance and any
 * state it keeps; the use case and analytics bindings are unscoped and give a fresh instance per
 * injection. Each implementation needs an injectable constructor for Dagger to build it.
 */
package com.cysanex.fid.android.cms.di;

import com.cysanex.fid.android.cms.data.repositories.CmsRepositoryImpl;
import com.cysanex.fid.android.cms.data.repositories.DeliveryRateRepositoryImpl;
import com.cysanex.fid.android.cms.data.repositories.StorePetrolRepositoryImpl;
import com.cysanex.fid.android.cms.domain.interactors.GetDeliveryEligibilityUseCaseImpl;
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository;
import com.cysanex.fid.android.cms.domain.repositories.DeliveryRateRepository;
import com.cysanex.fid.android.cms.domain.repositories.StorePetrolRepository;
import com.cysanex.fid.android.cms.presentation.analytics.MobileEditorialAnalytics;
import com.cysanex.fid.android.cms.presentation.analytics.MobileEditorialAnalyticsImpl;
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase;

import javax.inject.Singleton;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn({SingletonComponent.class})
public abstract class CmsModule {
   // Requesting CmsRepository yields the single scoped instance; injecting CmsRepositoryImpl by
   // its own type is not covered by this binding's scope.
   @Binds
   @Singleton
   @NotNull
   public abstract CmsRepository bindCmsRepository(@NotNull CmsRepositoryImpl repository);

   // Unscoped binding: each injection receives a new use case instance. The Impl is the
   // (PostalCode, BasketType) eligibility check that domain names GetBasketBonusUseCase.
   @Binds
   @NotNull
   public abstract GetBasketBonusUseCase bindGetDeliveryEligibilityUseCase(@NotNull GetDeliveryEligibilityUseCaseImpl impl);

   @Binds
   @Singleton
   @NotNull
   public abstract StorePetrolRepository bindStorePetrolRepository(@NotNull StorePetrolRepositoryImpl repository);

   @Binds
   @Singleton
   @NotNull
   public abstract DeliveryRateRepository bindDeliveryRateRepository(@NotNull DeliveryRateRepositoryImpl deliveryRateRepositoryImpl);

   // Unscoped: each injection point constructs its own MobileEditorialAnalyticsImpl.
   @Binds
   @NotNull
   public abstract MobileEditorialAnalytics bindMobileEditorialAnalytics(@NotNull MobileEditorialAnalyticsImpl impl);
}
