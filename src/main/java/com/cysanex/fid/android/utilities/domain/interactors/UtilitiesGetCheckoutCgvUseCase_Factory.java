/*
 * Builds UtilitiesGetCheckoutCgvUseCase around a UtilitiesRepository taken from
 * repositoryProvider. get resolves the repository and constructs a new use case each time. create
 * wraps the provider without resolving it, and newInstance accepts a repository already in hand.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.domain.repositories.UtilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetCheckoutCgvUseCase_Factory implements Factory<UtilitiesGetCheckoutCgvUseCase> {
  private final Provider<UtilitiesRepository> repositoryProvider;

  public UtilitiesGetCheckoutCgvUseCase_Factory(Provider<UtilitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UtilitiesGetCheckoutCgvUseCase get() {
    // The repository is resolved per call, so whether use cases share one repository follows that
    // repository's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static UtilitiesGetCheckoutCgvUseCase_Factory create(
      Provider<UtilitiesRepository> repositoryProvider) {
    return new UtilitiesGetCheckoutCgvUseCase_Factory(repositoryProvider);
  }

  public static UtilitiesGetCheckoutCgvUseCase newInstance(UtilitiesRepository repository) {
    return new UtilitiesGetCheckoutCgvUseCase(repository);
  }
}
