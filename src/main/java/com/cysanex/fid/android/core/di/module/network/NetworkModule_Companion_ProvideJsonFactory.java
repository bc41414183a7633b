/*
 * Supplies the JsonApp-qualified Json that the Retrofit factories here request. The factory has no
 * dependencies, so create() returns one shared instance, while every get() still calls
 * NetworkModule.Companion.provideJson.
 */
package com.cysanex.fid.android.core.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.JsonApp")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static NetworkModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideJson());
  }

  /**
   * Holder class: the JVM creates INSTANCE lazily on first access, and class initialization makes
   * that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final NetworkModule_Companion_ProvideJsonFactory INSTANCE = new NetworkModule_Companion_ProvideJsonFactory();

    private InstanceHolder() {}
  }
}
