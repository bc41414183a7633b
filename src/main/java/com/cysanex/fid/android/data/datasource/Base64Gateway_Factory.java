/*
 * Provides Base64Gateway, which has no dependencies, so one shared factory instance serves every
 * caller.
 */
package com.cysanex.fid.android.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Base64Gateway_Factory implements Factory<Base64Gateway> {
  @Override
  public Base64Gateway get() {
    return newInstance();
  }

  public static Base64Gateway_Factory create() {
    // The holder class is initialised on first use, giving a single lazily created factory. get()
    // still makes a new Base64Gateway each time.
    return InstanceHolder.INSTANCE;
  }

  public static Base64Gateway newInstance() {
    return new Base64Gateway();
  }

  public static final class InstanceHolder {
    static final Base64Gateway_Factory INSTANCE = new Base64Gateway_Factory();

    private InstanceHolder() {}
  }
}
