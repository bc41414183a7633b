/*
 * Supplies the view-model key-set value for AccountEmailViewModel as a Dagger Factory, taking it
 * from AccountEmailViewModel_HiltModules.KeyModule.provide() through a null check.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.email;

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
public final class AccountEmailViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AccountEmailViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws rather than let a null from the @Provides method enter the
  // graph.
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AccountEmailViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building the stateless singleton until create() first touches it, and JVM
  // class initialization runs only once.
  public static final class InstanceHolder {
    public static final AccountEmailViewModelKeySet_Factory INSTANCE = new AccountEmailViewModelKeySet_Factory();
  }
}
