/*
 * Supplies MidFidErrorInterceptor instances to Dagger through a factory that needs no
 * dependencies, so one shared factory object is handed out by create while get builds a new
 * interceptor each time.
 */
package com.cysanex.fid.android.loyalty.core.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class MidFidErrorInterceptor_Factory implements Factory<MidFidErrorInterceptor> {
  @Override
  public MidFidErrorInterceptor get() {
    // Builds a fresh interceptor on every call and does no caching itself.
    return newInstance();
  }

  public static MidFidErrorInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MidFidErrorInterceptor newInstance() {
    return new MidFidErrorInterceptor();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first used, through create, so the
   * shared factory is built lazily and once, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final MidFidErrorInterceptor_Factory INSTANCE = new MidFidErrorInterceptor_Factory();

    private InstanceHolder() {}

    public static MidFidErrorInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
