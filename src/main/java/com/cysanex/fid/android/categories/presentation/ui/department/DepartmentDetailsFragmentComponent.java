/*
 * Entry point in Hilt's fragment component that exposes an inject method for
 * DepartmentDetailsFragment. HiltDepartmentDetailsFragment casts the object from
 * generatedComponent() to this interface and calls inject to fill the fragment's fields.
 */
package com.cysanex.fid.android.categories.presentation.ui.department;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DepartmentDetailsFragment.class
)
public interface DepartmentDetailsFragmentComponent {
  void inject(DepartmentDetailsFragment departmentDetailsFragment);
}
