/*
 * Dagger factory for AccountAddressTunnelDataProvider, whose constructor takes no dependencies.
 * The Singleton scope metadata marks the binding as one instance per component.
 */
package com.cysanex.fid.android.account.domain.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountAddressTunnelDataProvider_Factory implements Factory<AccountAddressTunnelDataProvider> {
  @Override
  public AccountAddressTunnelDataProvider get() {
    // The factory itself builds a fresh object on every call.
    return newInstance();
  }

  public static AccountAddressTunnelDataProvider_Factory create() {
    // The factory holds no state, so the one holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AccountAddressTunnelDataProvider newInstance() {
    return new AccountAddressTunnelDataProvider();
  }

  public static final class InstanceHolder {
    static final AccountAddressTunnelDataProvider_Factory INSTANCE = new AccountAddressTunnelDataProvider_Factory();

    private InstanceHolder() {
    }
  }
}
