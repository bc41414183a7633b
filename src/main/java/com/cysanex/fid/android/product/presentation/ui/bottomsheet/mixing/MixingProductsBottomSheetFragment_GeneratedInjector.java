/*
 * Entry point installed in the fragment component; the Hilt base class casts its generated
 * component to this type. Calling its one method fills the fragment's injected fields.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated injector for {@link MixingProductsBottomSheetFragment}.
 */
@OriginatingElement(
    topLevelClass = MixingProductsBottomSheetFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(value = FragmentComponent.class)
public abstract interface MixingProductsBottomSheetFragment_GeneratedInjector {
    void injectMixingProductsBottomSheetFragment(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment);
}
