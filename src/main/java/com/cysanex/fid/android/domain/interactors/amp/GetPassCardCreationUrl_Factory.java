/*
 * Builds GetPassCardCreationUrl objects for dependency injection. The factory keeps a provider of
 * PassCardRepository, and get() takes a repository from it and passes it to newInstance, which
 * calls the constructor. The static create method wraps a provider in a new factory, and
 * newInstance serves callers that already hold a repository.
 */
package com.cysanex.fid.android.domain.interactors.amp;

import com.cysanex.fid.android.domain.repositories.PassCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPassCardCreationUrl_Factory implements Factory<GetPassCardCreationUrl> {
  private final Provider<PassCardRepository> passCardRepositoryProvider;

  public GetPassCardCreationUrl_Factory(Provider<PassCardRepository> passCardRepositoryProvider) {
    this.passCardRepositoryProvider = passCardRepositoryProvider;
  }

  @Override
  public GetPassCardCreationUrl get() {
    // A new GetPassCardCreationUrl is built on every call, using whatever repository the provider
    // returns at that moment.
    return newInstance(passCardRepositoryProvider.get());
  }

  public static GetPassCardCreationUrl_Factory create(
      Provider<PassCardRepository> passCardRepositoryProvider) {
    return new GetPassCardCreationUrl_Factory(passCardRepositoryProvider);
  }

  public static GetPassCardCreationUrl newInstance(PassCardRepository passCardRepository) {
    return new GetPassCardCreationUrl(passCardRepository);
  }
}
