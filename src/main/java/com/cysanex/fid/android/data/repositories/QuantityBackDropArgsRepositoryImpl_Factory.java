/*
 * Supplies QuantityBackDropArgsRepositoryImpl objects to Dagger. The repository takes no
 * dependencies, so this factory holds no providers and get() only delegates to newInstance.
 */
package com.cysanex.fid.android.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuantityBackDropArgsRepositoryImpl_Factory implements Factory<QuantityBackDropArgsRepositoryImpl> {
  @Override
  public QuantityBackDropArgsRepositoryImpl get() {
    return newInstance();
  }

  public static QuantityBackDropArgsRepositoryImpl_Factory create() {
    // Always returns the same factory. The holder's static field is set the first time the holder
    // class is used, yet each get() on that factory still builds a new repository.
    return InstanceHolder.INSTANCE;
  }

  public static QuantityBackDropArgsRepositoryImpl newInstance() {
    return new QuantityBackDropArgsRepositoryImpl();
  }

  /**
   * Keeps the shared factory in its own class, so it is not created until create() first reads it.
   */
  public static final class InstanceHolder {
    static final QuantityBackDropArgsRepositoryImpl_Factory INSTANCE = new QuantityBackDropArgsRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
