/*
 * Declares the entry point that PlpDepartmentFragmentBase.inject reaches by casting its component;
 * installed in Hilt's FragmentComponent.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PlpDepartmentFragment.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PlpDepartmentFragmentComponent {
  void inject(PlpDepartmentFragment plpDepartmentFragment);
}
