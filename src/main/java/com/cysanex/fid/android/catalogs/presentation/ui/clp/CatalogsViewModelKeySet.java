/*
 * Provides, as a Dagger String factory, the key that
 * CatalogsViewModelKeyModule.provideViewModelKey returns. get delegates to keySetValue, which
 * calls that method each time, and create returns one shared instance from the holder.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CatalogsViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySetValue();
  }

  public static CatalogsViewModelKeySet create() {
    return CatalogsViewModelKeySetHolder.getInstance();
  }

  public static String keySetValue() {
    return Preconditions.f(CatalogsViewModelModule.CatalogsViewModelKeyModule.provideViewModelKey());
  }

  public static final class CatalogsViewModelKeySetHolder {
    /**
     * Set up when the holder class is first used, so create needs no locking.
     */
    public static final CatalogsViewModelKeySet INSTANCE = new CatalogsViewModelKeySet();

    public static CatalogsViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
