/*
 * Mirrors the BindsModule key holder for the KeyModule binding. It has the same class-name string
 * and a kept field of the view-model type, so both map entries use one key.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogDepartmentPlpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel";

  @KeepFieldType
  static CatalogDepartmentPlpViewModel keepFieldType;
}
