/*
 * Hilt entry point installed in FragmentComponent for QuantityBackDropFragment.
 * Hilt_QuantityBackDropFragment.inject casts the generated component to this interface and calls
 * injectQuantityBackDropFragment to fill the fragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.product.quantity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = QuantityBackDropFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface QuantityBackDropFragment_GeneratedInjector {
    void injectQuantityBackDropFragment(QuantityBackDropFragment quantityBackDropFragment);
}
