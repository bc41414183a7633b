/*
 * Supplies PlpViewModel's key-set string as a Factory, delegating to PlpViewModelHiltModule's
 * viewModelKey. It holds no state, so create() returns the one shared instance.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlpViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PlpViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws rather than letting a null key reach the key set.
    return Preconditions.checkNotNullFromProvides(PlpViewModelHiltModule.PlpViewModelClassName.viewModelKey());
  }

  /**
   * Holder class: INSTANCE is built when this class is first loaded, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final PlpViewModelKeySetFactory INSTANCE = new PlpViewModelKeySetFactory();

    public static PlpViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
