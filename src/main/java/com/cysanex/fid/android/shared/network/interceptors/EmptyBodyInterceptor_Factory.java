/*
 * Supplies EmptyBodyInterceptor objects. With no dependencies, get() and newInstance() just call
 * the no-argument constructor, giving a new interceptor per call.
 */
package com.cysanex.fid.android.shared.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyBodyInterceptor_Factory implements Factory<EmptyBodyInterceptor> {
  @Override
  public EmptyBodyInterceptor get() {
    return newInstance();
  }

  public static EmptyBodyInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyBodyInterceptor newInstance() {
    return new EmptyBodyInterceptor();
  }

  /**
   * The JVM initializes this holder class lazily and thread-safely, so create() always returns one
   * shared factory.
   */
  public static final class InstanceHolder {
    static final EmptyBodyInterceptor_Factory INSTANCE = new EmptyBodyInterceptor_Factory();

    private InstanceHolder() {}
  }
}
