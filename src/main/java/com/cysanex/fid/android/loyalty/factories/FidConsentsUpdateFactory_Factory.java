/*
 * Builds FidConsentsUpdateFactory instances for Dagger from two providers, one for
 * FidConsentsManager and one for ILoyaltyMidFidManager. The constructor stores both providers, and
 * each get() call pulls one value from each and passes them to newInstance, which calls the
 * FidConsentsUpdateFactory constructor directly.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.account.domain.consents.FidConsentsManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FidConsentsUpdateFactory_Factory implements Factory<FidConsentsUpdateFactory> {
  private final Provider<FidConsentsManager> fidConsentsManagerProvider;

  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public FidConsentsUpdateFactory_Factory(
      Provider<FidConsentsManager> fidConsentsManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.fidConsentsManagerProvider = fidConsentsManagerProvider;
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  @Override
  public FidConsentsUpdateFactory get() {
    // Both providers are queried on every call, so each get() yields a new
    // FidConsentsUpdateFactory; whether the managers inside are shared depends on the providers
    // passed in.
    return newInstance(
        fidConsentsManagerProvider.get(), loyaltyMidFidManagerProvider.get());
  }

  public static FidConsentsUpdateFactory_Factory create(
      Provider<FidConsentsManager> fidConsentsManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new FidConsentsUpdateFactory_Factory(fidConsentsManagerProvider, loyaltyMidFidManagerProvider);
  }

  public static FidConsentsUpdateFactory newInstance(
      FidConsentsManager fidConsentsManager, ILoyaltyMidFidManager loyaltyMidFidManager) {
    return new FidConsentsUpdateFactory(fidConsentsManager, loyaltyMidFidManager);
  }
}
