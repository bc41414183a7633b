/*
 * Hilt entry point installed in the fragment component. Its single method injects a
 * PlpDepartmentFragment and is called from Hilt_PlpDepartmentFragment.inject on the manager's
 * component.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = PlpDepartmentFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PlpDepartmentFragment_GeneratedInjector {
    void injectPlpDepartmentFragment(PlpDepartmentFragment plpDepartmentFragment);
}
