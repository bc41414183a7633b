/*
 * Supplies the fully qualified name of CatalogsProductDetailsAlViewModel, taken from
 * AlViewModelModule.AlViewModelKey, as a Dagger Factory of String for Hilt's view-model key set.
 * All callers share the one stateless instance.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AlKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AlKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Throws a NullPointerException if the provider method returns null, so null never reaches the
   * key set.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(
        AlViewModelModule.AlViewModelKey.alViewModelName());
  }

  public static final class InstanceHolder {
    public static final AlKeySetProvider INSTANCE = new AlKeySetProvider();

    public static AlKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
