package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * Generated injector for {@link MixingProductsBottomSheetFragment}.
 */
@a_2(
    topLevelClass = MixingProductsBottomSheetFragment.class
)
@e_2
@vz.e_2(value = c_2.class)
public abstract interface MixingProductsBottomSheetFragment_GeneratedInjector {
    /**
     * generatedComponent() is cast to this type inside inject().
     */
    void injectMixingProductsBottomSheetFragment(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment);
}
