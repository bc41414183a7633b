/*
 * Declares the fragment-component entry point whose injectStep1Fragment method the step 1 base
 * class calls to fill the step 1 fragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckoutStep1AdditionalOrderFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CheckoutStep1AdditionalOrderFragmentComponent {
  void injectStep1Fragment(CheckoutStep1AdditionalOrderFragment step1Fragment);
}
