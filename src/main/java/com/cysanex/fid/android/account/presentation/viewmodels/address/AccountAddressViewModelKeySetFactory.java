/*
 * Supplies the string key that puts AccountAddressViewModel into Hilt's view model key set. It
 * reads the key from the key module's provideViewModelKey. A single shared factory lives in
 * InstanceHolder, so create() never allocates a new one.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountAddressViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AccountAddressViewModelKeySetFactory create() {
    // Returns the shared INSTANCE. The factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provides method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(AccountAddressViewModelModule.AccountAddressViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AccountAddressViewModelKeySetFactory INSTANCE = new AccountAddressViewModelKeySetFactory();

    public static AccountAddressViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
