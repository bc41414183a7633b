package com.cysanex.fid.android.product.presentation.viewmodel.facet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FacetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FacetViewModel keepFieldType;

  /**
   * Must equal FacetViewModel's fully qualified name, so moving or renaming the class requires the
   * same change here.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel";
}
