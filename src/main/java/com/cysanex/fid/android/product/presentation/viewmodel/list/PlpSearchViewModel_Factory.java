/*
 * Builds PlpSearchViewModel instances from a provider of CheckRemoteConfigUseCase. The get method
 * fetches a use case from the provider on every call and hands it to newInstance, which runs the
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlpSearchViewModel_Factory implements Factory<PlpSearchViewModel> {
  // Stored as a provider so the use case is resolved only when get is called, not when the factory
  // is built.
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public PlpSearchViewModel_Factory(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public PlpSearchViewModel get() {
    return newInstance(checkRemoteConfigUseCaseProvider.get());
  }

  public static PlpSearchViewModel_Factory create(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new PlpSearchViewModel_Factory(checkRemoteConfigUseCaseProvider);
  }

  // Allows building the view model directly when the caller already has the use case, without a
  // provider.
  public static PlpSearchViewModel newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new PlpSearchViewModel(checkRemoteConfigUseCase);
  }
}
