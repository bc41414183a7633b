/*
 * Dagger factory for APIMDepartmentsMapper, which takes no inputs. Every get() goes through
 * newInstance() and yields a new mapper, and create() returns the one factory kept in the holder.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMDepartmentsMapper_Factory implements Factory<APIMDepartmentsMapper> {
  @Override
  public APIMDepartmentsMapper get() {
    return newInstance();
  }

  public static APIMDepartmentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMDepartmentsMapper newInstance() {
    return new APIMDepartmentsMapper();
  }

  /**
   * The JVM initializes this nested class lazily and only once, so INSTANCE is built on first
   * access without explicit locking.
   */
  public static final class InstanceHolder {
    static final APIMDepartmentsMapper_Factory INSTANCE = new APIMDepartmentsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
