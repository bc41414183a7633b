/*
 * Supplies FlowStateRepository instances through a factory that needs no dependencies. create()
 * always returns the one shared factory held by InstanceHolder, while get() and newInstance()
 * construct a new repository on each call.
 */
package com.cysanex.fid.android.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlowStateRepositoryFactory implements Factory<FlowStateRepository> {
  @Override
  public FlowStateRepository get() {
    return newInstance();
  }

  public static FlowStateRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FlowStateRepository newInstance() {
    return new FlowStateRepository();
  }

  public static final class InstanceHolder {
    /**
     * It is initialized when InstanceHolder is first used, so by the JVM's class-initialization
     * rules the shared factory is created lazily and only once.
     */
    public static final FlowStateRepositoryFactory INSTANCE = new FlowStateRepositoryFactory();

    public static FlowStateRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
