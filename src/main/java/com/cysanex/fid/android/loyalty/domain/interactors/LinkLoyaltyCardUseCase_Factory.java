/*
 * Builds LinkLoyaltyCardUseCase objects for Dagger from a provider of LinkLoyaltyCardRepository.
 * The dependency graph calls create once, then calls get on each request. newInstance lets callers
 * construct the use case directly from a repository.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LinkLoyaltyCardRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkLoyaltyCardUseCase_Factory implements Factory<LinkLoyaltyCardUseCase> {
  /**
   * Held as a provider rather than a repository, so the repository is looked up at each get call
   * and not when the factory is built.
   */
  private final Provider<LinkLoyaltyCardRepository> linkLoyaltyCardRepositoryProvider;

  public LinkLoyaltyCardUseCase_Factory(
      Provider<LinkLoyaltyCardRepository> linkLoyaltyCardRepositoryProvider) {
    this.linkLoyaltyCardRepositoryProvider = linkLoyaltyCardRepositoryProvider;
  }

  @Override
  public LinkLoyaltyCardUseCase get() {
    return newInstance(linkLoyaltyCardRepositoryProvider.get());
  }

  public static LinkLoyaltyCardUseCase_Factory create(
      Provider<LinkLoyaltyCardRepository> linkLoyaltyCardRepositoryProvider) {
    return new LinkLoyaltyCardUseCase_Factory(linkLoyaltyCardRepositoryProvider);
  }

  public static LinkLoyaltyCardUseCase newInstance(
      LinkLoyaltyCardRepository linkLoyaltyCardRepository) {
    return new LinkLoyaltyCardUseCase(linkLoyaltyCardRepository);
  }
}
