/*
 * Supplies the OtpSmsViewModel key string to Dagger's key-set multibinding by delegating to the
 * module's provides method; the factory holds no state, so create hands out one shared instance.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtpSmsViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static OtpSmsViewModelKeySet_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * checkNotNullFromProvides turns a null result from the provides method into an exception
   * instead of letting it into the set.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(OtpSmsViewModelHiltModule.OtpSmsViewModelKey.provideOtpSmsViewModelKey());
  }

  // Lazily holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final OtpSmsViewModelKeySet_Factory INSTANCE = new OtpSmsViewModelKeySet_Factory();

    public static OtpSmsViewModelKeySet_Factory instance() {
      return INSTANCE;
    }
  }
}
