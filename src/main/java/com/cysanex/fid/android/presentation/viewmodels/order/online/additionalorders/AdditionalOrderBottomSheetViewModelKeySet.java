/*
 * Supplies, as a Factory<String>, the fully qualified name of AdditionalOrderBottomSheetViewModel
 * that its module adds to the Hilt ViewModel key set. get(), keySet() and create() all lead back
 * to the module's getViewModelKey().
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
public final class AdditionalOrderBottomSheetViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static AdditionalOrderBottomSheetViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null key fails here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(AdditionalOrderBottomSheetViewModelModule.ViewModelKeyProvider.getViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AdditionalOrderBottomSheetViewModelKeySet INSTANCE = new AdditionalOrderBottomSheetViewModelKeySet();

    public static AdditionalOrderBottomSheetViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
