/*
 * Dagger factory for AccountDataViewModel. That view model takes no constructor arguments, so the
 * factory holds no providers and is shared as one instance from InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDataViewModelFactory implements Factory<AccountDataViewModel> {
  @Override
  public AccountDataViewModel get() {
    // Each get() still builds a fresh view model; only the factory itself is shared.
    return newInstance();
  }

  public static AccountDataViewModelFactory create() {
    // create() never allocates; it always returns the same holder instance.
    return InstanceHolder.getInstance();
  }

  public static AccountDataViewModel newInstance() {
    return new AccountDataViewModel();
  }

  public static final class InstanceHolder {
    public static final AccountDataViewModelFactory INSTANCE = new AccountDataViewModelFactory();

    public static AccountDataViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
