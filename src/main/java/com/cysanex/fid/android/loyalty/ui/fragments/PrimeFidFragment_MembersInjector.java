/*
 * Injects three collaborators into a PrimeFidFragment via Dagger's MembersInjector contract: a
 * consents-update factory, a loyalty club factory and a club subscription factory. The providers
 * are fixed at construction. injectMembers takes one value from each, in declaration order, and
 * passes each value to its own public static setter. Each setter writes one package-visible field
 * and can be used independently.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.loyalty.factories.FidConsentsUpdateFactory;
import com.cysanex.fid.android.loyalty.factories.LoyaltyClubFactory;
import com.cysanex.fid.android.loyalty.factories.SubscribeClubFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrimeFidFragment_MembersInjector implements MembersInjector<PrimeFidFragment> {
  private final Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider;

  private final Provider<LoyaltyClubFactory> loyaltyClubFactoryProvider;

  private final Provider<SubscribeClubFactory> subscribeClubFactoryProvider;

  /**
   * Argument order here must match what create forwards: consents update, loyalty club, then
   * subscription.
   */
  public PrimeFidFragment_MembersInjector(
      Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider,
      Provider<LoyaltyClubFactory> loyaltyClubFactoryProvider,
      Provider<SubscribeClubFactory> subscribeClubFactoryProvider) {
    this.fidConsentsUpdateFactoryProvider = fidConsentsUpdateFactoryProvider;
    this.loyaltyClubFactoryProvider = loyaltyClubFactoryProvider;
    this.subscribeClubFactoryProvider = subscribeClubFactoryProvider;
  }

  public static MembersInjector<PrimeFidFragment> create(
      Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider,
      Provider<LoyaltyClubFactory> loyaltyClubFactoryProvider,
      Provider<SubscribeClubFactory> subscribeClubFactoryProvider) {
    // Only delegates to the constructor with the providers unchanged.
    return new PrimeFidFragment_MembersInjector(fidConsentsUpdateFactoryProvider, loyaltyClubFactoryProvider, subscribeClubFactoryProvider);
  }

  @Override
  public void injectMembers(PrimeFidFragment instance) {
    // The fields are written in sequence. An exception from one provider's get() stops the
    // remaining assignments, leaving those fields unset.
    injectFidConsentsUpdateFactory(instance, fidConsentsUpdateFactoryProvider.get());
    injectLoyaltyClubFactory(instance, loyaltyClubFactoryProvider.get());
    injectSubscribeClubFactory(instance, subscribeClubFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.PrimeFidFragment.fidConsentsUpdateFactory")
  public static void injectFidConsentsUpdateFactory(PrimeFidFragment instance,
      FidConsentsUpdateFactory fidConsentsUpdateFactory) {
    // Overwrites any factory already held by the fragment.
    instance.fidConsentsUpdateFactory = fidConsentsUpdateFactory;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.PrimeFidFragment.loyaltyClubFactory")
  public static void injectLoyaltyClubFactory(PrimeFidFragment instance,
      LoyaltyClubFactory loyaltyClubFactory) {
    instance.loyaltyClubFactory = loyaltyClubFactory;
  }

  /**
   * The annotation's field path must name this assigned field for Dagger to match the signature.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.PrimeFidFragment.subscribeClubFactory")
  public static void injectSubscribeClubFactory(PrimeFidFragment instance,
      SubscribeClubFactory subscribeClubFactory) {
    instance.subscribeClubFactory = subscribeClubFactory;
  }
}
