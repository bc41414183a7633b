/*
 * Dagger factory for FindNearestStoreUseCaseImpl, which needs no dependencies: create hands out
 * one shared factory, while each get builds a fresh implementation.
 */
package com.cysanex.fid.android.domain.interactors.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FindNearestStoreUseCaseImpl_Factory implements Factory<FindNearestStoreUseCaseImpl> {
  @Override
  public FindNearestStoreUseCaseImpl get() {
    return newInstance();
  }

  public static FindNearestStoreUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindNearestStoreUseCaseImpl newInstance() {
    return new FindNearestStoreUseCaseImpl();
  }

  // The JVM initializes this holder on first use of INSTANCE, so the shared factory is made lazily
  // and once, without locking.
  public static final class InstanceHolder {
    static final FindNearestStoreUseCaseImpl_Factory INSTANCE = new FindNearestStoreUseCaseImpl_Factory();

    private InstanceHolder() {
    }
  }
}
