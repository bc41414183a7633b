/*
 * Injects the single FragmentDialogs dependency into a VerifyUserAddressFragment. injectMembers
 * asks the provider for one value per call and passes it to injectFragmentUtil, which assigns the
 * fragmentUtil field.
 */
package com.cysanex.fid.android.account.presentation.ui.address;

import dagger.MembersInjector;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VerifyUserAddressFragmentMembersInjector implements MembersInjector<VerifyUserAddressFragment> {
  /**
   * Kept unresolved until injectMembers runs.
   */
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public VerifyUserAddressFragmentMembersInjector(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<VerifyUserAddressFragment> create(
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new VerifyUserAddressFragmentMembersInjector(fragmentUtilProvider);
  }

  @Override
  public void injectMembers(VerifyUserAddressFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Direct assignment, so the target field cannot be private; it is callable without an injector
   * instance.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.address.VerifyUserAddressFragment.fragmentUtil")
  public static void injectFragmentUtil(VerifyUserAddressFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
