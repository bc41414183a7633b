package com.cysanex.fid.android.presentation.ui.product.search.result;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@e_2
@a_2(
    topLevelClass = AdditionalOrderSearchResultFragment.class
)
@vz.e_2(c_2.class)
public interface AdditionalOrderSearchResultFragment_GeneratedInjector {
    /**
     * Hilt_AdditionalOrderSearchResultFragment casts its component to this type to call this
     * method.
     */
    void injectAdditionalOrderSearchResultFragment(AdditionalOrderSearchResultFragment additionalOrderSearchResultFragment);
}
