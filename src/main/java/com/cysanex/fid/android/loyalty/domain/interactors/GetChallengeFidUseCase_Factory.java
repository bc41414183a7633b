/*
 * Builds GetChallengeFidUseCase objects for Dagger from a held LoyaltyRepository provider. get
 * looks up the repository through that provider and forwards it to newInstance, which calls the
 * constructor. create offers a static way to wrap a provider.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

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
public final class GetChallengeFidUseCase_Factory implements Factory<GetChallengeFidUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public GetChallengeFidUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public GetChallengeFidUseCase get() {
    return newInstance(loyaltyRepositoryProvider.get());
  }

  // Makes a new factory on each call and stores the provider as given without resolving it, so no
  // repository is obtained until get runs.
  public static GetChallengeFidUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new GetChallengeFidUseCase_Factory(loyaltyRepositoryProvider);
  }

  public static GetChallengeFidUseCase newInstance(LoyaltyRepository loyaltyRepository) {
    return new GetChallengeFidUseCase(loyaltyRepository);
  }
}
