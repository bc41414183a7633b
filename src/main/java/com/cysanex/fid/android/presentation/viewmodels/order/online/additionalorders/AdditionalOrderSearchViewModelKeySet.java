/*
 * Returns the AdditionalOrderSearchViewModel class name as a Factory<String> for the Hilt
 * ViewModel key set. create() hands out one shared instance, and get() forwards to keySet().
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalOrderSearchViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static AdditionalOrderSearchViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // A null from the module's provides method would raise a NullPointerException here instead of
    // adding null to the key set.
    return Preconditions.checkNotNullFromProvides(AdditionalOrderSearchViewModelModule.ViewModelKeyProvider.getViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AdditionalOrderSearchViewModelKeySet INSTANCE = new AdditionalOrderSearchViewModelKeySet();

    public static AdditionalOrderSearchViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
