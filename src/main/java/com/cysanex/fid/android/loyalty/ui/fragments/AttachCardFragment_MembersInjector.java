/*
 * Sets the memberCardViewModel field of an AttachCardFragment using Dagger's MembersInjector
 * contract. The provider given at construction is kept. Each injectMembers call asks it for one
 * view model and hands that to the static setter.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.presentation.viewmodels.MemberCardViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AttachCardFragment_MembersInjector implements MembersInjector<AttachCardFragment> {
  private final Provider<MemberCardViewModel> memberCardViewModelProvider;

  public AttachCardFragment_MembersInjector(
      Provider<MemberCardViewModel> memberCardViewModelProvider) {
    this.memberCardViewModelProvider = memberCardViewModelProvider;
  }

  public static MembersInjector<AttachCardFragment> create(
      Provider<MemberCardViewModel> memberCardViewModelProvider) {
    return new AttachCardFragment_MembersInjector(memberCardViewModelProvider);
  }

  @Override
  public void injectMembers(AttachCardFragment instance) {
    // Whether the fragment gets a shared or a fresh view model depends entirely on the provider's
    // binding.
    injectMemberCardViewModel(instance, memberCardViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.AttachCardFragment.memberCardViewModel")
  public static void injectMemberCardViewModel(AttachCardFragment instance,
      MemberCardViewModel memberCardViewModel) {
    // Direct assignment requires the field to be visible within this package.
    instance.memberCardViewModel = memberCardViewModel;
  }
}
