/*
 * Dagger factory that builds SlotDataStoreSource from a Context; the QualifierMetadata marks the
 * context as the Hilt application context, and get passes that context through newInstance to the
 * constructor.
 */
package com.cysanex.fid.android.checkout.data.datastore.datasources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.qualifiers.ApplicationContext"
)
@ScopeMetadata
public final class SlotDataStoreSourceFactory implements Factory<SlotDataStoreSource> {
  public final Provider<Context> contextProvider;

  public SlotDataStoreSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SlotDataStoreSource get() {
    // Each call makes a new SlotDataStoreSource around the context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static SlotDataStoreSourceFactory create(Provider<Context> contextProvider) {
    return new SlotDataStoreSourceFactory(contextProvider);
  }

  public static SlotDataStoreSource newInstance(Context context) {
    return new SlotDataStoreSource(context);
  }
}
