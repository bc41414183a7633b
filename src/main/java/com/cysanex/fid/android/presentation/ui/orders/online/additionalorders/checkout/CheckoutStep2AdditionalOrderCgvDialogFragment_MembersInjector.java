package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

@e_2
@s_2
public final class CheckoutStep2AdditionalOrderCgvDialogFragment_MembersInjector implements Xi.g_2<CheckoutStep2AdditionalOrderCgvDialogFragment> {
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public CheckoutStep2AdditionalOrderCgvDialogFragment_MembersInjector(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static Xi.g_2<CheckoutStep2AdditionalOrderCgvDialogFragment> create(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new CheckoutStep2AdditionalOrderCgvDialogFragment_MembersInjector(fragmentUtilProvider);
  }

  @Override
  public void injectMembers(CheckoutStep2AdditionalOrderCgvDialogFragment instance) {
    // The provider is queried on each call, so an unscoped FragmentDialogs binding is new for
    // every dialog.
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep2AdditionalOrderCgvDialogFragment.fragmentUtil")
  public static void injectFragmentUtil(CheckoutStep2AdditionalOrderCgvDialogFragment instance,
      FragmentDialogs fragmentUtil) {
    // Direct field write, so fragmentUtil must remain non-private and keep the name given in the
    // signature annotation.
    instance.fragmentUtil = fragmentUtil;
  }
}
