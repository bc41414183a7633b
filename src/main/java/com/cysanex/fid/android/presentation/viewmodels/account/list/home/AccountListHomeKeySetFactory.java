/*
 * Supplies, as a Dagger factory, the one string that the Hilt view model key set gets for the
 * account list home view model. Both get and the static provideKeySet read that string from the
 * key module's provideKey, and create always returns one shared instance kept in a nested holder
 * class.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountListHomeKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AccountListHomeKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Dagger's null check for provides methods throws here if provideKey ever returns null, so a
    // null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(AccountListHomeViewModelModule.AccountListHomeKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one instance can serve every create call; Java builds it only
     * when the holder class is first used.
     */
    public static final AccountListHomeKeySetFactory INSTANCE = new AccountListHomeKeySetFactory();

    public static AccountListHomeKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
