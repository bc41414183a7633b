/*
 * Fills the fragmentUtil field of a ForgotPasswordFragment from a FragmentDialogs provider. The
 * constructor or create stores the provider. Each injectMembers call asks the provider for an
 * instance and hands it to the static injectFragmentUtil, which does a plain field write.
 */
package com.cysanex.fid.android.account.presentation.ui.forgot;

import dagger.MembersInjector;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFragmentMembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Queried on every injectMembers call, so whether the fragment gets a shared or a new
   * FragmentDialogs depends on the provider passed in.
   */
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public ForgotPasswordFragmentMembersInjector(Provider<FragmentDialogs> fragmentUtilProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new ForgotPasswordFragmentMembersInjector(fragmentUtilProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.forgot.ForgotPasswordFragment.fragmentUtil")
  public static void injectFragmentUtil(ForgotPasswordFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
