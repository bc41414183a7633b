/*
 * Supplies LoyaltyBalanceFactory objects through Dagger's Factory interface, holding one
 * ILoyaltyMidFidManager provider that is read each time get() runs.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyBalanceFactory_Factory implements Factory<LoyaltyBalanceFactory> {
  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public LoyaltyBalanceFactory_Factory(
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  @Override
  public LoyaltyBalanceFactory get() {
    // A fresh LoyaltyBalanceFactory is built per call; newInstance can also be called directly
    // with a manager when no provider is involved.
    return newInstance(loyaltyMidFidManagerProvider.get());
  }

  public static LoyaltyBalanceFactory_Factory create(
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new LoyaltyBalanceFactory_Factory(loyaltyMidFidManagerProvider);
  }

  public static LoyaltyBalanceFactory newInstance(ILoyaltyMidFidManager loyaltyMidFidManager) {
    return new LoyaltyBalanceFactory(loyaltyMidFidManager);
  }
}
