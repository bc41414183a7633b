/*
 * Dagger factory for AppGetDeliveryOptionsUseCase, built from a single DlvRepository. get()
 * resolves the provider on each call and passes the result to newInstance, which returns a new use
 * case. create() wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.delivery;

import com.cysanex.fid.android.domain.repositories.DlvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppGetDeliveryOptionsUseCaseFactory implements Factory<AppGetDeliveryOptionsUseCase> {
  public final Provider<DlvRepository> dlvRepositoryProvider;

  public AppGetDeliveryOptionsUseCaseFactory(Provider<DlvRepository> dlvRepositoryProvider) {
    this.dlvRepositoryProvider = dlvRepositoryProvider;
  }

  @Override
  public AppGetDeliveryOptionsUseCase get() {
    // Each call builds a new use case; this factory keeps no cached instance.
    return newInstance(dlvRepositoryProvider.get());
  }

  public static AppGetDeliveryOptionsUseCaseFactory create(
      Provider<DlvRepository> dlvRepositoryProvider) {
    return new AppGetDeliveryOptionsUseCaseFactory(dlvRepositoryProvider);
  }

  public static AppGetDeliveryOptionsUseCase newInstance(DlvRepository dlvRepository) {
    return new AppGetDeliveryOptionsUseCase(dlvRepository);
  }
}
