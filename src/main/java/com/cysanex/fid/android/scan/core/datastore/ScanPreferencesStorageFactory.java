/*
 * Creates a new ScanPreferencesStorage on each get from a Context provider. The QualifierMetadata
 * shows that the context comes from the ApplicationContext-qualified binding, so the storage is
 * tied to the application rather than to an activity. create wraps the provider, and newInstance
 * builds a storage directly.
 */
package com.cysanex.fid.android.scan.core.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ScanPreferencesStorageFactory implements Factory<ScanPreferencesStorage> {
  public final Provider<Context> contextProvider;

  public ScanPreferencesStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanPreferencesStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ScanPreferencesStorageFactory create(Provider<Context> contextProvider) {
    return new ScanPreferencesStorageFactory(contextProvider);
  }

  public static ScanPreferencesStorage newInstance(Context context) {
    return new ScanPreferencesStorage(context);
  }
}
