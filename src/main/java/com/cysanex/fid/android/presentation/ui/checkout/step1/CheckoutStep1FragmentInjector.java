/*
 * Entry point through which the fragment-level component injects the members of a
 * CheckoutStep1Fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = CheckoutStep1Fragment.class
)
@GeneratedEntryPoint
public interface CheckoutStep1FragmentInjector {
    // Receives the fragment from the base class's inject, cast to CheckoutStep1Fragment.
    void inject(CheckoutStep1Fragment fragment);
}
