package com.cysanex.fid.android.presentation.ui.physicalstore;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = PhysicalStoreInfoFragment.class)
@pj.e_2
public interface PhysicalStoreInfoFragmentComponent {
    /**
     * Single entry point that fills the injected fields of PhysicalStoreInfoFragment.
     */
    void injectInfoFragment(PhysicalStoreInfoFragment physicalStoreInfoFragment);
}
