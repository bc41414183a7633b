/*
 * Supplies LoggingInterceptor objects. The interceptor takes no arguments, so get() delegates to
 * newInstance(), which makes a new one each time.
 */
package com.cysanex.fid.android.shared.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    return newInstance();
  }

  /**
   * No state is held, so one factory is enough. create() returns the shared instance that
   * InstanceHolder builds on first access.
   */
  public static LoggingInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingInterceptor newInstance() {
    return new LoggingInterceptor();
  }

  public static final class InstanceHolder {
    static final LoggingInterceptor_Factory INSTANCE = new LoggingInterceptor_Factory();

    private InstanceHolder() {}
  }
}
