/*
 * Produces CheckAdditionalOrderPermissionUseCase objects from a GetAdditionalOrderContextUseCase,
 * supplied by a provider and resolved on each get() call.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAdditionalOrderPermissionUseCaseFactory implements Factory<CheckAdditionalOrderPermissionUseCase> {
  /**
   * Holds a provider typed to GetAdditionalOrderContextUseCase. That type, not the field name,
   * decides what Dagger injects here.
   */
  public final Provider<GetAdditionalOrderContextUseCase> additionalOrderRepositoryProvider;

  public CheckAdditionalOrderPermissionUseCaseFactory(
      Provider<GetAdditionalOrderContextUseCase> additionalOrderRepositoryProvider) {
    this.additionalOrderRepositoryProvider = additionalOrderRepositoryProvider;
  }

  @Override
  public CheckAdditionalOrderPermissionUseCase get() {
    // One context use case is requested per call and passed straight through newInstance().
    return newInstance(additionalOrderRepositoryProvider.get());
  }

  public static CheckAdditionalOrderPermissionUseCaseFactory create(
      Provider<GetAdditionalOrderContextUseCase> additionalOrderRepositoryProvider) {
    return new CheckAdditionalOrderPermissionUseCaseFactory(additionalOrderRepositoryProvider);
  }

  /**
   * Direct construction from an existing context use case, bypassing any provider.
   */
  public static CheckAdditionalOrderPermissionUseCase newInstance(
      GetAdditionalOrderContextUseCase additionalOrderRepository) {
    return new CheckAdditionalOrderPermissionUseCase(additionalOrderRepository);
  }
}
