/*
 * Declares Dagger bindings that map the promotion feature's interfaces to their implementations,
 * installed in the singleton component.
 */
package com.cysanex.fid.android.promotion.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.promotion.data.repository.PromoProductsRepositoryImpl;
import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository;
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics;
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalyticsImpl;

import javax.inject.Singleton;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public abstract class PromotionModule {
   /**
    * Compose stability marker, paired with the StabilityInferred annotation above.
    */
   public static final int $stable = 0;

   /**
    * Scoped as a singleton, so every injection of PromoProductsRepository shares one
    * PromoProductsRepositoryImpl for the component's lifetime.
    */
   @Singleton
   @dagger.Binds
   @NotNull
   public abstract PromoProductsRepository bindPromotionsPromoRepository(@NotNull PromoProductsRepositoryImpl impl);

   /**
    * Unscoped, so each injection request gets a new PromotionsAnalyticsImpl from its factory.
    */
   @dagger.Binds
   @NotNull
   public abstract PromotionsAnalytics bindPromotionsAnalytics(@NotNull PromotionsAnalyticsImpl impl);
}
