/*
 * Creates StorePetrolCache objects from a Context provider, building a new cache on each get()
 * call. The qualifier metadata records that the injected Context is the one bound as Hilt's
 * application context, not an activity context.
 */
package com.cysanex.fid.android.cms.data.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorePetrolCacheFactory implements Factory<StorePetrolCache> {
  public final Provider<Context> contextProvider;

  public StorePetrolCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorePetrolCache get() {
    return newInstance(contextProvider.get());
  }

  public static StorePetrolCacheFactory create(Provider<Context> contextProvider) {
    return new StorePetrolCacheFactory(contextProvider);
  }

  /**
   * Constructs the cache directly from a caller-supplied Context, with no qualifier lookup.
   */
  public static StorePetrolCache newInstance(Context context) {
    return new StorePetrolCache(context);
  }
}
