/*
 * Supplies, through Dagger's Factory interface, the string key under which
 * CheckoutConfirmationViewModel is listed in Hilt's key set of injectable view models.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutConfirmationKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the one instance held by InstanceHolder; the factory keeps no state, so one instance
   * serves every caller.
   */
  public static CheckoutConfirmationKeySetProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Passes the module's key through Dagger's checkNotNullFromProvides, which throws if the
    // provides method returned null.
    return Preconditions.checkNotNullFromProvides(CheckoutConfirmationViewModelHiltModule.CheckoutConfirmationViewModelKey.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final CheckoutConfirmationKeySetProvider INSTANCE = new CheckoutConfirmationKeySetProvider();

    public static CheckoutConfirmationKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
