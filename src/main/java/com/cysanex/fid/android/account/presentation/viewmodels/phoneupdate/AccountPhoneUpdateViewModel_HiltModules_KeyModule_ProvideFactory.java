package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set marker. The KeySet qualifier keeps this Boolean apart from any other
 * Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhoneUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, because only the presence of the key in the map matters.
    return provide();
  }

  /**
   * The factory has no state, so one shared instance, created on first use of InstanceHolder,
   * serves every caller.
   */
  public static AccountPhoneUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPhoneUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AccountPhoneUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhoneUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
