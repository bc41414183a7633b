package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = ValidationDallaBexStoreFragment.class)
@pj.e_2
public interface ValidationDallaBexStoreFragmentComponent {
    /**
     * Single entry point that fills the injected fields of ValidationDallaBexStoreFragment.
     */
    void injectValidationDallaBexStoreFragment(ValidationDallaBexStoreFragment validationDallaBexStoreFragment);
}
