/*
 * Supplies KeyModule's boolean key-set entry to Dagger, and both get() and the static provide()
 * delegate to KeyModule.provide(), which returns true. The factory holds no state, so create()
 * always hands out the one shared instance.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DepartmentsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepartmentsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepartmentsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's class initialisation creates INSTANCE on the first use of create(), and this code
   * takes no lock of its own.
   */
  public static final class InstanceHolder {
    static final DepartmentsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartmentsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
