/*
 * Supplies the favorite products view-model key string to Hilt's HiltViewModelMap key set. Both
 * get() and the static provideKeySet() delegate to the key module's provideViewModelKey(). The
 * class holds no state, so create() always hands back the single instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogFavoriteProductsKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CatalogFavoriteProductsKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(CatalogFavoriteProductsViewModelHiltModule.CatalogFavoriteProductsViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final CatalogFavoriteProductsKeySetProvider INSTANCE = new CatalogFavoriteProductsKeySetProvider();

    public static CatalogFavoriteProductsKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
