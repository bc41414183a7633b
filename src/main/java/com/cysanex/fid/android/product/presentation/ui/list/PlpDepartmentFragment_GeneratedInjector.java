package com.cysanex.fid.android.product.presentation.ui.list;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * The component returned by generatedComponent() must implement this interface, or the cast in
 * Hilt_PlpDepartmentFragment.inject fails.
 */
@a_2(topLevelClass = PlpDepartmentFragment.class)
@e_2
@vz.e_2(c_2.class)
public interface PlpDepartmentFragment_GeneratedInjector {
    void injectPlpDepartmentFragment(PlpDepartmentFragment plpDepartmentFragment);
}
