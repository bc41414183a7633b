/*
 * Supplies CriteoHeaders, which needs no dependencies, so this factory holds no state and get()
 * simply builds a new CriteoHeaders on each call.
 */
package com.cysanex.fid.android.data.provider.headers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CriteoHeaders_Factory implements Factory<CriteoHeaders> {
  @Override
  public CriteoHeaders get() {
    return newInstance();
  }

  public static CriteoHeaders_Factory create() {
    // All callers share one stateless factory, which the JVM creates the first time InstanceHolder
    // is used.
    return InstanceHolder.INSTANCE;
  }

  public static CriteoHeaders newInstance() {
    return new CriteoHeaders();
  }

  public static final class InstanceHolder {
    static final CriteoHeaders_Factory INSTANCE = new CriteoHeaders_Factory();

    private InstanceHolder() {}
  }
}
