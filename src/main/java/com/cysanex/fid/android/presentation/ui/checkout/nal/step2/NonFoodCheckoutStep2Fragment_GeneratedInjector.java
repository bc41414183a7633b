/*
 * Hilt entry point installed in the fragment component. The Hilt base fragment casts its generated
 * component to this interface and calls the method once during attach.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = NonFoodCheckoutStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NonFoodCheckoutStep2Fragment_GeneratedInjector {
   // Receives the concrete fragment and fills its injected members.
   void injectNonFoodCheckoutStep2Fragment(NonFoodCheckoutStep2Fragment fragment);
}
