/*
 * Supplies FacetViewModel's key-set string as a Factory of String by delegating to the Hilt
 * module's viewModelKey. The factory keeps no state, so create() hands out one shared instance
 * from InstanceHolder instead of allocating a new one.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FacetViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static FacetViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if viewModelKey ever returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(FacetViewModelHiltModule.FacetViewModelClassName.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final FacetViewModelKeySetFactory INSTANCE = new FacetViewModelKeySetFactory();

    public static FacetViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
