/*
 * Declares the Hilt entry point installed in the fragment component. The step-2 base class casts
 * generatedComponent to this type and calls injectNonFoodCheckoutStep2Fragment once to fill the
 * fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NonFoodCheckoutStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NonFoodCheckoutStep2FragmentComponent {
    void injectNonFoodCheckoutStep2Fragment(NonFoodCheckoutStep2Fragment nonFoodCheckoutStep2Fragment);
}
