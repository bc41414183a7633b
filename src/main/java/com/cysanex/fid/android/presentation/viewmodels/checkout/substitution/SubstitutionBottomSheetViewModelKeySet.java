/*
 * Dagger factory that supplies the string key naming SubstitutionBottomSheetViewModel, read from
 * the nested ViewModelKeyModule of SubstitutionBottomSheetHiltModule. The factory has no state, so
 * create() hands out one shared instance, and get() simply delegates to the static keySet().
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SubstitutionBottomSheetViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SubstitutionBottomSheetViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(SubstitutionBottomSheetHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first create() or
     * getInstance() call.
     */
    public static final SubstitutionBottomSheetViewModelKeySet INSTANCE = new SubstitutionBottomSheetViewModelKeySet();

    public static SubstitutionBottomSheetViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
