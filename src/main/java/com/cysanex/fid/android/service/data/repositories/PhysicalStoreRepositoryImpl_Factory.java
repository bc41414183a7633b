/*
 * Builds PhysicalStoreRepositoryImpl objects for Dagger from a PhysicalStorePersistence obtained
 * through an injected Provider. create wraps the Provider in a new factory, and get resolves it
 * and hands the result to newInstance. Because newInstance does the actual construction, it can
 * also be called directly with a persistence object that has already been resolved.
 */
package com.cysanex.fid.android.service.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalStoreRepositoryImpl_Factory implements Factory<PhysicalStoreRepositoryImpl> {
  private final Provider<PhysicalStoreRepositoryImpl.PhysicalStorePersistence> physicalStorePersistenceProvider;

  public PhysicalStoreRepositoryImpl_Factory(
      Provider<PhysicalStoreRepositoryImpl.PhysicalStorePersistence> physicalStorePersistenceProvider) {
    this.physicalStorePersistenceProvider = physicalStorePersistenceProvider;
  }

  @Override
  public PhysicalStoreRepositoryImpl get() {
    // The Provider is queried again on each get(). Whether repositories share one persistence
    // object depends on how that Provider is bound.
    return newInstance(physicalStorePersistenceProvider.get());
  }

  public static PhysicalStoreRepositoryImpl_Factory create(
      Provider<PhysicalStoreRepositoryImpl.PhysicalStorePersistence> physicalStorePersistenceProvider) {
    return new PhysicalStoreRepositoryImpl_Factory(physicalStorePersistenceProvider);
  }

  public static PhysicalStoreRepositoryImpl newInstance(
      PhysicalStoreRepositoryImpl.PhysicalStorePersistence physicalStorePersistence) {
    return new PhysicalStoreRepositoryImpl(physicalStorePersistence);
  }
}
