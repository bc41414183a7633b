package com.cysanex.fid.android.categories.presentation.ui.department;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = DepartmentFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface DepartmentFragment_GeneratedInjector {
  void injectDepartmentFragment(DepartmentFragment departmentFragment);
}
