/*
 * Names the view model class as the key of its lazily keyed map binding; the annotations keep that
 * name and the field's type in step with the class when it is renamed.
 */
package com.cysanex.fid.android.storelocator.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FacilitiesSearchViewModelModule_FacilitiesSearchViewModelBindsModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel";

  @KeepFieldType
  static FacilitiesSearchViewModel keepFieldType;
}
