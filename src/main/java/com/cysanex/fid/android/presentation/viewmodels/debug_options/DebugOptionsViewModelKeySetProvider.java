package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

/**
 * Stateless, so a single shared instance is handed out by create() for every request.
 */
@e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class DebugOptionsViewModelKeySetProvider implements Factory<String> {
  public static DebugOptionsViewModelKeySetProvider create() {
    return DebugOptionsViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(DebugOptionsViewModelModule.DebugOptionsViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The nested holder defers building INSTANCE until the holder is first touched, under Java class
   * initialisation rules.
   */
  public static final class InstanceHolder {
    public static final DebugOptionsViewModelKeySetProvider INSTANCE = new DebugOptionsViewModelKeySetProvider();

    public static DebugOptionsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
