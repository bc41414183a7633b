/*
 * Dagger factory for PostTicketCardUseCase, whose only dependency is a GazStationRepository. Each
 * get() resolves the provider and returns a new use case through newInstance. create() is a static
 * wrapper around the factory constructor.
 */
package com.cysanex.fid.android.domain.interactors.gazStation;

import com.cysanex.fid.android.domain.repositories.GazStationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostTicketCardUseCaseFactory implements Factory<PostTicketCardUseCase> {
  public final Provider<GazStationRepository> gazStationRepositoryProvider;

  public PostTicketCardUseCaseFactory(
      Provider<GazStationRepository> gazStationRepositoryProvider) {
    this.gazStationRepositoryProvider = gazStationRepositoryProvider;
  }

  @Override
  public PostTicketCardUseCase get() {
    // Builds a new use case on every call; this factory does not cache or reuse one.
    return newInstance(gazStationRepositoryProvider.get());
  }

  public static PostTicketCardUseCaseFactory create(
      Provider<GazStationRepository> gazStationRepositoryProvider) {
    return new PostTicketCardUseCaseFactory(gazStationRepositoryProvider);
  }

  public static PostTicketCardUseCase newInstance(GazStationRepository gazStationRepository) {
    return new PostTicketCardUseCase(gazStationRepository);
  }
}
