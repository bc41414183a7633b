/*
 * Supplies the constant true that marks LoyaltyCodeVerificationViewModel in the key set; the value
 * carries no information, and only the key distinguishes the entry.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily on the first create() call through JVM class
    // initialization; one instance serves every caller because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyCodeVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
