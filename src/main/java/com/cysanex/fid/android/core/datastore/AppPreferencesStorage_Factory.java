/*
 * Builds AppPreferencesStorage objects for Dagger. The graph hands in a Provider of the
 * application Context, and each get() call asks that provider for a Context and passes it to
 * newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.core.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppPreferencesStorage_Factory implements Factory<AppPreferencesStorage> {
  /**
   * The Context is not resolved when the factory is built; it is fetched again on every get()
   * call.
   */
  private final Provider<Context> contextProvider;

  public AppPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesStorage get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesStorage_Factory(contextProvider);
  }

  public static AppPreferencesStorage newInstance(Context context) {
    return new AppPreferencesStorage(context);
  }
}
