/*
 * Creates DeviceSecurityHelper instances for Dagger from a Context and the app preference storage.
 * Both providers are stored at construction; get resolves them on each call and hands them to
 * newInstance, which can also be called directly when the caller already holds both objects.
 */
package com.cysanex.fid.android.utils;

import android.content.Context;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context as the Hilt activity-qualified one, so the helper
 * receives an Activity context rather than the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class DeviceSecurityHelperFactory implements Factory<DeviceSecurityHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public DeviceSecurityHelperFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public DeviceSecurityHelper get() {
    return newInstance(contextProvider.get(), appPreferencesStorageProvider.get());
  }

  public static DeviceSecurityHelperFactory create(Provider<Context> contextProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new DeviceSecurityHelperFactory(contextProvider, appPreferencesStorageProvider);
  }

  public static DeviceSecurityHelper newInstance(Context context,
      AppPreferencesStorage appPreferencesStorage) {
    return new DeviceSecurityHelper(context, appPreferencesStorage);
  }
}
