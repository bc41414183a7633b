/*
 * Supplies, as a Dagger Factory of String, the view-model key that
 * CatalogSearchPlpViewModelKeyModule.provideViewModelKey returns. get and keySetValue both call
 * that method again on each use, and create hands back one shared instance.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CatalogSearchPlpKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySetValue();
  }

  public static CatalogSearchPlpKeySet create() {
    return CatalogSearchPlpKeySetHolder.getInstance();
  }

  public static String keySetValue() {
    return Preconditions.f(CatalogSearchPlpViewModelModule.CatalogSearchPlpViewModelKeyModule.provideViewModelKey());
  }

  public static final class CatalogSearchPlpKeySetHolder {
    /**
     * Set up when the holder class is first loaded, so create needs no locking to return a single
     * instance.
     */
    public static final CatalogSearchPlpKeySet INSTANCE = new CatalogSearchPlpKeySet();

    public static CatalogSearchPlpKeySet getInstance() {
      return INSTANCE;
    }
  }
}
