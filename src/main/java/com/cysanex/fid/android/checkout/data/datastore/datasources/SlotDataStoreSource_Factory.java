/*
 * Dagger factory that builds a SlotDataStoreSource from a Context taken from a provider; the
 * qualifier metadata marks that Context as the Hilt application context.
 */
package com.cysanex.fid.android.checkout.data.datastore.datasources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SlotDataStoreSource_Factory implements Factory<SlotDataStoreSource> {
  private final Provider<Context> contextProvider;

  public SlotDataStoreSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved from its provider on every call and a new instance is built each time,
   * since nothing is cached here.
   */
  @Override
  public SlotDataStoreSource get() {
    return newInstance(contextProvider.get());
  }

  public static SlotDataStoreSource_Factory create(Provider<Context> contextProvider) {
    return new SlotDataStoreSource_Factory(contextProvider);
  }

  /**
   * Static path that builds an instance from a Context the caller already has, without going
   * through a provider.
   */
  public static SlotDataStoreSource newInstance(Context context) {
    return new SlotDataStoreSource(context);
  }
}
