/*
 * Supplies the LoyaltyCodeVerificationViewModel key string to the HiltViewModelMap.KeySet
 * multibinding. The class name leaves out "ViewModel", but the key it returns is the view model's
 * full class name, read from LoyaltyCodeVerificationViewModelHiltModule's key module. create()
 * returns the single instance kept in the nested holder.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyCodeVerificationKeySetFactory implements Factory<String> {
  public static LoyaltyCodeVerificationKeySetFactory create() {
    return LoyaltyCodeVerificationKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(LoyaltyCodeVerificationViewModelHiltModule.LoyaltyCodeVerificationViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class LoyaltyCodeVerificationKeySetHolder {
    /**
     * Initialized with the holder class on the first getInstance() call, then reused by every
     * create().
     */
    public static final LoyaltyCodeVerificationKeySetFactory INSTANCE = new LoyaltyCodeVerificationKeySetFactory();

    public static LoyaltyCodeVerificationKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
