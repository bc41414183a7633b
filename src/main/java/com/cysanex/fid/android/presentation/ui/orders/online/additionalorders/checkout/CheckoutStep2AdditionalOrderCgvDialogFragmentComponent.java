/*
 * Declares the fragment-component entry point whose injectDialogFragment method the terms dialog's
 * base class calls to fill its injected fields.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckoutStep2AdditionalOrderCgvDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CheckoutStep2AdditionalOrderCgvDialogFragmentComponent {
  void injectDialogFragment(CheckoutStep2AdditionalOrderCgvDialogFragment dialogFragment);
}
