/*
 * Produces ServiceSelectionRepositoryImpl instances for Dagger, passing in the ServicePersistence
 * resolved from a held Provider. Construction flows from create, which stores the Provider, to
 * get, which resolves it, to newInstance, which calls the repository constructor. That same
 * constructor is open to callers holding a persistence object.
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
public final class ServiceSelectionRepositoryImpl_Factory implements Factory<ServiceSelectionRepositoryImpl> {
  private final Provider<ServiceSelectionRepositoryImpl.ServicePersistence> servicePersistenceProvider;

  public ServiceSelectionRepositoryImpl_Factory(
      Provider<ServiceSelectionRepositoryImpl.ServicePersistence> servicePersistenceProvider) {
    this.servicePersistenceProvider = servicePersistenceProvider;
  }

  @Override
  public ServiceSelectionRepositoryImpl get() {
    // Resolution happens per call, so each repository receives whatever instance the persistence
    // binding yields at that moment.
    return newInstance(servicePersistenceProvider.get());
  }

  public static ServiceSelectionRepositoryImpl_Factory create(
      Provider<ServiceSelectionRepositoryImpl.ServicePersistence> servicePersistenceProvider) {
    return new ServiceSelectionRepositoryImpl_Factory(servicePersistenceProvider);
  }

  public static ServiceSelectionRepositoryImpl newInstance(ServiceSelectionRepositoryImpl.ServicePersistence servicePersistence) {
    return new ServiceSelectionRepositoryImpl(servicePersistence);
  }
}
