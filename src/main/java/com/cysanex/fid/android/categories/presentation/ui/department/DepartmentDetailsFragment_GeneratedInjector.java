/*
 * Entry point installed in FragmentComponent; Hilt_DepartmentDetailsFragment.inject() casts its
 * component to this type and calls the one method to fill DepartmentDetailsFragment's fields.
 */
package com.cysanex.fid.android.categories.presentation.ui.department;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = DepartmentDetailsFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DepartmentDetailsFragment_GeneratedInjector {
  void injectDepartmentDetailsFragment(DepartmentDetailsFragment departmentDetailsFragment);
}
