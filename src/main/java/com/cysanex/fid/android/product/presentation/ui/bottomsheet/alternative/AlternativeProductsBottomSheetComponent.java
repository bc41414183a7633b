/*
 * Declares a Hilt entry point installed in the fragment component. BaseHiltBottomSheetFragment
 * casts its generated component to this type and calls inject, which lets Dagger fill the
 * fragment's injected fields.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AlternativeProductsBottomSheetFragment.class)
@GeneratedEntryPoint
// Hilt entry point used to inject AlternativeProductsBottomSheetFragment
public interface AlternativeProductsBottomSheetComponent {
    void inject(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment);
}
