/*
 * Supplies, as a Dagger factory, the one string that the Hilt view model key set gets for the
 * order list view model. get and provideKeySet both read it from the order key module's
 * provideKey, and create always returns one shared instance from a nested holder.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountListOrderKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AccountListOrderKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key module's string passes through Preconditions.f, and the result of that call is the
    // key returned.
    return Preconditions.f(AccountListOrderViewModelModule.AccountListOrderKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so this single instance, built on first access to the holder, is
     * reused by every create call.
     */
    public static final AccountListOrderKeySetFactory INSTANCE = new AccountListOrderKeySetFactory();

    public static AccountListOrderKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
