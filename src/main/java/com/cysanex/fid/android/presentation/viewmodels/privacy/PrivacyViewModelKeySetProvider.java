/*
 * Exposes the PrivacyViewModel class-name string as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() and getKeySet() both call the ViewModelKey provider method and
 * null-check its result. create() returns one shared instance because the factory has no fields.
 */
package com.cysanex.fid.android.presentation.viewmodels.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrivacyViewModelKeySetProvider implements Factory<String> {
  public static PrivacyViewModelKeySetProvider create() {
    return Holder.getInstance();
  }

  public static String getKeySet() {
    // Throws if the provider method returns null, which keeps null entries out of the key set. The
    // method shown returns a constant.
    return Preconditions.checkNotNullFromProvides(PrivacyViewModelHiltModules.ViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKeySet();
  }

  /**
   * Holds the one shared instance, built on the first use of Holder.
   */
  public static final class Holder {
    public static final PrivacyViewModelKeySetProvider INSTANCE = new PrivacyViewModelKeySetProvider();

    public static PrivacyViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
