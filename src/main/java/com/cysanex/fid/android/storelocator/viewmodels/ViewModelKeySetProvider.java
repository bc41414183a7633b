package com.cysanex.fid.android.storelocator.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * The returned key must equal the map key on bindViewModel.
   */
  public static String provideKeySet() {
    return Preconditions.f(FacilitiesSearchViewModelModule.FacilitiesSearchViewModelKeyModule.provideKey());
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, so initialization is lazy and
   * runs only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
