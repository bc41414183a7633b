/*
 * Supplies CheckAdditionalOrderPermissionUseCase, built from a GetAdditionalOrderContextUseCase
 * taken from the domain.interactors.additionalorder package rather than the basket module. The
 * other additional-order factories in this package receive this use case through their own
 * providers. get() resolves the context use case and constructs a new permission check on each
 * call.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAdditionalOrderPermissionUseCase_Factory implements Factory<CheckAdditionalOrderPermissionUseCase> {
  private final Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider;

  public CheckAdditionalOrderPermissionUseCase_Factory(
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider) {
    this.getAdditionalOrderContextUseCaseProvider = getAdditionalOrderContextUseCaseProvider;
  }

  @Override
  public CheckAdditionalOrderPermissionUseCase get() {
    // Resolution of the context use case is deferred to this call, so constructing the factory
    // touches no dependency.
    return newInstance(getAdditionalOrderContextUseCaseProvider.get());
  }

  public static CheckAdditionalOrderPermissionUseCase_Factory create(
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider) {
    return new CheckAdditionalOrderPermissionUseCase_Factory(getAdditionalOrderContextUseCaseProvider);
  }

  public static CheckAdditionalOrderPermissionUseCase newInstance(
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase) {
    return new CheckAdditionalOrderPermissionUseCase(getAdditionalOrderContextUseCase);
  }
}
