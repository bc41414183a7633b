package com.cysanex.fid.android.account.presentation.ui.forgot;

import Xi.g_2;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@s_2
@e_2
public final class ForgotPasswordFragmentMembersInjector implements g_2<ForgotPasswordFragment> {
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public ForgotPasswordFragmentMembersInjector(Provider<FragmentDialogs> fragmentUtilProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static g_2<ForgotPasswordFragment> create(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new ForgotPasswordFragmentMembersInjector(fragmentUtilProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * This string must match the field's full name, so renaming the field means updating the
   * signature too.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.forgot.ForgotPasswordFragment.fragmentUtil")
  public static void injectFragmentUtil(ForgotPasswordFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
