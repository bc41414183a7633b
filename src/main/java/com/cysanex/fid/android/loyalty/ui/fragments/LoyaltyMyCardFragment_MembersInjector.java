/*
 * Injects the loyaltyMidFidManager field of a LoyaltyMyCardFragment through Dagger's
 * MembersInjector contract. The provider stored at construction is asked for a value on each
 * injectMembers call, and that value is passed to the static setter.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoyaltyMyCardFragment_MembersInjector implements MembersInjector<LoyaltyMyCardFragment> {
  /**
   * The provider is typed by the interface, so the concrete manager comes from whatever binding
   * supplies it.
   */
  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public LoyaltyMyCardFragment_MembersInjector(
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  public static MembersInjector<LoyaltyMyCardFragment> create(
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new LoyaltyMyCardFragment_MembersInjector(loyaltyMidFidManagerProvider);
  }

  @Override
  public void injectMembers(LoyaltyMyCardFragment instance) {
    injectLoyaltyMidFidManager(instance, loyaltyMidFidManagerProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyMyCardFragment.loyaltyMidFidManager")
  public static void injectLoyaltyMidFidManager(LoyaltyMyCardFragment instance,
      ILoyaltyMidFidManager loyaltyMidFidManager) {
    // Assigns the field directly, which requires it to be visible within this package.
    instance.loyaltyMidFidManager = loyaltyMidFidManager;
  }
}
