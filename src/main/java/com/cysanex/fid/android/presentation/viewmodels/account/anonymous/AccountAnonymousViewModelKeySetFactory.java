/*
 * Gives Dagger the anonymous view model's key string through one shared, stateless factory.
 * create() returns the holder's single instance, and both get() and provideKeySet() read the key
 * from AccountAnonymousViewModelKeyProvider.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountAnonymousViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AccountAnonymousViewModelKeySetFactory create() {
    return AccountAnonymousKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if the provider method ever returns
    // null, so the fault surfaces here rather than as a null key in the set.
    return Preconditions.checkNotNullFromProvides(AccountAnonymousViewModelHiltModule.AccountAnonymousViewModelKeyProvider.provideViewModelKey());
  }

  public static final class AccountAnonymousKeySetHolder {
    /**
     * The class has no fields, so one instance serves every caller. Creating it during holder
     * initialization makes that creation lazy and thread-safe.
     */
    public static final AccountAnonymousViewModelKeySetFactory INSTANCE = new AccountAnonymousViewModelKeySetFactory();

    public static AccountAnonymousViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
