/*
 * Supplies SearchWithListRemoteConfigUseCase objects to Dagger, each built around a
 * CheckRemoteConfigUseCase. The dependency is held as a provider and resolved only when get runs.
 * get hands the result to newInstance, which calls the use case constructor. create only forwards
 * to the constructor.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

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
    "rawtypes"
})
public final class SearchWithListRemoteConfigUseCase_Factory implements Factory<SearchWithListRemoteConfigUseCase> {
  // Typed as a provider of CheckRemoteConfigUseCase, whatever the field name suggests. newInstance
  // receives its value as checkRemoteConfigUseCase.
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  public SearchWithListRemoteConfigUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SearchWithListRemoteConfigUseCase get() {
    // A new use case is made on each call.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static SearchWithListRemoteConfigUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    return new SearchWithListRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static SearchWithListRemoteConfigUseCase newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new SearchWithListRemoteConfigUseCase(checkRemoteConfigUseCase);
  }
}
