/*
 * Supplies the fully qualified name of CatalogsProductDetailsNalViewModel, taken from
 * NalViewModelModule.NalViewModelKey, for Hilt's view-model key set. All callers share the one
 * stateless instance.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NalKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static NalKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Throws a NullPointerException if the provider method returns null, so null never enters the
   * set.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(
        NalViewModelModule.NalViewModelKey.nalViewModelName());
  }

  public static final class InstanceHolder {
    public static final NalKeySetProvider INSTANCE = new NalKeySetProvider();

    public static NalKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
