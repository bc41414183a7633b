/*
 * Assembles StoreFacilityRepositoryImpl for Dagger from three dependencies: a
 * StoreFacilityDataSource, a FacilityDataSource and a CoroutineScope. Each dependency comes from
 * its own Provider field. create stores the three Providers in a new factory, and get resolves all
 * of them and forwards them to newInstance. newInstance calls the repository constructor with the
 * arguments in the same order.
 */
package com.cysanex.fid.android.service.data.repositories;

import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource;
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata names ApplicationScope. Dagger therefore resolves the constructor
 * dependency carrying that qualifier from the binding under it, not from an unqualified binding of
 * the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class StoreFacilityRepositoryImpl_Factory implements Factory<StoreFacilityRepositoryImpl> {
  private final Provider<StoreFacilityDataSource> storeFacilityDataSourceProvider;

  private final Provider<FacilityDataSource> facilityDataSourceProvider;

  /**
   * Per the metadata above, this supplies the application-scoped CoroutineScope the repository
   * receives as appScope.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public StoreFacilityRepositoryImpl_Factory(
      Provider<StoreFacilityDataSource> storeFacilityDataSourceProvider,
      Provider<FacilityDataSource> facilityDataSourceProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.storeFacilityDataSourceProvider = storeFacilityDataSourceProvider;
    this.facilityDataSourceProvider = facilityDataSourceProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public StoreFacilityRepositoryImpl get() {
    // The three Providers are resolved left to right on every call, so each new repository gets
    // whatever instances those bindings return at that moment. Arguments must keep the
    // constructor's parameter order.
    return newInstance(storeFacilityDataSourceProvider.get(), facilityDataSourceProvider.get(), appScopeProvider.get());
  }

  public static StoreFacilityRepositoryImpl_Factory create(
      Provider<StoreFacilityDataSource> storeFacilityDataSourceProvider,
      Provider<FacilityDataSource> facilityDataSourceProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new StoreFacilityRepositoryImpl_Factory(storeFacilityDataSourceProvider, facilityDataSourceProvider, appScopeProvider);
  }

  public static StoreFacilityRepositoryImpl newInstance(
      StoreFacilityDataSource storeFacilityDataSource, FacilityDataSource facilityDataSource,
      CoroutineScope appScope) {
    // Shared construction path for get(). It can also be used directly by callers that already
    // hold both data sources and the scope.
    return new StoreFacilityRepositoryImpl(storeFacilityDataSource, facilityDataSource, appScope);
  }
}
