/*
 * Supplies a LoyaltyDetailViewFragment with its club-detail and balance factories through Dagger's
 * MembersInjector contract. The two providers are stored at construction in the order club detail,
 * then balance. injectMembers fetches one instance from each in that order and hands them to the
 * matching public static setters, which write the fields directly.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.loyalty.factories.LoyaltyBalanceFactory;
import com.cysanex.fid.android.loyalty.factories.LoyaltyClubDetailFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoyaltyDetailViewFragment_MembersInjector implements MembersInjector<LoyaltyDetailViewFragment> {
  private final Provider<LoyaltyClubDetailFactory> loyaltyClubDetailFactoryProvider;

  private final Provider<LoyaltyBalanceFactory> loyaltyBalanceFactoryProvider;

  public LoyaltyDetailViewFragment_MembersInjector(
      Provider<LoyaltyClubDetailFactory> loyaltyClubDetailFactoryProvider,
      Provider<LoyaltyBalanceFactory> loyaltyBalanceFactoryProvider) {
    this.loyaltyClubDetailFactoryProvider = loyaltyClubDetailFactoryProvider;
    this.loyaltyBalanceFactoryProvider = loyaltyBalanceFactoryProvider;
  }

  public static MembersInjector<LoyaltyDetailViewFragment> create(
      Provider<LoyaltyClubDetailFactory> loyaltyClubDetailFactoryProvider,
      Provider<LoyaltyBalanceFactory> loyaltyBalanceFactoryProvider) {
    // Same argument order as the constructor. Swapping the two would not compile, because the
    // Provider type arguments differ.
    return new LoyaltyDetailViewFragment_MembersInjector(loyaltyClubDetailFactoryProvider, loyaltyBalanceFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailViewFragment instance) {
    // The club-detail field is set before the balance field. If the first provider fails, the
    // balance field is never written.
    injectLoyaltyClubDetailFactory(instance, loyaltyClubDetailFactoryProvider.get());
    injectLoyaltyBalanceFactory(instance, loyaltyBalanceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyDetailViewFragment.loyaltyClubDetailFactory")
  public static void injectLoyaltyClubDetailFactory(LoyaltyDetailViewFragment instance,
      LoyaltyClubDetailFactory loyaltyClubDetailFactory) {
    instance.loyaltyClubDetailFactory = loyaltyClubDetailFactory;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyDetailViewFragment.loyaltyBalanceFactory")
  public static void injectLoyaltyBalanceFactory(LoyaltyDetailViewFragment instance,
      LoyaltyBalanceFactory loyaltyBalanceFactory) {
    // A direct field write, so the field must stay visible within this package, and any new value
    // replaces the previous one.
    instance.loyaltyBalanceFactory = loyaltyBalanceFactory;
  }
}
