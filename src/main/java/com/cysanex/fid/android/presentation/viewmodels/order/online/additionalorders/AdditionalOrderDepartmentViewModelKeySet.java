package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies this view model's key to the HiltViewModelMap.KeySet set. The shared instance is
 * created lazily through InstanceHolder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalOrderDepartmentViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static AdditionalOrderDepartmentViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reads the key from the module so both registrations use the same string.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(AdditionalOrderDepartmentViewModelModule.ViewModelKeyProvider.getViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AdditionalOrderDepartmentViewModelKeySet INSTANCE = new AdditionalOrderDepartmentViewModelKeySet();

    public static AdditionalOrderDepartmentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
