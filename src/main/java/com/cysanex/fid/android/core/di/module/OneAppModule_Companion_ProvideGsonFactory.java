/*
 * Supplies the Gson instance built by OneAppModule.Companion.provideGson. Any type adapters or
 * settings are decided there; this factory only forwards the call and rejects a null result.
 */
package com.cysanex.fid.android.core.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * Reuses the single stateless factory held by InstanceHolder.
   */
  public static OneAppModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideGson());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideGsonFactory INSTANCE = new OneAppModule_Companion_ProvideGsonFactory();

    private InstanceHolder() {
    }
  }
}
