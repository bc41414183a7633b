/*
 * This Dagger factory supplies the Boolean entry of Hilt's view model key set for
 * FacilitiesSearchViewModel. Its get, create and provideKey methods all lead to the module's
 * provideKey, and one stateless instance is shared through InstanceHolder.
 */
package com.cysanex.fid.android.storelocator.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier makes this value an entry of the key set rather than a plain Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FacilitiesSearchViewModelModule_FacilitiesSearchViewModelKeyModule_ProvideKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static FacilitiesSearchViewModelModule_FacilitiesSearchViewModelKeyModule_ProvideKeyFactory create() {
    // The factory holds no state, so one shared instance serves every request.
    return InstanceHolder.instance();
  }

  public static boolean provideKey() {
    // The value comes from the module alone.
    return FacilitiesSearchViewModelModule.FacilitiesSearchViewModelKeyModule.provideKey();
  }

  public static final class InstanceHolder {
    public static final FacilitiesSearchViewModelModule_FacilitiesSearchViewModelKeyModule_ProvideKeyFactory INSTANCE = new FacilitiesSearchViewModelModule_FacilitiesSearchViewModelKeyModule_ProvideKeyFactory();

    public static FacilitiesSearchViewModelModule_FacilitiesSearchViewModelKeyModule_ProvideKeyFactory instance() {
      return INSTANCE;
    }
  }
}
