/*
 * Entry point in FragmentComponent that Hilt_DepartmentFragment.inject() casts its component to,
 * calling the single method to fill DepartmentFragment's injected fields.
 */
package com.cysanex.fid.android.categories.presentation.ui.department;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = DepartmentFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DepartmentFragment_GeneratedInjector {
  void injectDepartmentFragment(DepartmentFragment departmentFragment);
}
