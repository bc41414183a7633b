/*
 * Names the view model's class as a string, for the lazy class key of the key module's map entry.
 * The static field, typed as the view model, keeps that class referenced.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.backdrop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConsentBackDropViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConsentBackDropViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.consent.presentation.viewmodels.backdrop.ConsentBackDropViewModel";
}
