/*
 * Provides the QuantityBottomSheetViewModel class-name string as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. Instance get() and static getKeySet() both call the ViewModelKey
 * provider and null-check its result. create() returns a single shared instance, since the factory
 * keeps no state.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuantityBottomSheetKeySetProvider implements Factory<String> {
  public static QuantityBottomSheetKeySetProvider create() {
    return Holder.getInstance();
  }

  public static String getKeySet() {
    // Throws if the provider method ever returns null, so no null reaches the key set. Here it
    // returns a fixed string.
    return Preconditions.checkNotNullFromProvides(QuantityBottomSheetHiltModules.ViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKeySet();
  }

  /**
   * Holds the lone stateless instance, initialised the first time Holder is used.
   */
  public static final class Holder {
    public static final QuantityBottomSheetKeySetProvider INSTANCE = new QuantityBottomSheetKeySetProvider();

    public static QuantityBottomSheetKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
