/*
 * Entry point installed in FragmentComponent. The base fragment casts its component to this type
 * and calls the single method to inject a NonFoodCheckoutStep1Fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NonFoodCheckoutStep1Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NonFoodCheckoutStep1Fragment_GeneratedInjector {
    void injectNonFoodCheckoutStep1Fragment(NonFoodCheckoutStep1Fragment fragment);
}
