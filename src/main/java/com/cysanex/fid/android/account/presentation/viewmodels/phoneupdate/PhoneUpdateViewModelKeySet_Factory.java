/*
 * Supplies the KeySet-qualified entry for the phone-update view model by forwarding to the
 * matching KeyModule.provide. The factory holds no state, so a single shared instance serves every
 * caller.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PhoneUpdateViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PhoneUpdateViewModelKeySet_Factory create() {
    // Returns the same instance on each call; the holder class is initialized on first access,
    // which JVM class initialization makes thread-safe.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(AccountPhoneUpdateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PhoneUpdateViewModelKeySet_Factory INSTANCE = new PhoneUpdateViewModelKeySet_Factory();

    public static PhoneUpdateViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
