/*
 * Supplies the ForgotPasswordViewModel key-set string as a Dagger Factory. For example,
 * provideKey() returns
 * "com.cysanex.fid.android.account.presentation.viewmodels.forgot.ForgotPasswordViewModel", taken
 * from KeyModule.provide().
 */
package com.cysanex.fid.android.account.presentation.viewmodels.forgot;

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
public final class ForgotPasswordViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ForgotPasswordViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The null check throws if the @Provides method ever returns null instead of passing it on.
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // The lazy holder makes every create() return one shared, stateless instance.
  public static final class InstanceHolder {
    public static final ForgotPasswordViewModelKeySet_Factory INSTANCE = new ForgotPasswordViewModelKeySet_Factory();
  }
}
