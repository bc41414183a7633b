/*
 * Declares a Hilt entry point installed in the fragment component. Its inject method takes a
 * MixingProductsBottomSheetFragment, so Dagger can fill that fragment's injected fields from the
 * component.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MixingProductsBottomSheetFragment.class)
@GeneratedEntryPoint
// Hilt entry point used to inject MixingProductsBottomSheetFragment
public interface MixingProductsBottomSheetComponent {
    void inject(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment);
}
