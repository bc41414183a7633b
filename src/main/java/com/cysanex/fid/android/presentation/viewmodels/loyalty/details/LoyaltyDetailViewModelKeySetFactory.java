/*
 * Supplies the loyalty detail view model key to the Hilt key set as a String. provideKeySet reads
 * it from the key module's provideViewModelKey, so the string is written in that module only, and
 * get() simply forwards to provideKeySet.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyDetailViewModelKeySetFactory implements Factory<String> {
  public static LoyaltyDetailViewModelKeySetFactory create() {
    return Holder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(LoyaltyDetailViewModelHiltModule.LoyaltyDetailViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Holder is initialized only when first accessed, and the factory has no fields, so the single
   * INSTANCE serves every caller of create.
   */
  public static final class Holder {
    public static final LoyaltyDetailViewModelKeySetFactory INSTANCE = new LoyaltyDetailViewModelKeySetFactory();

    public static LoyaltyDetailViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
