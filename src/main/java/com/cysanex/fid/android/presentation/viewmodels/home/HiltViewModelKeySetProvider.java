/*
 * Dagger factory that supplies the HomeOnlineShopDetailsViewModel key string to Hilt's view model
 * key set; get() and keySet() both return the value from ViewModelKeyModule.viewModelKey().
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static HiltViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(HomeOnlineShopDetailsViewModelModules.ViewModelKeyModule.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();

    public static HiltViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
