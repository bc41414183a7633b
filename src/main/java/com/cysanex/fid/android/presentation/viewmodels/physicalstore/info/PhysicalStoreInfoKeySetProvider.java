/*
 * Supplies, as a Factory<String>, the class-name string that the ViewModelKey provider adds to the
 * HiltViewModelMap.KeySet set. Both get() and the static getKeySet() delegate to that provider
 * method and pass its result through a null check. create() hands out one shared instance because
 * the factory holds no state.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicalStoreInfoKeySetProvider implements Factory<String> {
  public static PhysicalStoreInfoKeySetProvider create() {
    return Holder.getInstance();
  }

  public static String getKeySet() {
    // checkNotNullFromProvides throws if the provider method returns null, so the key set never
    // receives a null entry. Here the method returns a constant.
    return Preconditions.checkNotNullFromProvides(PhysicalStoreInfoHiltModules.ViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKeySet();
  }

  /**
   * Holds the single stateless instance, created when Holder is first initialised, for example on
   * the first create() call.
   */
  public static final class Holder {
    public static final PhysicalStoreInfoKeySetProvider INSTANCE = new PhysicalStoreInfoKeySetProvider();

    public static PhysicalStoreInfoKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
