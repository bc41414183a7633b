/*
 * Gives Dagger the opt-ins tab view model's key string through a shared, stateless factory. get()
 * and provideKeySet() both delegate to AccountConsentViewModelKeyProvider, and create() always
 * returns the holder's single instance.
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
public final class AccountConsentViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AccountConsentViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null from the provider method raises NullPointerException here, so it never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(AccountConsentViewModelHiltModule.AccountConsentViewModelKeyProvider.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one instance is enough.
     */
    public static final AccountConsentViewModelKeySetFactory INSTANCE = new AccountConsentViewModelKeySetFactory();

    public static AccountConsentViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
