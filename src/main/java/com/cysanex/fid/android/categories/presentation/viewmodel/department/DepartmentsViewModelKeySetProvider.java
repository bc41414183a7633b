/*
 * Dagger factory of String that supplies the DepartmentsViewModel class name from
 * DepartmentsViewModelModule.ViewModelClassName; get simply returns getKey, and create always
 * returns the one InstanceHolder instance.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class DepartmentsViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static DepartmentsViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String getKey() {
    // The name comes from the module's provider, so this key and the registered set entry share
    // one literal and cannot drift apart.
    return Preconditions.f(DepartmentsViewModelModule.ViewModelClassName.getClassName());
  }

  public static final class InstanceHolder {
    public static final DepartmentsViewModelKeySetProvider INSTANCE = new DepartmentsViewModelKeySetProvider();

    public static DepartmentsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
