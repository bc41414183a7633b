/*
 * Dagger factory that constructs PostTicketCardUseCase around a GazStationRepository. The provider
 * is kept from construction and queried in get, which hands the actual construction to the static
 * newInstance.
 */
package com.cysanex.fid.android.domain.interactors.gazStation;

import com.cysanex.fid.android.domain.repositories.GazStationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostTicketCardUseCase_Factory implements Factory<PostTicketCardUseCase> {
  private final Provider<GazStationRepository> repositoryProvider;

  public PostTicketCardUseCase_Factory(Provider<GazStationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostTicketCardUseCase get() {
    // A new use case is built on each call, and the repository is fetched from the provider at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static PostTicketCardUseCase_Factory create(
      Provider<GazStationRepository> repositoryProvider) {
    return new PostTicketCardUseCase_Factory(repositoryProvider);
  }

  public static PostTicketCardUseCase newInstance(GazStationRepository repository) {
    return new PostTicketCardUseCase(repository);
  }
}
