/*
 * Supplies SelectedModelHolder objects to Dagger. The holder needs no dependencies, so one
 * stateless factory is shared. Each get() or newInstance() constructs a new holder.
 */
package com.cysanex.fid.android.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelectedModelHolderFactory implements Factory<SelectedModelHolder> {
  @Override
  public SelectedModelHolder get() {
    return newInstance();
  }

  public static SelectedModelHolderFactory create() {
    // INSTANCE is created when the nested InstanceHolder class is first initialized, which the JVM
    // does on first access. Every create() call returns that same factory object.
    return SelectedModelHolderFactory.InstanceHolder.INSTANCE;
  }

  public static SelectedModelHolder newInstance() {
    // Returns a new holder on every call. The Singleton scope metadata does not make this method
    // reuse instances.
    return new SelectedModelHolder();
  }

  public static final class InstanceHolder {
    public static final SelectedModelHolderFactory INSTANCE = new SelectedModelHolderFactory();
  }
}
