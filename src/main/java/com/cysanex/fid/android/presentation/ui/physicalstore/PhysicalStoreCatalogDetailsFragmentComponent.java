package com.cysanex.fid.android.presentation.ui.physicalstore;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = PhysicalStoreCatalogDetailsFragment.class)
@pj.e_2
public interface PhysicalStoreCatalogDetailsFragmentComponent {
    /**
     * Single entry point that fills the injected fields of PhysicalStoreCatalogDetailsFragment.
     */
    void injectCatalogDetailsFragment(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment);
}
