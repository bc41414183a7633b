/*
 * Injects three factory fields into a LoyaltyBonusListFragment via Dagger's MembersInjector
 * contract. The constructor and create take the three providers in a fixed order: bonus, consents
 * update, then club-bonus subscription. They are kept as final fields. injectMembers asks each
 * provider for one value in that same order and passes each value to its own public static setter.
 * The setters can also be called on their own to assign a single field.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.loyalty.factories.FidConsentsUpdateFactory;
import com.cysanex.fid.android.loyalty.factories.LoyaltyBonusFactory;
import com.cysanex.fid.android.loyalty.factories.SubscribeClubBonusFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoyaltyBonusListFragment_MembersInjector implements MembersInjector<LoyaltyBonusListFragment> {
  private final Provider<LoyaltyBonusFactory> loyaltyBonusFactoryProvider;

  private final Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider;

  private final Provider<SubscribeClubBonusFactory> subscribeClubBonusFactoryProvider;

  /**
   * The parameters are positional and share the Provider type shape, so callers must keep this
   * argument order.
   */
  public LoyaltyBonusListFragment_MembersInjector(
      Provider<LoyaltyBonusFactory> loyaltyBonusFactoryProvider,
      Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider,
      Provider<SubscribeClubBonusFactory> subscribeClubBonusFactoryProvider) {
    this.loyaltyBonusFactoryProvider = loyaltyBonusFactoryProvider;
    this.fidConsentsUpdateFactoryProvider = fidConsentsUpdateFactoryProvider;
    this.subscribeClubBonusFactoryProvider = subscribeClubBonusFactoryProvider;
  }

  public static MembersInjector<LoyaltyBonusListFragment> create(
      Provider<LoyaltyBonusFactory> loyaltyBonusFactoryProvider,
      Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider,
      Provider<SubscribeClubBonusFactory> subscribeClubBonusFactoryProvider) {
    // Only forwards to the constructor, keeping the same argument order.
    return new LoyaltyBonusListFragment_MembersInjector(loyaltyBonusFactoryProvider, fidConsentsUpdateFactoryProvider, subscribeClubBonusFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyBonusListFragment instance) {
    // The fields are assigned one after another, so if a provider's get() throws, the fields set
    // earlier stay assigned and the later ones stay unset.
    injectLoyaltyBonusFactory(instance, loyaltyBonusFactoryProvider.get());
    injectFidConsentsUpdateFactory(instance, fidConsentsUpdateFactoryProvider.get());
    injectSubscribeClubBonusFactory(instance, subscribeClubBonusFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyBonusListFragment.loyaltyBonusFactory")
  public static void injectLoyaltyBonusFactory(LoyaltyBonusListFragment instance,
      LoyaltyBonusFactory loyaltyBonusFactory) {
    // Each setter writes exactly one field and needs it to be visible within this package.
    instance.loyaltyBonusFactory = loyaltyBonusFactory;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyBonusListFragment.fidConsentsUpdateFactory")
  public static void injectFidConsentsUpdateFactory(LoyaltyBonusListFragment instance,
      FidConsentsUpdateFactory fidConsentsUpdateFactory) {
    instance.fidConsentsUpdateFactory = fidConsentsUpdateFactory;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyBonusListFragment.subscribeClubBonusFactory")
  public static void injectSubscribeClubBonusFactory(LoyaltyBonusListFragment instance,
      SubscribeClubBonusFactory subscribeClubBonusFactory) {
    // The annotation string must match this target field for Dagger's field-signature lookup.
    instance.subscribeClubBonusFactory = subscribeClubBonusFactory;
  }
}
