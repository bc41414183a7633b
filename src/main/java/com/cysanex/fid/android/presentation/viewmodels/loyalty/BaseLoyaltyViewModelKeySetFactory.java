/*
 * Supplies the BaseLoyaltyViewModel key string to the HiltViewModelMap.KeySet multibinding.
 * create() returns the single shared instance kept in the nested holder class. Both get() and the
 * static provideKeySet() read the key from BaseLoyaltyViewModelHiltModule's key module, so the
 * string is written in one place.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BaseLoyaltyViewModelKeySetFactory implements Factory<String> {
  public static BaseLoyaltyViewModelKeySetFactory create() {
    return BaseLoyaltyViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(BaseLoyaltyViewModelHiltModule.BaseLoyaltyViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class BaseLoyaltyViewModelKeySetHolder {
    /**
     * The holder class is initialized on its first use, so this instance is built when
     * getInstance() is first called and then reused by every create().
     */
    public static final BaseLoyaltyViewModelKeySetFactory INSTANCE = new BaseLoyaltyViewModelKeySetFactory();

    public static BaseLoyaltyViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
