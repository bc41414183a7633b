/*
 * Builds InitPrivacyUseCase for Dagger from a provider of PrivacyRepository. create stores the
 * provider, and each get resolves it and passes the repository to newInstance, which runs the
 * constructor. No instance is kept, so each get yields a new use case.
 */
package com.cysanex.fid.android.domain.interactors.privacy;

import com.cysanex.fid.android.domain.repositories.PrivacyRepository;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InitPrivacyUseCase_Factory implements Factory<InitPrivacyUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  public InitPrivacyUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitPrivacyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InitPrivacyUseCase_Factory create(Provider<PrivacyRepository> repositoryProvider) {
    return new InitPrivacyUseCase_Factory(repositoryProvider);
  }

  // Direct construction path for callers that already hold a repository.
  public static InitPrivacyUseCase newInstance(PrivacyRepository repository) {
    return new InitPrivacyUseCase(repository);
  }
}
