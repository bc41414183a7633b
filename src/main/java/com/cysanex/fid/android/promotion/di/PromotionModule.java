package com.cysanex.fid.android.promotion.di;

import androidx.compose.runtime.internal.t0_2;

import com.cysanex.fid.android.promotion.data.repository.PromoProductsRepositoryImpl;
import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository;
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics;
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalyticsImpl;

import javax.inject.Singleton;

import k00.a_2;

import org.jetbrains.annotations.NotNull;

import tz.h_2;

import vz.e_2;

@h_2
@t0_2(parameters = 1)
@e_2(a_2.class)
public abstract class PromotionModule {
   public static final int $stable = 0;

   @Singleton
   @tz.a_2
   @NotNull
   public abstract PromoProductsRepository bindPromotionsPromoRepository(@NotNull PromoProductsRepositoryImpl impl);

   @tz.a_2
   @NotNull
   public abstract PromotionsAnalytics bindPromotionsAnalytics(@NotNull PromotionsAnalyticsImpl impl);
}
