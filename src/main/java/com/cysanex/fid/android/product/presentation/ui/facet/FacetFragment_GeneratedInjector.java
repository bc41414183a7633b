package com.cysanex.fid.android.product.presentation.ui.facet;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * The component returned by generatedComponent() must implement this interface, or the cast in
 * Hilt_FacetFragment.inject fails with a ClassCastException.
 */
@a_2(topLevelClass = FacetFragment.class)
@e_2
@vz.e_2(c_2.class)
public interface FacetFragment_GeneratedInjector {
    /**
     * Called once per fragment instance, since the base class guards it with its injected flag.
     */
    void injectFacetFragment(FacetFragment facetFragment);
}
