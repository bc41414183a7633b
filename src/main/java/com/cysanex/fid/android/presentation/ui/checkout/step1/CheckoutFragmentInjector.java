/*
 * Entry point through which the fragment-level component injects the members of a
 * CheckoutFragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = CheckoutFragment.class
)
@GeneratedEntryPoint
public interface CheckoutFragmentInjector {
    // Called by the base class's inject with the fragment cast to CheckoutFragment.
    void inject(CheckoutFragment fragment);
}
