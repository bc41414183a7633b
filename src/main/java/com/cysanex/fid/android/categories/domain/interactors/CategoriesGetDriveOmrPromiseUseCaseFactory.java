/*
 * Creates CategoriesGetDriveOmrPromiseUseCase objects from a GetServiceSelectionUseCase provider
 * and a DriveOmrAvailabilityApi provider. The constructor stores both, get() resolves them on each
 * call and forwards them to newInstance, and create() is the static wiring entry. The API is
 * requested as the DriveOmrAvailabilityApi interface, so which implementation arrives depends on
 * the bindings that feed this provider.
 */
package com.cysanex.fid.android.categories.domain.interactors;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.categories.domain.datasource.DriveOmrAvailabilityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesGetDriveOmrPromiseUseCaseFactory implements Factory<CategoriesGetDriveOmrPromiseUseCase> {
  // Supplies a GetServiceSelectionUseCase, the first constructor argument.
  public final Provider<GetServiceSelectionUseCase> dispatcherProvider;

  public final Provider<DriveOmrAvailabilityApi> driveOmrAvailabilityApiProvider;

  public CategoriesGetDriveOmrPromiseUseCaseFactory(
      Provider<GetServiceSelectionUseCase> dispatcherProvider,
      Provider<DriveOmrAvailabilityApi> driveOmrAvailabilityApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.driveOmrAvailabilityApiProvider = driveOmrAvailabilityApiProvider;
  }

  // Resolves the service-selection use case before the availability API; every call yields a new
  // use case.
  @Override
  public CategoriesGetDriveOmrPromiseUseCase get() {
    return newInstance(dispatcherProvider.get(), driveOmrAvailabilityApiProvider.get());
  }

  public static CategoriesGetDriveOmrPromiseUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> dispatcherProvider,
      Provider<DriveOmrAvailabilityApi> driveOmrAvailabilityApiProvider) {
    return new CategoriesGetDriveOmrPromiseUseCaseFactory(dispatcherProvider, driveOmrAvailabilityApiProvider);
  }

  public static CategoriesGetDriveOmrPromiseUseCase newInstance(
      GetServiceSelectionUseCase dispatcher, DriveOmrAvailabilityApi driveOmrAvailabilityApi) {
    return new CategoriesGetDriveOmrPromiseUseCase(dispatcher, driveOmrAvailabilityApi);
  }
}
