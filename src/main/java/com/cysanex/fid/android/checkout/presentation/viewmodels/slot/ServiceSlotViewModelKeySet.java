/*
 * Exposes ServiceSlotViewModel's key string as a stateless Factory<String> read from
 * ViewModelKeyModule. Both create and get() lead back to one shared instance and one constant
 * value.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceSlotViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ServiceSlotViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    // The literal returned there means the check always passes.
    return Preconditions.checkNotNullFromProvides(ServiceSlotViewModelHiltModules.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first access to InstanceHolder, so every create call returns this same
     * object.
     */
    public static final ServiceSlotViewModelKeySet INSTANCE = new ServiceSlotViewModelKeySet();

    public static ServiceSlotViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
