/*
 * Supplies the AccountMenuViewModel key string to Dagger. The factory is stateless and shared as
 * one holder instance, and both get() and provideKeySet() read the key from
 * AccountMenuViewModelKeyProvider.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountMenuKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AccountMenuKeySetFactory create() {
    return AccountMenuKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null from the provider method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountMenuViewModelHiltModule.AccountMenuViewModelKeyProvider.provideViewModelKey());
  }

  public static final class AccountMenuKeySetHolder {
    /**
     * Holder initialization creates the only instance, lazily and thread-safely.
     */
    public static final AccountMenuKeySetFactory INSTANCE = new AccountMenuKeySetFactory();

    public static AccountMenuKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
