/*
 * Serves the AccountDataViewModel key string to Dagger. The single shared instance, reached
 * through create(), returns the value from AccountDataViewModelKeyProvider by way of
 * provideKeySet().
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountDataKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AccountDataKeySetFactory create() {
    return AccountDataKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides rejects a null key with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountDataViewModelHiltModule.AccountDataViewModelKeyProvider.provideViewModelKey());
  }

  public static final class AccountDataKeySetHolder {
    /**
     * Holder initialization creates this one instance lazily and thread-safely.
     */
    public static final AccountDataKeySetFactory INSTANCE = new AccountDataKeySetFactory();

    public static AccountDataKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
