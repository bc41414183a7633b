/*
 * Dagger factory that builds DeviceFingerprintDataStoreImpl around a provided Context: get()
 * resolves the Context provider and passes the result to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.data.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the injected Context is the one qualified as the Hilt
 * application context.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class DeviceFingerprintDataStoreImpl_Factory implements Factory<DeviceFingerprintDataStoreImpl> {
  private final Provider<Context> contextProvider;

  public DeviceFingerprintDataStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceFingerprintDataStoreImpl get() {
    // No scope is recorded, so each get() call builds a new store around the Context the provider
    // yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static DeviceFingerprintDataStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceFingerprintDataStoreImpl_Factory(contextProvider);
  }

  public static DeviceFingerprintDataStoreImpl newInstance(Context context) {
    return new DeviceFingerprintDataStoreImpl(context);
  }
}
