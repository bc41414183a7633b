/*
 * Fills the loyaltyCguFactory field of an AcceptLoyaltyCguFragment through Dagger's
 * MembersInjector contract. The injector keeps the provider it was built with. Each injectMembers
 * call takes one value from that provider and passes it to the static setter, which writes the
 * field directly.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.loyalty.factories.LoyaltyCguFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AcceptLoyaltyCguFragment_MembersInjector implements MembersInjector<AcceptLoyaltyCguFragment> {
  private final Provider<LoyaltyCguFactory> loyaltyCguFactoryProvider;

  public AcceptLoyaltyCguFragment_MembersInjector(Provider<LoyaltyCguFactory> loyaltyCguFactoryProvider) {
    this.loyaltyCguFactoryProvider = loyaltyCguFactoryProvider;
  }

  public static MembersInjector<AcceptLoyaltyCguFragment> create(
      Provider<LoyaltyCguFactory> loyaltyCguFactoryProvider) {
    return new AcceptLoyaltyCguFragment_MembersInjector(loyaltyCguFactoryProvider);
  }

  @Override
  public void injectMembers(AcceptLoyaltyCguFragment instance) {
    // A new get() on every call means the provider's binding scope decides whether fragments share
    // one factory.
    injectLoyaltyCguFactory(instance, loyaltyCguFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.AcceptLoyaltyCguFragment.loyaltyCguFactory")
  public static void injectLoyaltyCguFactory(AcceptLoyaltyCguFragment instance,
      LoyaltyCguFactory loyaltyCguFactory) {
    // Assigning the field directly requires it to be visible within this package, so it cannot be
    // made private.
    instance.loyaltyCguFactory = loyaltyCguFactory;
  }
}
