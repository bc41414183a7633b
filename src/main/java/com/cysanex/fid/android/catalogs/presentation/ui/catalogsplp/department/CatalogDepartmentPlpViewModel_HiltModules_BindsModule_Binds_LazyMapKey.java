/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding. It
 * also holds an unassigned field of the view-model type, whose annotation keeps that type.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogDepartmentPlpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel";

  @KeepFieldType
  static CatalogDepartmentPlpViewModel keepFieldType;
}
