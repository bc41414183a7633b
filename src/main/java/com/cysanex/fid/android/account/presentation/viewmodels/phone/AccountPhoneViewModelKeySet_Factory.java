/*
 * Supplies the AccountPhoneViewModel key-set value as a Dagger Factory, reading it from
 * AccountPhoneViewModel_HiltModules.KeyModule.provide() through a null check.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPhoneViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AccountPhoneViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
  // the graph.
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AccountPhoneViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom creates the single stateless instance on first use of create().
  public static final class InstanceHolder {
    public static final AccountPhoneViewModelKeySet_Factory INSTANCE = new AccountPhoneViewModelKeySet_Factory();
  }
}
