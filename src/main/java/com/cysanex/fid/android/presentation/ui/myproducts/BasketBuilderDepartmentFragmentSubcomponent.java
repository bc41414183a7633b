/*
 * Entry-point interface, installed in the fragment component, through which a
 * BasketBuilderDepartmentFragment has its fields filled by inject.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BasketBuilderDepartmentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BasketBuilderDepartmentFragmentSubcomponent {
  void inject(BasketBuilderDepartmentFragment fragment);
}
