/*
 * Forwards the KeySet request for the profile view model to the matching KeyModule.provide. It
 * keeps no state, so one shared instance is enough for every caller.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProfileViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProfileViewModelKeySet_Factory create() {
    // The holder idiom defers creating INSTANCE until first use, and JVM class initialization
    // makes that creation thread-safe.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(AccountProfileViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProfileViewModelKeySet_Factory INSTANCE = new ProfileViewModelKeySet_Factory();

    public static ProfileViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
