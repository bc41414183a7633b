/*
 * Builds OneTrackDataStore objects for Dagger from an application Context. get() takes the Context
 * from its provider and hands it to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class OneTrackDataStore_Factory implements Factory<OneTrackDataStore> {
  // This class keeps no cached store, so each get() resolves this provider and returns a new
  // OneTrackDataStore.
  private final Provider<Context> appContextProvider;

  public OneTrackDataStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OneTrackDataStore get() {
    return newInstance(appContextProvider.get());
  }

  public static OneTrackDataStore_Factory create(Provider<Context> appContextProvider) {
    return new OneTrackDataStore_Factory(appContextProvider);
  }

  public static OneTrackDataStore newInstance(Context appContext) {
    return new OneTrackDataStore(appContext);
  }
}
