/*
 * An entry point installed in the fragment component that injects CheckoutConfirmationFragment.
 * Hilt_CheckoutConfirmationFragment.inject casts its component to this interface and calls its one
 * method.
 */
package com.cysanex.fid.android.presentation.ui.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CheckoutConfirmationFragment.class
)
public interface CheckoutConfirmationFragment_GeneratedInjector {
  void injectCheckoutConfirmationFragment(CheckoutConfirmationFragment checkoutConfirmationFragment);
}
