/*
 * Dagger-generated factory that builds the repository with its no-argument constructor. One shared
 * factory object sits in a holder class that is loaded on first use.
 */
package com.cysanex.fid.android.shared.core.contextualization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextualizationRepositoryImpl_Factory implements Factory<ContextualizationRepositoryImpl> {
  @Override
  public ContextualizationRepositoryImpl get() {
    // Each call makes a new object; Dagger applies the singleton scope in the component, not in
    // this factory.
    return newInstance();
  }

  public static ContextualizationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextualizationRepositoryImpl newInstance() {
    return new ContextualizationRepositoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Set up the first time create touches the holder, and class initialization rules make that
     * setup thread-safe.
     */
    static final ContextualizationRepositoryImpl_Factory INSTANCE = new ContextualizationRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
