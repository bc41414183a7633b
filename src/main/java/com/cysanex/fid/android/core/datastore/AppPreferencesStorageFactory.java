/*
 * Builds AppPreferencesStorage objects for Dagger from a Context that the qualifier metadata binds
 * to Hilt's ApplicationContext qualifier. get() reads the Context from the stored provider at call
 * time and passes it to newInstance, so each get() returns a new storage object.
 */
package com.cysanex.fid.android.core.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppPreferencesStorageFactory implements Factory<AppPreferencesStorage> {
  public final Provider<Context> contextProvider;

  public AppPreferencesStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesStorage get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferencesStorageFactory create(Provider<Context> contextProvider) {
    return new AppPreferencesStorageFactory(contextProvider);
  }

  public static AppPreferencesStorage newInstance(Context context) {
    return new AppPreferencesStorage(context);
  }
}
