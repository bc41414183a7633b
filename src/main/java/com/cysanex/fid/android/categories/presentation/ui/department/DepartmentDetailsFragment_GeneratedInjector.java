package com.cysanex.fid.android.categories.presentation.ui.department;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = DepartmentDetailsFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface DepartmentDetailsFragment_GeneratedInjector {
  void injectDepartmentDetailsFragment(DepartmentDetailsFragment departmentDetailsFragment);
}
