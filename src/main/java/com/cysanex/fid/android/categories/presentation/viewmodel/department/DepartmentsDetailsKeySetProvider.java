/*
 * Supplies, as a Dagger factory of String, the DepartmentsDetailsViewModel class name published by
 * DepartmentsDetailsViewModelModule.ViewModelClassName; get just returns getKey, and create hands
 * back one shared instance.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class DepartmentsDetailsKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static DepartmentsDetailsKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String getKey() {
    // The name is read from the module's provider rather than written out again here, so this key
    // and the registered set entry share a single literal.
    return Preconditions.f(DepartmentsDetailsViewModelModule.ViewModelClassName.getClassName());
  }

  /**
   * Holds the single factory instance, built when InstanceHolder is first initialized, so create
   * returns the same object on every call.
   */
  public static final class InstanceHolder {
    public static final DepartmentsDetailsKeySetProvider INSTANCE = new DepartmentsDetailsKeySetProvider();

    public static DepartmentsDetailsKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
