/*
 * Hilt entry point installed in the fragment component; the component's implementation of
 * injectBasketBuilderDepartmentFragment fills the fragment's injected fields when Hilt injects
 * that fragment.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketBuilderDepartmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasketBuilderDepartmentFragment_GeneratedInjector {
  void injectBasketBuilderDepartmentFragment(BasketBuilderDepartmentFragment fragment);
}
