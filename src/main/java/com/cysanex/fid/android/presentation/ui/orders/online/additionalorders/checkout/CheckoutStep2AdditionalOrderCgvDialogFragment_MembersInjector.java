/*
 * Fills the dialog fragment's single injected field, fragmentUtil, with a FragmentDialogs value.
 * injectMembers calls the provider's get() once per call and hands the result to a static setter
 * that writes the field directly.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep2AdditionalOrderCgvDialogFragment_MembersInjector implements dagger.MembersInjector<CheckoutStep2AdditionalOrderCgvDialogFragment> {
  /**
   * Typed as FragmentDialogs although the field and provider are named fragmentUtil.
   */
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public CheckoutStep2AdditionalOrderCgvDialogFragment_MembersInjector(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static dagger.MembersInjector<CheckoutStep2AdditionalOrderCgvDialogFragment> create(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new CheckoutStep2AdditionalOrderCgvDialogFragment_MembersInjector(fragmentUtilProvider);
  }

  @Override
  public void injectMembers(CheckoutStep2AdditionalOrderCgvDialogFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep2AdditionalOrderCgvDialogFragment.fragmentUtil")
  public static void injectFragmentUtil(CheckoutStep2AdditionalOrderCgvDialogFragment instance,
      FragmentDialogs fragmentUtil) {
    // Plain assignment with no check, so the fragment field must be visible from this package, and
    // a null value from the provider is stored as is.
    instance.fragmentUtil = fragmentUtil;
  }
}
