/*
 * Dagger factory for the KeyModule entry, which yields true on every call. get forwards to the
 * static provide, which calls KeyModule.provide. Because the factory has no dependencies, one
 * shared instance serves every caller.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class VerifyUserAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyUserAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyUserAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This instance is initialized when create first touches InstanceHolder, and the JVM runs that
     * initialization once.
     */
    static final VerifyUserAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyUserAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
