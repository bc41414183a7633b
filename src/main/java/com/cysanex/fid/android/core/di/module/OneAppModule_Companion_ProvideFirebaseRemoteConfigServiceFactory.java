/*
 * Supplies the FirebaseRemoteConfig object by delegating to
 * OneAppModule.Companion.provideFirebaseRemoteConfigService. The factory has no fields, so one
 * shared instance is reused through InstanceHolder.
 */
package com.cysanex.fid.android.core.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideFirebaseRemoteConfigServiceFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfigService();
  }

  public static OneAppModule_Companion_ProvideFirebaseRemoteConfigServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The component can call this directly without a factory. Any setup of the returned config
   * happens in the module method, and a null result becomes a NullPointerException.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfigService() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideFirebaseRemoteConfigService());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideFirebaseRemoteConfigServiceFactory INSTANCE = new OneAppModule_Companion_ProvideFirebaseRemoteConfigServiceFactory();

    private InstanceHolder() {
    }
  }
}
