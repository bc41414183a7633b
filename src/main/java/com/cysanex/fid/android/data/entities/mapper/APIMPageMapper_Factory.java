/*
 * Dagger factory for APIMPageMapper, which has no dependencies. create() returns one shared
 * factory, and get() and newInstance() build a new mapper each time.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMPageMapper_Factory implements Factory<APIMPageMapper> {
  @Override
  public APIMPageMapper get() {
    return newInstance();
  }

  public static APIMPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMPageMapper newInstance() {
    return new APIMPageMapper();
  }

  /**
   * The holder is loaded, and INSTANCE created, on the first create() call.
   */
  public static final class InstanceHolder {
    static final APIMPageMapper_Factory INSTANCE = new APIMPageMapper_Factory();

    private InstanceHolder() {
    }
  }
}
