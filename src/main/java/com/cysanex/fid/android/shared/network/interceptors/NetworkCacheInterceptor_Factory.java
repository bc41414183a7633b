/*
 * Supplies NetworkCacheInterceptor objects through a dependency-free factory. Each get() call goes
 * through newInstance() and constructs a new interceptor.
 */
package com.cysanex.fid.android.shared.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkCacheInterceptor_Factory implements Factory<NetworkCacheInterceptor> {
  @Override
  public NetworkCacheInterceptor get() {
    return newInstance();
  }

  /**
   * Returns the single factory held in InstanceHolder. It is created on the holder's first use and
   * never rebuilt.
   */
  public static NetworkCacheInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkCacheInterceptor newInstance() {
    return new NetworkCacheInterceptor();
  }

  public static final class InstanceHolder {
    static final NetworkCacheInterceptor_Factory INSTANCE = new NetworkCacheInterceptor_Factory();

    private InstanceHolder() {}
  }
}
