/*
 * Holds the fully qualified name of AddressSearchViewModel as a string map key, and a field typed
 * with that class so the class is kept alongside the name.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.address_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddressSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddressSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.service.presentation.viewmodels.address_search.AddressSearchViewModel";
}
